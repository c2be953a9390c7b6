/*
 * Shows the child items of one programme item in a RecyclerView, each row with its time range,
 * caption, description and note, favourite and rating icons. The constructor and addSubitems both
 * store the parent and call loadItems, which asks the repository for the parent's children on an
 * io thread and swaps the list in on the main thread; removeSubitems empties it. Favourite and
 * rating taps change the bound item in memory, write it back through the same repository, then
 * recolour the icon and show a snackbar once the update returns. Rating is handed off by posting a
 * RateProgrammeItem event that carries a callback for the chosen rating. The loading subscription
 * lives in a CompositeDisposable that is cleared when the adapter is detached.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ProgrammeSubitemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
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

public class ProgrammeSubitemListAdapter2 extends RecyclerView.Adapter<ProgrammeSubitemViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before the first load; loadItems later replaces this
     * reference with the repository's list rather than filling it.
     */
    private List<ProgrammeItem> items = new ArrayList<>();

    /**
     * Holds the loading subscription made in loadItems so that onDetachedFromRecyclerView can
     * cancel it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Formats hour and minute in 24-hour form only, so a start at 9:05 and an end at 10:30 show as
     * "09:05 - 10:30" with the date dropped.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    private Context context;
    private ProgrammeItem parentProgrammeItem;

    /**
     * Event colour read once at construction and used for the time text of every row.
     */
    int bgColor;

    private LayoutInflater mInflator;

    public ProgrammeSubitemListAdapter2(Context context, ProgrammeItem parentProgrammeItem) {
        this.context = context;
        this.parentProgrammeItem = parentProgrammeItem;
        bgColor = CongresshomeApplication.getEventColor();

        // Starts the asynchronous load, so rows appear only when its result arrives on the main
        // thread; nothing loads if parentProgrammeItem is null.
        loadItems();

        mInflator = LayoutInflater.from(context);
    }

    /**
     * Loads the subitems of the given parent programme item into this list
     */
    public void addSubitems(ProgrammeItem parentProgrammeItem) {
        // The parent is replaced before loading so loadItems queries the new parent's ID; the old
        // rows stay shown until the new result arrives.
        this.parentProgrammeItem = parentProgrammeItem;
        loadItems();
    }

    /**
     * Removes all the programme subitems from this list
     */
    public void removeSubitems() {
        // Clears the list the adapter currently holds, which after a load is the very list the
        // repository emitted.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes the loading subscription so its callback no longer replaces items once the
        // adapter has left the RecyclerView; clear, unlike dispose, leaves the container usable
        // for a later loadItems.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeSubitemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.viewholder_programme_subitem, parent, false);
        return new ProgrammeSubitemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProgrammeSubitemViewHolder holder, int position) {
        final ProgrammeItem programmeItem = items.get(position);

        String dateString = sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
        holder.mItemTime.setText(dateString);
        holder.mItemTime.setTextColor(bgColor);
        holder.mItemCaption.setText(programmeItem.getCaption());
        holder.mItemDescription.setText(programmeItem.getDescription());
        // Only a null description hides the view; an empty string still leaves it visible.
        holder.mItemDescription.setVisibility(programmeItem.getDescription() != null ? View.VISIBLE : View.GONE);

        // Each icon is shown only when the item's options allow that action, so the click
        // listeners set below cannot be reached through a hidden icon.
        holder.iconNote.setVisibility(programmeItem.getOptions().getCanNote() ? View.VISIBLE : View.GONE);
        holder.iconFavorite.setVisibility(programmeItem.getOptions().getCanFavorite() ? View.VISIBLE : View.GONE);
        holder.iconStar.setVisibility(programmeItem.getOptions().getCanRate() ? View.VISIBLE : View.GONE);

        // The colour reflects the flag at bind time; the click handler recolours the icon after a
        // successful update without rebinding the row.
        if (programmeItem.getFavorite()) {
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
        } else {
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
        }
        holder.iconFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read at tap time, so repeated taps alternate between setting and
                // unsetting the favourite.
                if (!programmeItem.getFavorite()) {
                    // The in-memory item is changed first, so it already holds the new value when
                    // update runs on the io thread.
                    programmeItem.setFavorite(true);

                    // update runs on an io thread via subscribeOn; its Integer result is ignored
                    // and only its arrival triggers the main-thread icon and snackbar change.
                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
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
                    programmeItem.setFavorite(false);

                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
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

        // Rating is one-way: once rated, the star only reports that a rating exists and offers no
        // way to rate again.
        if (programmeItem.getRated()) {
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(context);
                }
            });
        } else {
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedUnset));
            // Called with the chosen rating by whoever handles the posted event; this adapter
            // stores only the rated flag, not the rating value.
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
                    // The rating itself is gathered outside this adapter: the item and callback go
                    // out on the application event bus, and the star changes only if onRateSend is
                    // later called.
                    CongresshomeApplication.getEventBus().post(new RateProgrammeItem(programmeItem, ratingCallback));
                }
            });
        }

        // The arrow icon is set first as the default so a recycled row that last showed a break or
        // lunch icon is reset.
        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_subdirectory_arrow_right_black_24dp, null));
        // The caption is lowercased and trimmed before matching, so " Coffee Break " would match
        // an entry "coffee break"; break and lunch rows swap the icon and hide the icon wrapper.
        if (ActivityContentProgramme.getBreakNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_cafe_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        } else if (ActivityContentProgramme.getLunchNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_dining_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        } else {
            // Visibility must be restored here because a recycled view may have been hidden while
            // showing a break or lunch row.
            holder.iconWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list being assigned by loadItems.
        return items == null ? 0 : items.size();
    }

    private void loadItems() {
        // Without a parent there is no ID to query, so the current list is kept.
        if (parentProgrammeItem != null) {
            // Every list the repository stream emits replaces items wholesale and triggers a full
            // refresh of all rows.
            compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().getByParentID(parentProgrammeItem.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<List<ProgrammeItem>>() {
                        @Override
                        public void accept(List<ProgrammeItem> programmeItemList) throws Exception {
                            // The emitted list is adopted without copying, so removeSubitems later
                            // clears that same list object.
                            ProgrammeSubitemListAdapter2.this.items = programmeItemList;
                            notifyDataSetChanged();
                        }
                    }));
        }
    }
}
