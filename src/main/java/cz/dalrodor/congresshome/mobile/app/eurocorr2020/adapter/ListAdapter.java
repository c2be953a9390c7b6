/*
 * Shows the list items of one category in a RecyclerView, following the same data flow as the
 * information adapter. The constructor subscribes to the repository query for the category. Each
 * emission on the main thread replaces the backing list and rebinds; if any item is unread, the
 * category is marked read on a separate thread. Rows show only the caption and the short
 * description. Detaching from the RecyclerView disposes the subscription.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ListViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListViewHolder> {

    /**
     * Refilled in place only by the subscriber; it is empty, and so counted as zero rows, until
     * the first emission.
     */
    private List<ListItem> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Context context;

    private LayoutInflater mInflator;

    public ListAdapter(final Context context, final Long categoryId) {
        this.context = context;
        // The query runs on the IO scheduler and results are delivered on the main thread, which
        // the list mutation and notifyDataSetChanged below require.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository().getByCategory(categoryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<ListItem>>() {
                            @Override
                            public void accept(List<ListItem> listItems) throws Exception {
                                //Při zobrazení nově publikovaných položek je kategorie označena jako přečtená (setRead)
                                List<ListItem> notRead = new ArrayList<ListItem>();
                                for (ListItem item : listItems) {
                                    if (!item.getRead()) {
                                        notRead.add(item);
                                    }
                                }
                                // Marks the whole category, not single items, as read, off the
                                // main thread; emissions where all items are already read skip the
                                // write.
                                if (!notRead.isEmpty()) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository().setRead(true, categoryId);
                                        }
                                    }.start();
                                }
                                items.clear();
                                items.addAll(listItems);
                                notifyDataSetChanged();
                            }
                        })
        );
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes the subscription made in the constructor; nothing resubscribes, so a
        // re-attached adapter keeps showing the last list without further updates.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View itemView = mInflator.inflate(R.layout.viewholder_list_item, parent, false);

        return new ListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ListViewHolder holder, final int position) {
        // position is bounded by getItemCount, so it stays within the current list as long as
        // every change to items is followed by notifyDataSetChanged, which accept does.
        final ListItem listItem = items.get(position);

        final Date createdDate = listItem.getUpdatedOn() != null ? listItem.getUpdatedOn() : listItem.getCreatedOn();

        holder.mCaption.setText(listItem.getCaption());

        holder.mText.setText(listItem.getDescriptionShort());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
