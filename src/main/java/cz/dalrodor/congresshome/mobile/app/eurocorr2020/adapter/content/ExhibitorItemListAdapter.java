/*
 * Lists the exhibitors of one category as cards in a RecyclerView. The constructor subscribes to
 * the repository query for the category id. Each result is diffed against the current list on the
 * main thread, the list is replaced, and only the changed rows are notified. Binding fills a card
 * with logo, HTML caption, short description, place and link, showing or hiding each part by
 * whether its value exists. A card opens a detail screen only when its long description has text,
 * and detaching clears the subscription.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ExhibitorItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitorDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorItemListAdapter extends RecyclerView.Adapter<ExhibitorItemViewHolder>
    implements IAfterLoad {

  /**
   * Shared by the subscription callback and binding; it is mutated in place, so the diff callback
   * receives the same list object the adapter reads.
   */
  private List<ExhibitorItem> items = new ArrayList<>();

  private LayoutInflater mInflator;
  private Context context;
  private Fragment fragment;

  private CompositeDisposable compositeDisposable = new CompositeDisposable();


  public ExhibitorItemListAdapter(Fragment fragment, Context context, ExhibitorCategory exhibitorCategory) {
    this.fragment = fragment;
    this.context = context;

    // observeOn makes the consumer run on the main thread, and subscribeOn still moves the query
    // itself to the io scheduler wherever it sits in the chain.
    this.compositeDisposable.add(
        CongresshomeApplication.getComponentCongresshomeApplication()
            .exhibitorItemRepository().getByCategory(exhibitorCategory.getId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Consumer<List<ExhibitorItem>>() {
              @Override
              public void accept(List<ExhibitorItem> exhibitorItems) throws Exception {
                // The diff must be taken while items still holds the old rows; calculateDiff
                // finishes before the list is cleared, so it compares old against new.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new EntityDiffCallback<ExhibitorItem>(items, exhibitorItems)
                );

                items.clear();
                items.addAll(exhibitorItems);

                // Dispatching after the list is replaced lets RecyclerView read the new contents
                // when it rebinds the changed positions, so only inserted, removed, moved or
                // changed rows are updated instead of the whole list.
                diffResult.dispatchUpdatesTo(ExhibitorItemListAdapter.this);
                onLoad(items);
              }
            })
    );

    this.mInflator = LayoutInflater.from(context);
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    // Disposes the repository subscription so later emissions no longer update this adapter; since
    // it is created only in the constructor, reattaching does not resume updates.
    this.compositeDisposable.clear();

    super.onDetachedFromRecyclerView(recyclerView);
  }

  @NonNull
  @Override
  public ExhibitorItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = this.mInflator.inflate(R.layout.viewholder_exhibitor_item, viewGroup, false);

    return new ExhibitorItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ExhibitorItemViewHolder viewHolder, int position) {
    final ExhibitorItem exhibitorItem = this.items.get(position);

    // Both the thumb and its URI must be present. Otherwise the logo and separator are hidden
    // together, which also resets a recycled row that showed a logo.
    if ((exhibitorItem.getImageThumb() != null) && (exhibitorItem.getImageThumb().getUri() != null)) {
      viewHolder.logoThumb.setVisibility(View.VISIBLE);
      viewHolder.separator.setVisibility(View.VISIBLE);

      // The image URL is the server host string resource with the thumb's URI appended. Glide
      // caches it on disk, cross-fades it in and scales it to fit inside the view.
      GlideApp.with(this.context)
          .load(this.context.getString(R.string.server_api_host) + exhibitorItem.getImageThumb().getUri())
          .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .transition(DrawableTransitionOptions.withCrossFade())
          .centerInside()
          .into(viewHolder.logoThumb);
    } else {
      viewHolder.logoThumb.setVisibility(View.GONE);
      viewHolder.separator.setVisibility(View.GONE);
    }

    // From Android N the two-argument fromHtml with legacy mode is used; older versions use the
    // one-argument form. The caption is always rendered, with no null check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      viewHolder.caption.setText(
          Html.fromHtml(exhibitorItem.getCaption(), Html.FROM_HTML_MODE_LEGACY)
      );
    } else {
      viewHolder.caption.setText(Html.fromHtml(exhibitorItem.getCaption()));
    }

    // Each optional field sets visibility in both branches because a recycled holder keeps
    // whatever visibility the previous row left.
    if (exhibitorItem.getDescriptionShort() != null) {
      viewHolder.descriptionShort.setVisibility(View.VISIBLE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        viewHolder.descriptionShort.setText(
            Html.fromHtml(exhibitorItem.getDescriptionShort(), Html.FROM_HTML_MODE_LEGACY)
        );
      } else {
        viewHolder.descriptionShort.setText(Html.fromHtml(exhibitorItem.getDescriptionShort()));
      }
    } else {
      viewHolder.descriptionShort.setVisibility(View.GONE);
    }

    if (exhibitorItem.getPlace() != null) {
      viewHolder.placeWrapper.setVisibility(View.VISIBLE);
      viewHolder.placeText.setText(exhibitorItem.getPlace());
    } else {
      viewHolder.placeWrapper.setVisibility(View.GONE);
    }

    if (exhibitorItem.getLink() != null) {
      viewHolder.linkWrapper.setVisibility(View.VISIBLE);
      viewHolder.linkText.setText(exhibitorItem.getLink());

      // Opens the link with an ACTION_VIEW intent started from the fragment's activity, so the
      // system chooses an app that handles the URI.
      viewHolder.linkButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String link = exhibitorItem.getLink();

          Intent browseIntent = new Intent(Intent.ACTION_VIEW);
          browseIntent.setData(Uri.parse(link));
          fragment.getActivity().startActivity(browseIntent);
        }
      });
    } else {
      viewHolder.linkWrapper.setVisibility(View.GONE);
    }

    // Only when hasText accepts the long description does the card become clickable and focusable
    // and get a listener that opens the detail screen.
    if (TextUtils.hasText(exhibitorItem.getDescriptionLong())) {
      viewHolder.card.setClickable(true);
      viewHolder.card.setFocusable(true);

      View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The whole exhibitor goes into the intent as a Serializable extra under the key
          // exhibitorItem, and the activity is started from the adapter's context.
          Intent intent = new Intent(context, ActivityContentExhibitorDetail.class);

          Bundle bundle = new Bundle();
          bundle.putSerializable("exhibitorItem", exhibitorItem);
          intent.putExtras(bundle);

          context.startActivity(intent);
        }
      };
      // The listener is set on the holder's root view, while clickability and focus are toggled on
      // the card view.
      viewHolder.itemView.setOnClickListener(clickListener);
    } else {
      viewHolder.card.setClickable(false);
      viewHolder.card.setFocusable(false);
    }
  }

  @Override
  public int getItemCount() {
    // Yields 0 for a null list, otherwise the number of loaded exhibitors.
    return this.items == null ? 0 : this.items.size();
  }

  /**
   * Called after each diffed list is applied; it does nothing in this adapter.
   */
  @Override
  public void onLoad(List<?> items) {
  }
}
