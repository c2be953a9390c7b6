/*
 * Shows the messages of one category in a RecyclerView, newest first, and marks each unread
 * message as read the first time it is bound. load queries the repository on an I/O thread and
 * delivers results on the main thread, where they are sorted, diffed against the current list and
 * dispatched as granular updates. Binding renders caption and text as HTML and shows the date both
 * absolutely and relatively. For unread items it also writes the read flag in the background, then
 * fades out the unread marker.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.MessageViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.animation.AnimationAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MessageItemListAdapter extends RecyclerView.Adapter<MessageViewHolder> implements IAfterLoad {
    private Context context;
    private LayoutInflater mInflator;
    /**
     * The list object is refilled in place by load rather than replaced, so getItemCount and every
     * binding read the same instance.
     */
    private List<MessageItem> items = new ArrayList<>();
    /**
     * Holds the subscriptions created by load so that detaching the adapter can cancel pending
     * deliveries.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MessageItemListAdapter(Context context, MessageCategory messageCategory) {
        this.context = context;
        load(messageCategory);
        mInflator = LayoutInflater.from(context);
    }

    public void load(MessageCategory messageCategory) {
        // Each call adds another subscription, and earlier ones stay active until the composite is
        // cleared.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository()
                .getByCategory(messageCategory.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<MessageItem>>() {
                    @Override
                    public void accept(List<MessageItem> messageItems) throws Exception {
                        // sort
                        Collections.sort(messageItems, new Comparator<MessageItem>() {
                            @Override
                            public int compare(MessageItem o1, MessageItem o2) {
                                // Sorts by last update, falling back to creation date, in
                                // descending order: an item created at 11:00 and never updated
                                // comes before one updated at 10:00.
                                Date d1 = o1.getUpdatedOn() != null ? o1.getUpdatedOn() : o1.getCreatedOn();
                                Date d2 = o2.getUpdatedOn() != null ? o2.getUpdatedOn() : o2.getCreatedOn();
                                return d2.compareTo(d1);
                            }
                        });

                        // calculate diff
                        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntityDiffCallback(items, messageItems));

                        // The diff above is computed while items still holds the old contents.
                        // Only after that is the list refilled, and the changes are dispatched
                        // once the adapter already returns the new data.
                        items.clear();
                        items.addAll(messageItems);

                        diff.dispatchUpdatesTo(MessageItemListAdapter.this);

                        // after load listener
                        MessageItemListAdapter.this.onLoad(items);
                    }
                }));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // usable for later load calls.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_message_item, parent, false);
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        final MessageItem item = items.get(position);

        // fill holder
        if (!item.getRead()) {
            holder.mUnread.setVisibility(View.VISIBLE);
            // The flag is set in memory at once, so a rebind before the database write finishes
            // takes the else branch instead of writing again.
            item.setRead(true);

            // set read
            Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository()
                    .setItemRead(true, item.getId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Runs on the main thread because of observeOn. It keeps the marker
                            // visible for one second after the write, then fades it and hides it
                            // when the animation ends.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                                    anim.setAnimationListener(new AnimationAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            holder.mUnread.setVisibility(View.GONE);
                                        }
                                    });
                                    holder.mUnread.startAnimation(anim);
                                }
                            }, 1000);
                        }
                    });
        } else {
            holder.mUnread.setVisibility(View.GONE);
        }

        // Uses the same date choice as the sort comparator, so the shown date matches the
        // ordering.
        Date desiredDate;
        if (item.getUpdatedOn() != null) {
            desiredDate = item.getUpdatedOn();
        } else {
            desiredDate = item.getCreatedOn();
        }

        // Long date with medium time, formatted in the device's default locale.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
        holder.mCreated.setText(df.format(desiredDate));
        // API 24 added the flag-taking overload of fromHtml, and older versions need the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.mCaption.setText(Html.fromHtml(item.getCaption(), Html.FROM_HTML_MODE_LEGACY));
            holder.mText.setText(Html.fromHtml(item.getMessageText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.mCaption.setText(Html.fromHtml(item.getCaption()));
            holder.mText.setText(Html.fromHtml(item.getMessageText()));
        }

        // date
        CharSequence before = DateUtils.getRelativeTimeSpanString(desiredDate.getTime(), new Date().getTime(), DateUtils.SECOND_IN_MILLIS);
        holder.mBefore.setText(before.toString());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null.
        return items == null ? 0 : items.size();
    }

    /**
     * Empty hook from IAfterLoad, called after every completed load with the refreshed list.
     */
    @Override
    public void onLoad(List<?> data) {

    }
}
