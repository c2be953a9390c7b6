/*
 * Shows the information items of one category in a RecyclerView. The constructor subscribes to the
 * repository's query for that category. Each emission arrives on the main thread, replaces the
 * backing list and triggers a rebind; when any item is still unread, it also marks the whole
 * category read on a separate thread. Binding fills each row with the item's latest timestamp, its
 * caption and a relative age, and wires a button that opens the web-view screen for
 * web-displayable items. Detaching from the RecyclerView disposes the subscription, so later
 * emissions no longer reach the list.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.InformationViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationWebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter zobrazuje přehled obecných informací k akci.
 */
public class InformationAdapter extends RecyclerView.Adapter<InformationViewHolder> {

    /**
     * Backing list, filled in place only by the subscriber; it stays empty, so getItemCount
     * returns 0, until the first emission arrives.
     */
    private List<InfoItem> items = new ArrayList<>();
    /**
     * Holds the repository subscription so that onDetachedFromRecyclerView can dispose it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Context context;

    private LayoutInflater mInflator;

    public InformationAdapter(final Context context, final Long categoryId) {
        this.context = context;
        // subscribeOn moves the query to the IO scheduler wherever it sits in the chain, while
        // observeOn makes accept run on the main thread, where touching items and calling
        // notifyDataSetChanged is allowed.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().infoItemRepository().getByCategory(categoryId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<InfoItem>>() {
                            @Override
                            public void accept(List<InfoItem> infoItems) throws Exception {
                                //Při zobrazení nově publikovaných informací je kategorie označena jako přečtená (setRead)
                                List<InfoItem> notRead = new ArrayList<InfoItem>();
                                for (InfoItem item : infoItems) {
                                    if (!item.getRead()) {
                                        notRead.add(item);
                                    }
                                }
                                // The write runs on its own thread rather than inside accept,
                                // which runs on the main thread; it marks the whole category read,
                                // not just the unread items, and an emission in which every item
                                // is already read starts no thread.
                                if (!notRead.isEmpty()) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            CongresshomeApplication.getComponentCongresshomeApplication().infoItemRepository().setRead(true, categoryId);
                                        }
                                    }.start();
                                }
                                // Clearing and refilling the same list instance keeps the
                                // adapter's reference stable; the full-set notify then rebinds
                                // every visible row.
                                items.clear();
                                items.addAll(infoItems);
                                notifyDataSetChanged();
                            }
                        })
        );
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear disposes the constructor's subscription and nothing subscribes again, so the
        // adapter stops updating if it is attached to a RecyclerView once more.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public InformationViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
        View itemView = mInflator.inflate(R.layout.viewholder_information, parent, false);

        return new InformationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final InformationViewHolder holder, final int position) {
        final InfoItem infoItem = items.get(position);

        // Prefers the update time, so an edited item shows when it last changed; createdOn is used
        // only when updatedOn is null.
        final Date createdDate = infoItem.getUpdatedOn() != null ? infoItem.getUpdatedOn() : infoItem.getCreatedOn();

        holder.mCreated.setText(
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).format(createdDate)
        );

        holder.mCaption.setText(infoItem.getCaption());

        // Computed once at bind time against the current clock with one-second minimum resolution,
        // e.g. an item updated 90 seconds earlier reads as one minute ago; the text stays as it is
        // until the row is rebound.
        String before = DateUtils.getRelativeTimeSpanString(createdDate.getTime(), new Date().getTime(), DateUtils.SECOND_IN_MILLIS).toString();
        holder.mBefore.setText(before);

        holder.mButtonShowContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only these three view types open the web view; the activity receives the caption
                // under "title" and the item id under "id".
                if (
                        InfoViewType.link.equals(infoItem.getInfoViewType()) || InfoViewType.html_from_pdf.equals(infoItem.getInfoViewType()) || InfoViewType.html_from_src.equals(infoItem.getInfoViewType())) {

                    Intent i = new Intent(context, InformationWebViewActivity.class);
                    Bundle b = new Bundle();
                    b.putString("title", infoItem.getCaption());
                    b.putLong("id", infoItem.getId());
                    i.putExtras(b);

                    // NEW_TASK is required when the context is not an Activity; CLEAR_TOP finishes
                    // any activities above an existing instance of the web-view activity in the
                    // task instead of stacking another copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (InfoViewType.pdf.equals(infoItem.getInfoViewType())) {

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
