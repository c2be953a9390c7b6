/*
 * Feeds a RecyclerView with the programme items of one hall. It subscribes in the constructor to a
 * repository stream and merges each emitted list into a local list on the main thread. Each bind
 * fills a card with the time range, caption, description and option icons. It also wires favorite,
 * rating and block-expansion actions, which change the item in memory and write it back through
 * the repository on an io thread. A per-bind child count query decides whether a card is an
 * expandable block. A token in the card's tag makes results from earlier binds be ignored.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * IAfterLoad is satisfied by the empty onLoad at the end, which the constructor's merge calls
 * after every emission.
 */
public class ProgrammeItemListAdapter2 extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad {

    /**
     * Adapter positions index into this list. Surviving items keep their order, and items new to
     * an emission are appended at the end in emission order.
     */
    private List<ProgrammeItem> items = new ArrayList<>();

    /**
     * Holds the hall stream and every per-bind count query. clear() on detach disposes them but
     * leaves the container usable for later additions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 24-hour hours and minutes, e.g. 9:05 in the evening prints as 21:05. It is used only in
     * onBindViewHolder.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private LayoutInflater mInflator;
    private Context context;
    /**
     * Despite its name, this is applied as the text colour of the time range.
     */
    int bgColor;

    public ProgrammeItemListAdapter2(Context context, ProgrammeHall programmeHall) {
        this.context = context;
        bgColor = CongresshomeApplication.getEventColor();

        // subscribeOn(io) runs the query off the main thread, and observeOn(mainThread) delivers
        // lists where mutating items and calling notify* is allowed.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeItemRepository()
                .getByProgrammeHallID(programmeHall.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<ProgrammeItem>>() {
                    @Override
                    public void accept(List<ProgrammeItem> programmeItems) throws Exception {
                        // Walks backwards so removing index i never shifts an index still to be
                        // visited. Example: items [A,B,C] and emission [A,C] give i=2 kept, i=1
                        // removed with notifyItemRemoved(1), i=0 kept. Membership uses
                        // ProgrammeItem's equals.
                        for(int i = items.size() - 1; i >= 0; i--){
                            if(!programmeItems.contains(items.get(i))){
                                items.remove(i);
                                notifyItemRemoved(i);
                            }
                        }
                        // A new item lands at size-1, and that index is what notifyItemInserted
                        // receives. An existing item is replaced only when the incoming updatedOn
                        // is set and the stored one is null or older. For example, stored 10:00
                        // and incoming 10:05 replaces it, while incoming null keeps the stored
                        // one.
                        for(ProgrammeItem programmeItem : programmeItems){
                            if(!items.contains(programmeItem)){
                                items.add(programmeItem);
                                notifyItemInserted(items.indexOf(programmeItem));
                            } else {
                                ProgrammeItem itemServer = items.get(items.indexOf(programmeItem));
                                if(programmeItem.getUpdatedOn() != null && (itemServer.getUpdatedOn() == null || programmeItem.getUpdatedOn().after(itemServer.getUpdatedOn()))){
                                    items.set(items.indexOf(programmeItem), programmeItem);
                                    notifyItemChanged(items.indexOf(programmeItem));
                                }
                            }
                        }
                        // Passes the merged list, not the raw emission.
                        onLoad(items);
                    }
                })
        );
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes the hall stream and any pending count queries, so no callback touches holders
        // after the list lets go of this adapter.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        final View view = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);

        return new ProgrammeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, final int position) {
        final ProgrammeItem programmeItem = items.get(position);

        // Start and end formatted separately, e.g. "09:00 - 10:30". Both times must be non-null.
        String hoursAndMinutes = sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
        holder.mItemTime.setText(hoursAndMinutes);
        holder.mItemTime.setTextColor(bgColor);
        holder.mItemCaption.setText(programmeItem.getCaption());
        holder.mItemDescription.setText(programmeItem.getDescription());

        // Only a null description hides the view; an empty string stays visible.
        holder.mItemDescription.setVisibility(programmeItem.getDescription() != null ? View.VISIBLE : View.GONE);
        // getOptions() is dereferenced directly, so every item needs options set.
        holder.iconNote.setVisibility(programmeItem.getOptions().getCanNote() ? View.VISIBLE : View.GONE);
        holder.iconFavorite.setVisibility(programmeItem.getOptions().getCanFavorite() ? View.VISIBLE : View.GONE);
        holder.iconStar.setVisibility(programmeItem.getOptions().getCanRate() ? View.VISIBLE : View.GONE);

        // Colours are set on every bind because a reused holder may still show the previous item's
        // state.
        if(programmeItem.getFavorite()){
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
        } else {
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
        }
        // Flips the favorite flag in memory first, then persists a one-item list via updateAll.
        // The icon colour and snackbar change only after the write returns on the main thread.
        holder.iconFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!programmeItem.getFavorite()){
                    programmeItem.setFavorite(true);

                    final List<ProgrammeItem> l = new ArrayList<>();
                    l.add(programmeItem);

                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().updateAll(l))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
                                    SnackbarUtils.getInstance().showProgrammeItemFavoriteSet(context);
                                }
                            });
                } else {
                    // Mirror of the set branch: clears the flag, persists it, then shows the unset
                    // colour and message.
                    programmeItem.setFavorite(false);

                    final List<ProgrammeItem> l = new ArrayList<>();
                    l.add(programmeItem);

                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().updateAll(l))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
                                    SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(context);
                                }
                            });
                }
            }
        });

        // Rating is one-way. A rated item's star only shows the already-rated message and offers
        // no way to clear it.
        if(programmeItem.getRated()){
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(context);
                }
            });

        } else {
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedUnset));

            // Whoever handles the RateProgrammeItem event calls this once a rating is sent. It
            // marks the item rated, persists it with update, then recolours the star and shows the
            // confirmation.
            final RatingCallback ratingCallback = new RatingCallback() {
                @Override
                public void onRateSend(int rating) {
                    programmeItem.setRated(true);

                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
                                    SnackbarUtils.getInstance().showProgrammeItemRatingSet(context);
                                }
                            });
                }
            };
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event carries both the item and the callback, so the handler can report
                    // back without knowing this adapter.
                    CongresshomeApplication.getEventBus().post(new RateProgrammeItem(programmeItem, ratingCallback));
                }
            });
        }

        // default programme item
        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_schedule_black_24dp, null));

        // coffee break
        if(ActivityContentProgramme.getBreakNames().contains(programmeItem.getCaption().toLowerCase().trim())){
            // Caption must be non-null. It is lower-cased and trimmed before lookup, so " Break "
            // matches if the set holds "break". Break and lunch items get their own icon and hide
            // the icon wrapper.
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_cafe_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        }
        // lunch break
        else if(ActivityContentProgramme.getLunchNames().contains(programmeItem.getCaption().toLowerCase().trim())){
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_dining_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        } else {
            // Shown explicitly because a recycled holder may have been hidden by a break or lunch
            // item.
            holder.iconWrapper.setVisibility(View.VISIBLE);
        }

        // Clears any listener left from the holder's previous item before the asynchronous count
        // decides whether this card gets one.
        holder.mCardView.setOnClickListener(null);
        holder.mCardView.setClickable(false);
        // A fresh object per bind. A later rebind replaces the tag, so a result for an earlier
        // item fails the identity check and returns early.
        final Object bindToken = new Object();
        holder.mCardView.setTag(bindToken);
        // Counts items whose parent is this item's id; any count above zero makes the card an
        // expandable block. The query is added to compositeDisposable so that detaching cancels
        // it.
        compositeDisposable.add(
            CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().countByParent(programmeItem.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if(holder.mCardView.getTag() != bindToken){
                        return;
                    }
                    final boolean expandable = aLong > 0;
                    // For example, a count of 3 shows the expand button and a count of 0 hides it.
                    holder.mButtonExpandBlock.setVisibility(expandable ? View.VISIBLE : View.GONE);
                    if(expandable){
                        // block programme item
                        holder.mCardView.setClickable(false);
                        holder.mCardView.setFocusable(false);

                        // block iconItem
                        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_format_indent_increase_black_24dp, null));

                        // Label and arrow follow the stored openedBlock state: opened shows
                        // collapse with an up arrow, closed shows expand with a down arrow.
                        if(programmeItem.getOpenedBlock()){
                            holder.mButtonExpandBlock.setText(R.string.button_collapse_block);
                            holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_up_black_24dp, null), null);
                        } else {
                            holder.mButtonExpandBlock.setText(R.string.button_expand_block);
                            holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_down_black_24dp, null), null);
                        }
                        // One listener is shared by card and button. It toggles openedBlock,
                        // updates label and arrow at once, and then persists the item.
                        View.OnClickListener onClickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(expandable){
                                    if(programmeItem.getOpenedBlock()){
                                        programmeItem.setOpenedBlock(false);
                                        holder.mButtonExpandBlock.setText(R.string.button_expand_block);
                                        holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_down_black_24dp, null), null);
                                    } else {
                                        programmeItem.setOpenedBlock(true);
                                        holder.mButtonExpandBlock.setText(R.string.button_collapse_block);
                                        holder.mButtonExpandBlock.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_keyboard_arrow_up_black_24dp, null), null);
                                    }
                                    // The write's row count is not used; the UI was already
                                    // updated before it.
                                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Exception {

                                                }
                                            });
                                }
                            }
                        };
                        // setOnClickListener also makes the card clickable again, overriding the
                        // setClickable(false) calls above.
                        holder.mCardView.setOnClickListener(onClickListener);
                        holder.mButtonExpandBlock.setOnClickListener(onClickListener);
                    }
                }
            }));
    }

    @Override
    public int getItemCount() {
        // items is assigned only at its declaration, so the null branch returns 0 only if that
        // ever changes.
        return items == null ? 0 : items.size();
    }

    /**
     * Called at the end of every merge with the adapter's list; it does nothing here.
     */
    @Override
    public void onLoad(final List<?> items) {
    }
}
