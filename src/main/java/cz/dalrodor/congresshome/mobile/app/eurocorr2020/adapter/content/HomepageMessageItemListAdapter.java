/*
 * Shows the messages returned by the repository's get(), newest first, and marks each unread
 * message as read the first time it is bound. load() subscribes to the repository; every emitted
 * list is sorted, diffed against the held items, copied in, and the changes are dispatched to the
 * adapter. Binding shows an unread marker and sets the read flag both in memory and in the
 * repository on a background thread. The marker then fades out one second after the write
 * completes. Each message shows its date as an absolute date-time and as a relative time-ago
 * string.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.TabLayout;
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

public class HomepageMessageItemListAdapter extends RecyclerView.Adapter<MessageViewHolder> implements IAfterLoad {

    private Context context;
    private LayoutInflater mInflator;
    private List<MessageItem> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private TabLayout tabLayout;

    boolean updateReadMark = false;

    public HomepageMessageItemListAdapter(Context context) {
        this.context = context;
        load();

        mInflator = LayoutInflater.from(context);
    }

    public void load() {
        // The query runs on the io scheduler and results arrive on the main thread; the
        // subscription is disposed on detach.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository()
                .get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<MessageItem>>() {
                    @Override
                    public void accept(List<MessageItem> listItems) throws Exception {
                        // The emitted list is sorted in place before diffing, so the diff
                        // positions match the displayed order. Each message is keyed by updatedOn,
                        // or createdOn if that is null, in descending order. For example, m1
                        // updated at 12:00 and m2 created at 13:00 with no update gives a positive
                        // result, so m2 comes first. A message with neither date makes compareTo
                        // throw.
                        Collections.sort(listItems, new Comparator<MessageItem>() {
                            @Override
                            public int compare(MessageItem m1, MessageItem m2) {
                                Date d1 = m1.getUpdatedOn() != null ? m1.getUpdatedOn() : m1.getCreatedOn();
                                Date d2 = m2.getUpdatedOn() != null ? m2.getUpdatedOn() : m2.getCreatedOn();

                                return d2.compareTo(d1);
                            }
                        });
                        // calculateDiff reads the old contents of items before they are cleared
                        // and replaced, and updates are dispatched only once items holds the new
                        // list.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, listItems));
                        items.clear();
                        items.addAll(listItems);
                        diffResult.dispatchUpdatesTo(HomepageMessageItemListAdapter.this);
                        onLoad(items);
                    }
                })
        );
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflator.inflate(R.layout.viewholder_message_item, parent, false);
        MessageViewHolder holder = new MessageViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, int position) {
        MessageItem messageItem = items.get(position);

        // The read flag is set in memory at once, so any later bind of this message takes the read
        // branch and hides the marker immediately. The fade therefore plays only on the first
        // bind.
        if (!messageItem.getRead()) {
            holder.mUnread.setVisibility(View.VISIBLE);
            messageItem.setRead(true);
            // The repository write runs in fromCallable on the io scheduler. The Integer it
            // returns is not used; it only signals that the write finished.
            Observable
                    .fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository()
                            .setItemRead(true, messageItem.getId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            // One second after the write, fade_out is played on the marker, and
                            // the listener sets it to GONE when the animation ends so it does not
                            // reappear.
                            new Handler().postDelayed(new Runnable() {
                                                          @Override
                                                          public void run() {
                                                              Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                                                              animation.setAnimationListener(new AnimationAdapter() {
                                                                  @Override
                                                                  public void onAnimationEnd(Animation animation) {
                                                                      holder.mUnread.setVisibility(View.GONE);
                                                                  }
                                                              });
                                                              holder.mUnread.startAnimation(animation);
                                                          }
                                                      },
                                    1000);

                    }
        });
        } else {
            holder.mUnread.setVisibility(View.GONE);
        }

        // The same date choice as the sort, so the shown time matches the ordering.
        Date date = messageItem.getUpdatedOn() != null ? messageItem.getUpdatedOn() : messageItem.getCreatedOn();
        // The date uses the LONG style and the time the MEDIUM style of the default locale.
        holder.mCreated.setText(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).format(date));

        // From API 24 fromHtml takes an explicit mode flag; FROM_HTML_MODE_LEGACY gives the same
        // parsing as the one-argument form used on older versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            holder.mCaption.setText(Html.fromHtml(messageItem.getCaption(), Html.FROM_HTML_MODE_LEGACY));
            holder.mText.setText(Html.fromHtml(messageItem.getMessageText(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.mCaption.setText(Html.fromHtml(messageItem.getCaption()));
            holder.mText.setText(Html.fromHtml(messageItem.getMessageText()));
        }

        // The relative span is computed at bind time with one-second resolution. A date three
        // hours before now gives a string like "3 hours ago", and the text stays unchanged until
        // the row is bound again.
        String timeago = DateUtils.getRelativeTimeSpanString(date.getTime(), new Date().getTime(), DateUtils.SECOND_IN_MILLIS).toString();
        holder.mBefore.setText(timeago);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setUpdateReadMark(boolean updateReadMark) {
        this.updateReadMark = updateReadMark;
    }

    @Override
    public void onLoad(List<?> data) {

    }
}
