/*
 * Shows the child programme items of one programme hierarchy in a RecyclerView, one row per child,
 * with a time range, caption, optional description and note, favourite and rating icons. The
 * constructor fills the row list from the hierarchy's children; addSubitems refills it and
 * removeSubitems empties it, each followed by notifyDataSetChanged so the list redraws. Binding a
 * row wires its icons: the favourite toggle writes the item through the programme item repository
 * on an io thread, then recolours the icon and shows a snackbar on the main thread. The rating
 * icon posts a RateProgrammeItem event carrying a callback that does the same kind of update once
 * a rating is sent.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.annotation.NonNull;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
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

public class ProgrammeSubitemListAdapter extends RecyclerView.Adapter<ProgrammeSubitemViewHolder> {

    /**
     * Backing list of rows; it is only cleared and refilled in place, so the reference created
     * here stays the one the adapter reads.
     */
    private List<ProgrammeItem> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Formats times as 24-hour hours and minutes, so a quarter past two in the afternoon prints as
     * "14:15".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private Context context;
    private ProgrammeHierarchy programmeHierarchy;

    /**
     * Event colour taken from the application once in the constructor and used for every row's
     * time text.
     */
    int bgColor;
    private LayoutInflater mInflator;

    public ProgrammeSubitemListAdapter(Context context, ProgrammeHierarchy programmeHierarchy) {
        this.context = context;
        this.programmeHierarchy = programmeHierarchy;
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);

        // Fills the rows before the RecyclerView first asks for the count, so no notify call is
        // needed here.
        createItems();
    }
    /*
     * Añadir los programmeItems hijos como programmeHierarchy.getChildren()
     */
    public void addSubitems() {
        createItems();
        notifyDataSetChanged();
    }

    /*
     * Quitar los programmeItems hijos
     */
    public void removeSubitems() {
        // The hierarchy is kept, so a later addSubitems can restore the same children.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ProgrammeSubitemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.viewholder_programme_subitem, parent, false);
        return new ProgrammeSubitemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProgrammeSubitemViewHolder holder, int position) {
        // Position indexes items directly, so items must not change without a matching notify
        // call.
        final ProgrammeItem programmeItem = items.get(position);

        // An item from 09:00 till 10:30 gives "09:00 - 10:30"; both times must be non-null for
        // format to succeed.
        String dateStr = sdf.format(programmeItem.getDayTimeFrom()) + " - " + sdf.format(programmeItem.getDayTimeTill());
        holder.mItemTime.setText(dateStr);
        holder.mItemTime.setTextColor(bgColor);

        holder.mItemCaption.setText(programmeItem.getCaption());

        holder.mItemDescription.setText(programmeItem.getDescription());
        // Only a null description hides the view; an empty string still leaves it visible but
        // blank.
        holder.mItemDescription.setVisibility((programmeItem.getDescription() != null) ? View.VISIBLE : View.GONE);

        // getOptions must return a non-null options object, or binding fails here.
        holder.iconNote.setVisibility(programmeItem.getOptions().getCanNote() ?  View.VISIBLE : View.GONE);
        holder.iconFavorite.setVisibility(programmeItem.getOptions().getCanFavorite() ?  View.VISIBLE : View.GONE);
        holder.iconStar.setVisibility(programmeItem.getOptions().getCanRate() ?  View.VISIBLE : View.GONE);

        /*
         *   ICON FAVORITE
         */
        if (programmeItem.getFavorite()) {
            // Both branches set a colour because holders are recycled; with only one, a reused row
            // would keep the previous item's colour.
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
        } else {
            holder.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
        }

        final ProgrammeSubitemViewHolder pivh = holder;
        holder.iconFavorite.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The model flag is flipped before the write so the object passed to update
                // already carries the new value; the icon changes colour only after the update
                // emits.
                if (!programmeItem.getFavorite()) { // nastavujeme favorite na true
                    programmeItem.setFavorite(true);
                    // fromCallable runs update on the io scheduler chosen by subscribeOn, and
                    // observeOn delivers its Integer result to the main thread, where the value
                    // itself is ignored.
                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    pivh.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteSet));
                                    SnackbarUtils.getInstance().showProgrammeItemFavoriteSet(context);
                                }
                            });
                } else { // nastavujeme favorite na false
                    programmeItem.setFavorite(false);
                    // update to db
                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    pivh.iconFavorite.setColorFilter(ContextCompat.getColor(context, R.color.colorFavoriteUnset));
                                    SnackbarUtils.getInstance().showProgrammeItemFavoriteUnset(context);
                                }
                            });
                }
            }
        });

        /*
         *   ICON STAR
         */
        if (programmeItem.getRated()) {
            // A listener is set in both branches so a recycled holder never keeps the previous
            // item's rating listener; once rated, a tap only shows a snackbar, so an item is rated
            // at most once from here.
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnackbarUtils.getInstance().showProgrammeItemRatingAlreadySet(context);
                }
            });
        } else {
            holder.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedUnset));
            final ProgrammeSubitemViewHolder pivh2 = holder;
            // Whoever handles the RateProgrammeItem event calls onRateSend; the given rating value
            // is not stored here, only the rated flag is persisted.
            final RatingCallback ratingCallback = new RatingCallback() {
                @Override
                public void onRateSend(int itemRating) {
                    programmeItem.setRated(true);
                    Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().update(programmeItem))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    pivh2.iconStar.setColorFilter(ContextCompat.getColor(context, R.color.colorRatedSet));
                                    SnackbarUtils.getInstance().showProgrammeItemRatingSet(context);
                                }
                            });
                }
            };
            holder.iconStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the item and the callback, so the rating dialog or screen
                    // can report back to this row.
                    CongresshomeApplication.getEventBus().post(new RateProgrammeItem(programmeItem, ratingCallback));
                }
            });
        }

        // The default arrow icon is reset on every bind so a recycled row does not keep a break or
        // lunch icon.
        holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_subdirectory_arrow_right_black_24dp, null));
        // The caption is lowercased and trimmed before lookup, so " Lunch " matches a stored
        // "lunch"; a null caption would fail here. Break names are checked first, so a caption in
        // both lists gets the break icon.
        if (ActivityContentProgramme.getBreakNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_cafe_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        } else if (ActivityContentProgramme.getLunchNames().contains(programmeItem.getCaption().toLowerCase().trim())) {
            holder.iconItem.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_local_dining_black_24dp, null));
            holder.iconWrapper.setVisibility(View.GONE);
        } else {
            holder.iconWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return (items == null) ? 0 : items.size();
    }

    public ProgrammeHierarchy getProgrammeHierarchy() {
        return programmeHierarchy;
    }

    /**
     * A null hierarchy leaves items as they were, which is empty when called from the constructor.
     */
    private void createItems() {
        if (programmeHierarchy != null) {
            // Clearing first keeps repeated addSubitems calls from adding the same children twice.
            items.clear();
            items.addAll(programmeHierarchy.getChildren());
        }
    }


}
