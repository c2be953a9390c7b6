/*
 * Feeds a RecyclerView with the list items of one category. The items come from a repository
 * subscription made in the constructor: the query runs on an io thread, and each emitted list is
 * applied on the main thread through a DiffUtil diff. Each row is bound by showing or hiding its
 * optional parts, which are a thumbnail, a static map with a marker, a video preview, an external
 * link and a document, depending on which fields the item carries. Every remote resource is
 * addressed by prefixing the server_api_host string resource to the item's relative URI.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ListViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListItemListAdapter extends RecyclerView.Adapter<ListViewHolder> implements IAfterLoad {

    /**
     * Starts empty and is only ever changed in place, so the first emission diffs against an empty
     * list and arrives as pure insertions.
     */
    private List<ListItem> items = new ArrayList<>();
    private Fragment fragment;
    private Context context;
    private LayoutInflater mInflator;

    /**
     * Holds the single repository subscription; it is cleared when the adapter is detached from
     * its RecyclerView.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Loading starts here rather than on attach, and listCategory must be non-null because its id
     * is read immediately.
     */
    public ListItemListAdapter(Fragment fragment, Context context, ListCategory listCategory) {
        this.fragment = fragment;
        this.context = context;

        // subscribeOn moves the repository query onto the io scheduler, while observeOn makes
        // accept run on the main thread, where touching the adapter's list and dispatching
        // notifications is allowed.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository()
                .getByCategory(listCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<ListItem>>() {
                    @Override
                    public void accept(List<ListItem> curItems) throws Exception {
                        // The diff must be computed before items is cleared, because it compares
                        // the old contents with curItems; it runs on the main thread.
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, curItems));

                        // The list is swapped before dispatching so that the rebinds triggered by
                        // the notifications read the new positions through getItemCount and
                        // items.get.
                        items.clear();
                        items.addAll(curItems);

                        diffResult.dispatchUpdatesTo(ListItemListAdapter.this);

                        // Hands the new list to the IAfterLoad hook after every update; its body
                        // is empty in this class.
                        ListItemListAdapter.this.onLoad(items);
                    }
                }));

        // The inflater is cached once for every onCreateViewHolder call.
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The subscription is made only in the constructor, so after this clear a reattached
        // adapter receives no further repository updates.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        View view = mInflator.inflate(R.layout.viewholder_list_item, viewGroup, false);

        return new ListViewHolder(view);
    }


    @Override
    public void onLoad(List<?> items) {

    }

    /**
     * Holders are recycled, so every optional part below sets its visibility in both branches.
     * Otherwise a row would keep the thumbnail, map, video or buttons of the item it showed
     * before.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder viewHolder, int i) {
        final ListItem listItem = items.get(i);

        Date updatedOn = listItem.getUpdatedOn() != null ? listItem.getUpdatedOn() : listItem.getCreatedOn();


        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
        // single-argument form. Caption and short description are treated as HTML markup either
        // way.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            viewHolder.mCaption.setText(Html.fromHtml(listItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
            viewHolder.mText.setText(Html.fromHtml(listItem.getDescriptionShort(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            // For below API versions
            viewHolder.mCaption.setText(Html.fromHtml(listItem.getCaption()));
            viewHolder.mText.setText(Html.fromHtml(listItem.getDescriptionShort()));
        }

        // The thumbnail shows only when both the image object and its URI are present; otherwise
        // GONE collapses its space.
        if (listItem.getImageThumb() != null && listItem.getImageThumb().getUri() != null) {
            viewHolder.thumb.setVisibility(View.VISIBLE);

            // The full URL is the host string followed by the relative URI; it is cached on disk
            // with Glide's AUTOMATIC strategy and shown with a cross-fade.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + listItem.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.thumb);
        } else {
            viewHolder.thumb.setVisibility(View.GONE);
        }

        // Both coordinates must be non-null, or the map is hidden.
        if (listItem.getMapCoordinates() != null && listItem.getMapCoordinates().getLatitude() != null
                && listItem.getMapCoordinates().getLongitude() != null) {
            viewHolder.map.setVisibility(View.VISIBLE);

            // The map arrives asynchronously and is kept on the holder. All gestures are turned
            // off so the map acts as a static preview inside the scrolling list, while the toolbar
            // still lets the user open the location.
            viewHolder.map.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap mMap) {
                    viewHolder.mMap = mMap;
                    viewHolder.mMap.getUiSettings().setMapToolbarEnabled(true);
                    viewHolder.mMap.getUiSettings().setScrollGesturesEnabled(false);
                    viewHolder.mMap.getUiSettings().setAllGesturesEnabled(false);
                    viewHolder.mMap.getUiSettings().setZoomControlsEnabled(false);
                    viewHolder.mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                    LatLng mLocation = new LatLng(
                            Double.valueOf(listItem.getMapCoordinates().getLatitude()),
                            Double.valueOf(listItem.getMapCoordinates().getLongitude()));

                    // The same map object is reused across rebinds, so the markers of the previous
                    // item are removed before adding this one.
                    viewHolder.mMap.clear();
                    viewHolder.mMap.addMarker(
                            new MarkerOptions()
                                    .position(mLocation)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker))
                                    .title(listItem.getCaption()));

                    // Zoom level 15 centres the camera closely on the single marker.
                    viewHolder.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLocation, 15));
                }
            });
        } else {
            viewHolder.map.setVisibility(View.GONE);
        }

        if (listItem.getVideoFile() != null && listItem.getVideoFile().getUri() != null) {
            final String videoUrl = context.getResources().getString(R.string.server_api_host)
                    + listItem.getVideoFile().getUri();
            // The tag records which video URL the view belongs to. The preview is rebuilt unless
            // this same URL is already playing, so scrolling does not interrupt a running video.
            if (!viewHolder.video.isPlaying() || !videoUrl.equals(viewHolder.video.getTag())) {
                viewHolder.video.setTag(videoUrl);
                RequestOptions options = new RequestOptions();
                String url;

                if (listItem.getVideoThumb() != null && listItem.getVideoThumb().getUri() != null) {
                    url = context.getResources().getString(R.string.server_api_host)
                            + listItem.getVideoThumb().getUri();
                } else {
                    url = context.getResources().getString(R.string.server_api_host)
                            + listItem.getVideoFile().getUri();
                    // With no thumbnail, Glide decodes a frame from the video file itself; frame
                    // takes microseconds, so 1 picks the very start.
                    options = options.frame(1);
                }

                // Loading a frame or a thumbnail
                GlideApp.with(context).asBitmap().load(url)
                        .apply(options)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                                // The load is asynchronous; if the holder was rebound to another
                                // video or cleared meanwhile, the tag no longer matches and this
                                // stale bitmap is dropped.
                                if (!videoUrl.equals(viewHolder.video.getTag())) {
                                    return;
                                }
                                // Height is the view's current width times the bitmap's
                                // height/width ratio; a 1080-pixel-wide view and a 1280×720 frame
                                // give 1080 × 0.5625 = 607.5, truncated to 607.
                                int origWidth = resource.getWidth();
                                int origHeight = resource.getHeight();

                                //Resizing the VideoView according to the resource's aspect ratio
                                viewHolder.video.getLayoutParams().height = (int)((float)viewHolder.video.getWidth() * ((float)origHeight / (float)origWidth));

                                viewHolder.video.setPreviewImage(resource);
                                viewHolder.video.setVideoURI(Uri.parse(context.getResources().getString(R.string.server_api_host) + listItem.getVideoFile().getUri()));
                                viewHolder.video.setReleaseOnDetachFromWindow(false);
                                viewHolder.video.setMeasureBasedOnAspectRatioEnabled(true);
                                // The video view becomes visible only here, once a preview is
                                // ready.
                                viewHolder.video.setVisibility(View.VISIBLE);
                            }
                        });
            }
        } else {
            // Clearing the tag makes any pending preview callback for the earlier video discard
            // its result.
            viewHolder.video.setTag(null);
            viewHolder.video.setVisibility(View.GONE);
        }

        // Only null hides the link; any non-null string, even empty, shows the wrapper.
        if (listItem.getLink() != null) {
            viewHolder.linkWrapper.setVisibility(View.VISIBLE);
            viewHolder.linkText.setText(listItem.getLink());

            // The listener is replaced on every bind so it captures the current listItem rather
            // than the holder's previous one.
            viewHolder.linkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String targetURL = listItem.getLink();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(targetURL));
                    fragment.getActivity().startActivity(intent);
                }
            });
        } else {
            viewHolder.linkWrapper.setVisibility(View.GONE);
        }

        if (listItem.getDocument() != null && listItem.getDocument().getUri() != null) {
            viewHolder.documentWrapper.setVisibility(View.VISIBLE);
            viewHolder.documentText.setText(listItem.getDocument().getName());

            viewHolder.documentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The document's own MIME type is passed along so the chooser offers apps able
                    // to handle that type.
                    intent.setDataAndType(
                            Uri.parse(context.getResources().getString(R.string.server_api_host) + listItem.getDocument().getUri()),
                            listItem.getDocument().getType()
                    );
                    Intent newIntent = Intent.createChooser(intent, fragment.getString(R.string.dialog_title_open_file_with));
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    fragment.getActivity().startActivity(newIntent);
                }
            });
        } else {
            viewHolder.documentWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // items is initialised at construction and never reassigned, so the null branch is not
        // reached through this class.
        return items == null ? 0 : items.size();
    }
}
