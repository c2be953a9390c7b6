/*
 * Shows the list items of one category as thumbnails and opens a detail screen for the tapped one.
 * The constructor subscribes to the repository's items for the category. Each emitted list is
 * diffed against the held items, copied in, and the changes are dispatched, so the RecyclerView
 * updates only the rows that differ. Binding loads each thumbnail through Glide from the server
 * host plus the thumbnail URI. A tap starts ActivityGalleryItem with the category and the tapped
 * position. The subscription is disposed when the adapter is detached from its RecyclerView.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.GalleryItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityGalleryItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GalleryItemListAdapter extends RecyclerView.Adapter<GalleryItemViewHolder> implements IAfterLoad {

    private Context context;
    private LayoutInflater mInflator;
    /**
     * Backing list for all rows; it is filled in place with clear and addAll rather than
     * reassigned.
     */
    private List<ListItem> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ListCategory category;

    public GalleryItemListAdapter(Context context, ListCategory category) {
        this.context = context;
        this.category = category;

        // The repository query runs on the io scheduler and results are delivered on the main
        // thread, so items is only touched from the main thread.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository()
                .getByCategory(category.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<ListItem>>() {
                    @Override
                    public void accept(List<ListItem> listItems) throws Exception {
                        // calculateDiff runs synchronously, so it reads the old contents of items
                        // before the next two lines replace them.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, listItems));
                        items.clear();
                        items.addAll(listItems);
                        // Dispatched only after items holds the new data, because the notify calls
                        // it makes can trigger binds that read items.
                        diffResult.dispatchUpdatesTo(GalleryItemListAdapter.this);
                        // Hook called after every refresh with the current items; its body here is
                        // empty.
                        onLoad(items);
                    }
                })
        );

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops further repository updates once the list is detached; only the constructor
        // subscribes, so reattaching does not resubscribe.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflator.inflate(R.layout.viewholder_gallery_item, parent, false);
        GalleryItemViewHolder holder = new GalleryItemViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GalleryItemViewHolder holder, final int position) {
        ListItem listItem = items.get(position);

        // Glide runs only when both the thumbnail and its URI are present; otherwise the image
        // view is not touched here.
        if (listItem.getImageThumb() != null && listItem.getImageThumb().getUri() != null) {
            // The URL is the server_api_host string with the URI appended, so the URI must be a
            // path relative to that host. The placeholder shows while loading, and the image is
            // center-cropped and cross-faded in.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + listItem.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .placeholder(R.drawable.gallery_preload)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mImage);
        }
        // The listener is replaced on every bind and captures the position from that bind. The
        // detail screen receives the whole category and the index in this adapter's list, not the
        // item itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentDetail = new Intent(context, ActivityGalleryItem.class);
                Bundle extrasDetail = new Bundle();
                extrasDetail.putSerializable("category", category);
                extrasDetail.putInt("position", position);
                intentDetail.putExtras(extrasDetail);
                context.startActivity(intentDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onLoad(List<?> data) {

    }
}
