/*
 * Shows the menu items flagged as homepage panels as a scrolling list of cards. The constructor
 * subscribes to the repository's menu hierarchy. Each emission is flattened into a list of the
 * flagged parents and children, diffed against the current rows, copied in and pushed to the
 * RecyclerView. Binding fills the caption, description and image of a card and makes the card open
 * its menu item. The subscription lives from construction until the adapter is detached, and it is
 * the only source of rows.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.HomepagePanelViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.support.MenuItemLauncher;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A list adapter for the Homepage Panels
 *
 */
public class HomepagePanelListAdapter extends RecyclerView.Adapter<HomepagePanelViewHolder> implements IAfterLoad {

    /**
     * Backing rows for every adapter callback; it is emptied and refilled in place on each
     * emission rather than reassigned.
     */
    private List<MenuItem> items = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflator;

    /**
     * Holds the repository subscription so onDetachedFromRecyclerView can dispose it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public HomepagePanelListAdapter(Context context) {
        this.context = context;

        // The query runs on an IO thread, but results arrive on the main thread, because the diff
        // dispatch and the list swap touch adapter state that RecyclerView reads there.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .menuItemRepository()
                .getHierarchy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<MenuHierarchy>>() {
                    @Override
                    public void accept(List<MenuHierarchy> curItems) throws Exception {
                        List<MenuItem> newItems = new ArrayList<>();

                        // Each parent is added before its own children. For example, parent A
                        // (panel) with children B (panel) and C (not), followed by parent D (not)
                        // with child E (panel), yields [A, B, E].
                        for (MenuHierarchy hierarchy : curItems) {
                            if (hierarchy.getItem().getAsHomepagePanel()) {
                                newItems.add(hierarchy.getItem());
                            }

                            for (MenuItem item : hierarchy.getChildren()) {
                                if (item.getAsHomepagePanel()) {
                                    newItems.add(item);
                                }
                            }
                        }

                        // The diff is computed while items still holds the old rows. The rows are
                        // then replaced before dispatch, so the item count matches the new list
                        // when RecyclerView applies the updates.
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, newItems));

                        items.clear();
                        items.addAll(newItems);

                        diffResult.dispatchUpdatesTo(HomepagePanelListAdapter.this);

                        HomepagePanelListAdapter.this.onLoad(items);
                    }
                }));

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposing here ends updates for good. The subscription is made only in the constructor,
        // so reattaching this same adapter does not resubscribe.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public HomepagePanelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflator.inflate(R.layout.viewholder_homepage_panel, viewGroup, false);

        return new HomepagePanelViewHolder(view);
    }


    @Override
    public void onLoad(List<?> items) {

    }

    @Override
    public void onBindViewHolder(@NonNull HomepagePanelViewHolder viewHolder, int i) {
        final MenuItem item = items.get(i);

        Date updatedOn = item.getUpdatedOn() != null ? item.getUpdatedOn() : item.getCreatedOn();

        // Empty captions and descriptions hide their views, so the card collapses instead of
        // leaving blank space. Present text is rendered as HTML markup.
        if (TextUtils.hasText(item.getCaption())) {
            viewHolder.caption.setVisibility(View.VISIBLE);
            viewHolder.caption.setText(Html.fromHtml(item.getCaption()));
        } else {
            viewHolder.caption.setVisibility(View.GONE);
        }

        if (TextUtils.hasText(item.getDescription())) {
            viewHolder.description.setVisibility(View.VISIBLE);
            viewHolder.description.setText(Html.fromHtml(item.getDescription()));
        } else {
            viewHolder.description.setVisibility(View.GONE);
        }

        // The image URI is treated as relative and is prefixed with the server_api_host string
        // resource. DiskCacheStrategy.ALL caches both the downloaded and the resized image.
        if (item.getHomepagePanelImage() != null && TextUtils.hasText(item.getHomepagePanelImage().getUri())) {
            viewHolder.image.setVisibility(View.VISIBLE);

            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + item.getHomepagePanelImage().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerInside()
                    .into(viewHolder.image);
        } else {
            viewHolder.image.setVisibility(View.GONE);
        }

        // The listener is set on every bind because holders are recycled. The new listener
        // replaces the old one and captures the item for this position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MenuItemLauncher.launch(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
