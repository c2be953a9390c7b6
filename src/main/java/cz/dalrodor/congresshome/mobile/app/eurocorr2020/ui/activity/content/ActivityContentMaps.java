/*
 * Shows a Google map of locations for the current menu item, with a spinner that filters the
 * markers by category. Every onResume asks the map fragment for the map. onMapReady then
 * configures it, handles the location permission and calls setupSpinner, which loads categories
 * off the main thread and fills the spinner. Picking a spinner entry redraws the markers from the
 * points map. Tapping a marker opens a bottom sheet for the ListItem stored in that marker's tag,
 * and the options menu switches the map type once the map exists.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ListCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetMapFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DisplayUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentMaps extends BasicActivityWithMenu implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private final static String TAG = ActivityContentMaps.class.getSimpleName();

    GoogleMap map;
    Bitmap icon;
    List<String> spinnerData;

    @BindView(R.id.spinner_maps)
    Spinner spinnerMap;

    /**
     * Keyed by spinner caption: setupSpinner fills it and onItemSelected reads the items to draw
     * for the chosen entry.
     */
    private Map<String, List<ListItem>> points = new HashMap<>();

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(menuItem.getCaption());
    }

    private void setupSpinner() {
        // Categories and their child items load on the io scheduler and arrive on the main thread,
        // where the spinner and map may be touched.
        final Disposable disposable = CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository().getByMenuItemIdWithChildren(menuItem.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ListCategoryWrapper>>() {
            @Override
            public void accept(List<ListCategoryWrapper> listCategoryWrappers) throws Exception {

                // A null or empty result leaves the spinner and the map exactly as they were.
                if (listCategoryWrappers!=null && !listCategoryWrappers.isEmpty()) {

                    spinnerData = new ArrayList<>();

                    final String mapsDropdown = getString(R.string.text_map_all_locations);

                    // A fresh list replaces the old aggregate, so reloading after each resume does
                    // not pile up duplicate items.
                    points.put(mapsDropdown, new ArrayList<>());
                    spinnerData.add(mapsDropdown);

                    // Every wrapper's children go into the aggregate, but a repeated caption keeps
                    // the children of its first wrapper; wrappers A (2 items), B (3), A (1) give
                    // entries [all, A, B] holding 6, 2 and 3 items.
                    for (final ListCategoryWrapper listCategoryWrapper : listCategoryWrappers) {
                        points.get(mapsDropdown).addAll(listCategoryWrapper.getChildren());

                        final String category = listCategoryWrapper.getItem().getCaption();
                        if (!spinnerData.contains(category)) {
                            spinnerData.add(category);
                            points.put(category, listCategoryWrapper.getChildren());
                        }
                    }

                    ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(ActivityContentMaps.this, R.layout.spinner_item, spinnerData);
                    spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    spinnerMap.setAdapter(spinnerArrayAdapter);
                    // The spinner reports its initial selection, position 0, through this
                    // listener, so the aggregated list is drawn first.
                    spinnerMap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                            final String category = spinnerData.get(position);
                            final List<ListItem> listPoints = points.get(category);

                            // Clearing removes the previous entry's markers before the new ones
                            // are added.
                            map.clear();

                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            int pointCount = 0;

                            for (ListItem listItem : listPoints) {
                                // Items with no coordinates, or with an empty latitude or
                                // longitude, are skipped; the remaining texts must parse as
                                // decimal numbers, or parseDouble throws.
                                if (listItem.getMapCoordinates()!=null && TextUtils.hasText(listItem.getMapCoordinates().getLatitude())
                                    && TextUtils.hasText(listItem.getMapCoordinates().getLongitude())) {

                                    LatLng point = new LatLng(Double.parseDouble(listItem.getMapCoordinates().getLatitude()), Double.parseDouble(listItem.getMapCoordinates().getLongitude()));

                                    // Each call replaces the previous animation, so with a single
                                    // point the camera ends centred on it at zoom 15.
                                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 15));

                                    Marker marker = map.addMarker(new MarkerOptions().title(listItem.getCaption())
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker))
                                        .position(point));
                                    marker.setTag(listItem);
                                    builder.include(marker.getPosition());
                                    pointCount++;
                                }
                            }

                            // Bounds are fitted only for two or more markers and override the
                            // zoom-15 view; with no markers the camera stays where it was.
                            if (pointCount>1) {
                                final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), DisplayUtils.GetDipsFromPixel(ActivityContentMaps.this, 70));
                                map.animateCamera(cu);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        });
        // Added to the inherited compositeDisposable so this subscription is disposed together
        // with the activity's other subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        map.getUiSettings().setMapToolbarEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setOnMarkerClickListener(this);

        boolean locationPermissionGiven = false;

        // Either fine or coarse location is enough to turn on the my-location layer.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED)) {
            locationPermissionGiven = true;
        }

        if (locationPermissionGiven) {
            map.setMyLocationEnabled(true);
        } else {
            // onMapReady runs after every resume, so this flag limits the request for both
            // permissions (request code 0) to once per activity instance.
            if (!permissionRequestShowed) {
                permissionRequestShowed = true;
                ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    0);
            }
        }

        // Runs whether or not permission was granted, so each map-ready callback reloads the
        // categories and reattaches the spinner adapter.
        setupSpinner();
    }

    boolean permissionRequestShowed = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0) {
                    boolean permissionResult = grantResults[0]==PackageManager.PERMISSION_GRANTED;
                }
                return;
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Markers are only added in onItemSelected, which tags each one with its ListItem.
        final ListItem listItem = (ListItem)marker.getTag();

        final BottomSheetMapFragment bottomSheetFragment = new BottomSheetMapFragment();
        Bundle args = new Bundle();
        // The item reaches BottomSheetMapFragment under the key "listItem".
        args.putSerializable("listItem", listItem);
        bottomSheetFragment.setArguments(args);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());

        // Returning false lets the map also run its default marker behaviour: centring on the
        // marker and opening its info window.
        return false;
    }

    @Override
    protected void onResume() {
        // Requested on every resume, so onMapReady, and setupSpinner with it, runs again each time
        // the activity returns to the foreground.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        super.onResume();
    }

    @Override
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        super.onLiveEvent(liveEvent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_maps;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.maps, menu);

        // The map-type icon is tinted white; the item must exist in R.menu.maps, or findItem
        // returns null.
        Drawable drawable = menu.findItem(R.id.action_map_type).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        // Until onMapReady has set map, this item does nothing, and the method returns true either
        // way.
        if (item.getItemId()==R.id.action_map_type && map!=null) {

            final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_map_type)
                .setSingleChoiceItems(getResources().getStringArray(R.array.map_types), map.getMapType()-1, null)
                .setPositiveButton(R.string.button_apply, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                        // Applying entry 1 sets type 2, satellite.
                        map.setMapType(selectedPosition+1);
                    }
                })
                .create();

            DialogUtils.setDefaultBackground(dialog, getResources());

            dialog.show();

        }

        return true;
    }
}
