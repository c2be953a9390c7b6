/*
 * Shows the partner items of one partner category as cards in a RecyclerView. The constructor
 * subscribes to the repository's item stream for that category on an io thread. Each emission is
 * diffed against the current list on the main thread, copied into the adapter's list, dispatched
 * as row-level change notifications, and then passed to the empty onLoad hook. Binding fills a
 * card from one item: an optional logo, HTML caption and short description, an optional external
 * link, and a detail screen that opens only when a long description exists. The subscription is
 * held in a CompositeDisposable that is cleared when the adapter is detached.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.PartnerItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartnerDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PartnerItemListAdapter extends RecyclerView.Adapter<PartnerItemViewHolder> implements IAfterLoad {
    private Context context;
    private Fragment fragment;
    private LayoutInflater mInflator;
    /**
     * One list instance is kept and refilled in place, so getItemCount and onBindViewHolder always
     * read what the last dispatched diff described; it starts empty, so the list shows no rows
     * until the first emission.
     */
    private List<PartnerItem> items = new ArrayList<>();
    /**
     * Holds the repository subscription for the lifetime of the attached adapter.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PartnerItemListAdapter(Fragment fragment, Context context, PartnerCategory partnerCategory) {
        this.fragment = fragment;
        this.context = context;
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().partnerItemRepository()
                .getByCategory(partnerCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<PartnerItem>>() {
                    @Override
                    public void accept(List<PartnerItem> partnerItems) throws Exception {
                        // The diff is computed while items still holds the previous contents; the
                        // list is cleared and refilled only afterwards.
                        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntityDiffCallback(items, partnerItems));

                        items.clear();
                        items.addAll(partnerItems);

                        // Dispatching after the swap makes RecyclerView receive insert, remove and
                        // change events that match the new list, so only affected rows rebind.
                        diff.dispatchUpdatesTo(PartnerItemListAdapter.this);

                        // after load listener
                        PartnerItemListAdapter.this.onLoad(items);
                    }
                }));
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear disposes the subscription so later repository emissions no longer update this
        // adapter, while leaving the container usable for new additions.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public PartnerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_partner_item, parent, false);
        return new PartnerItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PartnerItemViewHolder holder, int position) {
        final PartnerItem partnerItem = items.get(position);

        // Logo and separator are shown or hidden together, and both branches set visibility
        // explicitly because a recycled holder may still carry the state of a previous item.
        if (partnerItem.getImageThumb() != null && partnerItem.getImageThumb().getUri() != null) {
            holder.logoThumb.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            // The image URI is appended to the server_api_host string resource, so the stored URI
            // is used as a path relative to that host.
            GlideApp
                    .with(context)
                    .load(context.getString(R.string.server_api_host) + partnerItem.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerInside()
                    .into(holder.logoThumb);
        } else {
            holder.logoThumb.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
        }

        // API 24 added the flag-taking fromHtml overload; older devices fall back to the
        // single-argument form, and FROM_HTML_MODE_LEGACY keeps the two paths rendering alike.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.caption.setText(Html.fromHtml(partnerItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.caption.setText(Html.fromHtml(partnerItem.getCaption()));
        }

        if (partnerItem.getDescriptionShort() != null) {
            holder.descriptionShort.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 24) {
                holder.descriptionShort.setText(Html.fromHtml(partnerItem.getDescriptionShort(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.descriptionShort.setText(Html.fromHtml(partnerItem.getDescriptionShort()));
            }
        } else {
            holder.descriptionShort.setVisibility(View.GONE);
        }

        if (partnerItem.getLink() != null) {
            holder.linkWrapper.setVisibility(View.VISIBLE);
            holder.linkText.setText(partnerItem.getLink());
            // Each bind installs a new listener that captures this position's item, replacing the
            // one from the holder's previous bind.
            holder.linkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = partnerItem.getLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // Starting the activity throws ActivityNotFoundException when no installed app
                    // handles the URL; it is caught so the tap simply does nothing.
                    try {
                        fragment.getActivity().startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // no application can open this link
                    }
                }
            });
        } else {
            holder.linkWrapper.setVisibility(View.GONE);
        }

        // The card is made clickable and focusable only when there is a long description to show
        // on the detail screen.
        if (TextUtils.hasText(partnerItem.getDescriptionLong())) {
            holder.card.setClickable(true);
            holder.card.setFocusable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityContentPartnerDetail.class);
                    Bundle args = new Bundle();
                    // The whole PartnerItem travels to the detail activity as a Serializable extra
                    // under the key "partnerItem".
                    args.putSerializable("partnerItem", partnerItem);
                    intent.putExtras(args);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.card.setClickable(false);
            holder.card.setFocusable(false);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Called after every emission has been applied, with the adapter's own list; it does nothing
     * here.
     */
    @Override
    public void onLoad(List<?> data) {

    }
}
