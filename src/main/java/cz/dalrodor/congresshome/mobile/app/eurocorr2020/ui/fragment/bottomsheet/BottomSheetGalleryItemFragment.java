/*
 * Shows one gallery entry in a bottom sheet dialog. The entry arrives serialized in the fragment
 * arguments under "listItem" and is read in onCreate, so it is in place before onCreateView fills
 * the layout. onCreateView shows or hides the description, map, link and document sections
 * depending on which fields the entry carries. The map is prepared asynchronously and kept in mMap
 * once ready, while the link and document buttons start view intents through the hosting activity.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

public class BottomSheetGalleryItemFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreate and read by every section of onCreateView and by the click listeners, so the
     * view must not be built before onCreate has run.
     */
    ListItem item;

    @BindView(R.id.item_caption)
    TextView itemCaption;

    @BindView(R.id.item_description)
    TextView itemDescription;

    @BindView(R.id.map)
    public MapView map;

    @BindView(R.id.link_wrapper)
    public LinearLayout linkWrapper;

    @BindView(R.id.link_text)
    public TextView linkText;

    @BindView(R.id.link_button)
    public AppCompatButton linkButton;

    @BindView(R.id.document_wrapper)
    public LinearLayout documentWrapper;

    @BindView(R.id.document_text)
    public TextView documentText;

    @BindView(R.id.document_button)
    public AppCompatButton documentButton;

    /**
     * Stays null until onMapReady fires, which only happens when the entry has both coordinates.
     */
    public GoogleMap mMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        item = (ListItem) getArguments().getSerializable("listItem");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.bottom_sheet_gallery_item, container, false);

        // Must run before any bound field is touched; until then every @BindView field is null.
        ButterKnife.bind(this, contentView);

        itemCaption.setText(item.getCaption());

        // The description is hidden only when neither text has content; otherwise the long text
        // wins over the short one and is rendered as HTML.
        if (!TextUtils.hasText(item.getDescriptionShort()) && !TextUtils.hasText(item.getDescriptionLong())) {
            itemDescription.setVisibility(View.GONE);
        }
        else {
            itemDescription.setText(Html.fromHtml(TextUtils.hasText(item.getDescriptionLong()) ? item.getDescriptionLong() : item.getDescriptionShort()));
            itemDescription.setVisibility(View.VISIBLE);
        }

        if (item.getMapCoordinates() != null && item.getMapCoordinates().getLatitude() != null && item.getMapCoordinates().getLongitude() != null) {
            map.setVisibility(View.VISIBLE);

            // A MapView needs its lifecycle calls forwarded by hand; without onCreate and onResume
            // the map would not draw inside the sheet.
            map.onCreate(null);
            map.onResume();

            map.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMap = googleMap;

                    mMap.getUiSettings().setMapToolbarEnabled(true);
                    mMap.getUiSettings().setScrollGesturesEnabled(false);
                    // This turns off every gesture, including scrolling, so the map acts as a
                    // fixed preview while the toolbar stays enabled for opening the place
                    // elsewhere.
                    mMap.getUiSettings().setAllGesturesEnabled(false);
                    mMap.getUiSettings().setZoomControlsEnabled(false);

                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                    LatLng position = new LatLng(Double.valueOf(item.getMapCoordinates().getLatitude()), Double.valueOf(item.getMapCoordinates().getLongitude()));

                    mMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker)).title(item.getCaption()));
                    // Zoom level 15 centres the camera on the marker at roughly street scale.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                }
            });
        }
        else {
            map.setVisibility(View.GONE);
        }

        // Only null is checked, so an empty link still shows the section and the button.
        if (item.getLink() != null) {
            linkWrapper.setVisibility(View.VISIBLE);
            linkText.setText(item.getLink());

            linkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // redirect to browser
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(item.getLink()));
                    getActivity().startActivity(i);
                }
            });
        }
        else {
            linkWrapper.setVisibility(View.GONE);
        }

        if (item.getDocument() != null && item.getDocument().getUri() != null) {
            documentWrapper.setVisibility(View.VISIBLE);
            documentText.setText(item.getDocument().getName());

            documentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The full address is the server_api_host string with the document uri
                    // appended directly, so "/files/a.pdf" after a host ending in "/api" gives
                    // "/api/files/a.pdf"; the document type is passed as the MIME type to pick
                    // matching apps.
                    target.setDataAndType(Uri.parse(getContext().getResources().getString(R.string.server_api_host) + item.getDocument().getUri()), item.getDocument().getType());

                    Intent intent = Intent.createChooser(target, getString(R.string.dialog_title_open_file_with));
                    // The chooser lets the user choose a viewer each time, and NEW_TASK starts
                    // that viewer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    getActivity().startActivity(intent);
                }
            });
        }
        else {
            documentWrapper.setVisibility(View.GONE);
        }

        return contentView;
    }
}
