/*
 * Lists the programme items that are current in one hall at load time, together with the children
 * of blocks marked as opened, as flat rows in a single RecyclerView. load() queries the repository
 * once. resolveLoadedList then merges the result into items by hand: unseen entries are appended,
 * entries with a newer updatedOn replace the held ones, and top-level entries missing from the
 * result are removed along with their children. Each of these changes sends its own notify call.
 * Binding hands tags, persons, time or code, icons and expandability to
 * ProgrammeItemViewHolderUtils. The adapter is registered on the application event bus and applies
 * ProgrammeItemChange events from other dispatchers to the matching row.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IProgrammeItemAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.util.ProgrammeItemViewHolderUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomepageActualProgrammeItemListAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IProgrammeItemAdapter, IAfterLoad {

    // view types
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    private Context context;
    private LayoutInflater mInflator;
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ProgrammeHall programmeHall;
    private RecyclerView recyclerView;
    /**
     * Event colour, read once in the constructor and used for the time text of items that are not
     * cancelled.
     */
    int bgColor;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * The helper gets this adapter's identity hashCode. onProgrammeItemChange compares that same
     * value with an event's dispatcher hash and skips events that carry it.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(hashCode());


    public HomepageActualProgrammeItemListAdapter(Context context, RecyclerView recyclerView, ProgrammeHall programmeHall) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.programmeHall = programmeHall;
        // Stable ids come from getItemId, which returns the programme item's id. They let the
        // RecyclerView match rows across the separate notify calls in resolveLoadedList, so each
        // row's item id must be unique.
        setHasStableIds(true);
        // Registration is what lets onProgrammeItemChange receive events.
        CongresshomeApplication.getEventBus().register(this);

        bgColor = CongresshomeApplication.getEventColor();

        mInflator = LayoutInflater.from(context);
        // The first load happens at construction, with animation enabled.
        load(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // This also disposes the subscriptions that resolveTags and resolvePersons add to
        // compositeDisposable during binding.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        ProgrammeItemViewHolder holder = new ProgrammeItemViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        int viewType = getItemViewType(position);
        ProgrammeHierarchy immutableElement = items.get(position);
        final ProgrammeItem programmeItem = immutableElement.getItem();
        // Every bound element gets this adapter's hall attached before it is passed to the helper
        // calls below.
        immutableElement.setHall(programmeHall);
        boolean sub = false;

        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, programmeItem.getId());
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, programmeItem.getId());
        // Child rows built in resolveLoadedList get an empty children list, so sub is false for
        // them and true only for entries that actually have children.
        sub = immutableElement.hasChildren();
        programmeItemViewHolderHelper.resolveTimeOrCode(compositeDisposable, context, holder, programmeItem, viewType);

        // A cancelled item's time is struck through in colorCanceled. Otherwise the strike flag is
        // masked off with AND NOT, because a recycled holder may still carry it from a cancelled
        // item.
        if(programmeItem.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }

        holder.mItemCaption.setText(Html.fromHtml(programmeItem.getCaption()));

        // Text is set only when a description exists; the next line hides the view when there is
        // none, so stale text from a recycled holder stays invisible.
        if (null != programmeItem.getDescription()) {
            holder.mItemDescription.setText(Html.fromHtml(programmeItem.getDescription()));
        }
        holder.mItemDescription.setVisibility((null == programmeItem.getDescription()) ? View.GONE : View.VISIBLE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconNote(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconStar(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, immutableElement, this, false, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, programmeItem);

        // Child rows get a light grey background, a visible separator and white caption
        // separators; top-level rows get white with grey separators. Both branches set every
        // property so a recycled holder never keeps the other style.
        if (viewType == PROGRAMME_SUBITEM || viewType == PROGRAMME_SUBITEM_LAST) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
            holder.itemSeparator.setVisibility(View.VISIBLE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemSeparator.setVisibility(View.GONE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.grey));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, programmeItem, immutableElement, viewType, sub);
        programmeItemViewHolderHelper.resolveExpandability(context, holder, programmeItem, immutableElement, sub, this, position);

        // The note wrapper is shown only when the note has text, and hidden otherwise for recycled
        // holders.
        if(TextUtils.hasText(programmeItem.getNote())) {
            holder.textNote.setText(programmeItem.getNote());
            holder.itemNoteWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.itemNoteWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItem().getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose item has no parent are PROGRAMME_ITEM and all others PROGRAMME_SUBITEM; this
        // method returns no other type.
        if(items.get(position).getItem().getParent() == null){
            return PROGRAMME_ITEM;
        } else {
            return PROGRAMME_SUBITEM;
        }
    }

    /**
     * The query uses the current time, and take(1) uses only its first emission, so picking up
     * later changes requires calling load again.
     */
    public void load(final boolean animate) {
        Date now = new Date();

        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository()
                .searchActualInHall(programmeHall.getId(), now)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                    @Override
                    public void accept(List<ProgrammeHierarchy> loadedItems) throws Exception {
                        resolveLoadedList(loadedItems, animate);
                        compositeDisposable.clear();
                    }
                });
    }

    /**
     * Membership checks use contains and indexOf, that is ProgrammeHierarchy.equals. The freshly
     * built child wrappers below find an existing row only when equals matches them to it.
     */
    private void resolveLoadedList(List<ProgrammeHierarchy> loadedItems, boolean animate) {

        for (ProgrammeHierarchy programmeHierarchy : loadedItems) {
            if(!items.contains(programmeHierarchy)) {
                items.add(programmeHierarchy);
                // New entries are appended at the end. On the first load items is empty, so the
                // rows follow the query order with each opened block's children right after their
                // parent.
                notifyItemInserted(items.indexOf(programmeHierarchy));
            } else {
                ProgrammeHierarchy currentProgrammeHierarchy = items.get(items.indexOf(programmeHierarchy));

                // A loaded entry replaces the held one only if its updatedOn is set and is either
                // newer or the held one has none. Held 10:00 and loaded 10:05 replaces; equal
                // times keep the held row, since after is strict; a loaded null never replaces.
                if(programmeHierarchy.getItem().getUpdatedOn() != null
                        && (currentProgrammeHierarchy.getItem().getUpdatedOn() == null
                        || programmeHierarchy.getItem().getUpdatedOn().after(currentProgrammeHierarchy.getItem().getUpdatedOn()))) {
                    items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                    notifyItemChanged(items.indexOf(programmeHierarchy));
                }
            }

            // Children become separate rows only for blocks flagged as opened.
            if(programmeHierarchy.getItem().getOpenedBlock()) {

                for (ProgrammeItem p : programmeHierarchy.getChildren()) {
                    ProgrammeHierarchy ph = new ProgrammeHierarchy();
                    ph.setItem(p);
                    // Empty children make these rows bind as leaves, with sub false in
                    // onBindViewHolder.
                    ph.setChildren(Collections.emptyList());

                    if(!items.contains(ph)) {
                        items.add(ph);
                        notifyItemInserted(items.indexOf(ph));
                    } else {
                        ProgrammeHierarchy currentProgrammeHierarchy = items.get(items.indexOf(ph));

                        if(ph.getItem().getUpdatedOn() != null
                                && (currentProgrammeHierarchy.getItem().getUpdatedOn() == null
                                || ph.getItem().getUpdatedOn().after(currentProgrammeHierarchy.getItem().getUpdatedOn()))) {
                            items.set(items.indexOf(ph), ph);
                            notifyItemChanged(items.indexOf(ph));
                        }
                    }
                }
            }
        }

        // Deletions are collected first and applied afterwards, because removing from items while
        // iterating over it would throw ConcurrentModificationException.
        List<ProgrammeHierarchy> itemsForDeletion = new ArrayList<>();

        for (ProgrammeHierarchy ph: items) {
            // Only top-level rows are checked against the loaded list. A child row is removed only
            // together with its missing parent, based on the children held by that parent.
            if (ph.getItem().getParent() == null) {
                if(!loadedItems.contains(ph)) {
                    itemsForDeletion.add(ph);

                    for (ProgrammeItem p : ph.getChildren()) {
                        ProgrammeHierarchy cph = new ProgrammeHierarchy();
                        cph.setItem(p);
                        cph.setChildren(Collections.emptyList());

                        itemsForDeletion.add(cph);
                    }
                }
            }
        }

        for (ProgrammeHierarchy pfd: itemsForDeletion) {
            // The index is looked up again for each entry because earlier removals shift later
            // positions. It is -1 for children that were never added, for example those of a block
            // that was not opened.
            int index = items.indexOf(pfd);
            if(index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }

        // Hook called after each merge; its body here is empty.
        onLoad(items);
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange programmeItemChange) {
        // Events whose dispatcher hash equals this adapter's hashCode are ignored.
        if(programmeItemChange.getDispatcherHashcode() != hashCode()) {
            ProgrammeItem programmeItem = programmeItemChange.getProgrammeItem();
            ProgrammeHierarchy ph = new ProgrammeHierarchy();
            ph.setItem(programmeItem);
            ph.setChildren(Collections.emptyList());

            final int index = items.indexOf(ph);

            if (index >= 0) {
                // The item is swapped inside the held element instead of replacing the element, so
                // its children and hall stay attached.
                items.get(index).setItem(programmeItem);

                // After 500 ms the item animator is removed and the row refreshed, and after
                // another 500 ms the default animator is restored. The updated row is therefore
                // redrawn without a change animation, with the whole sequence taking about one
                // second.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.setItemAnimator(null);
                                notifyItemChanged(index);

                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                                            }
                                        },500);
                            }
                        },500);
            }
        }
    }

    @Override
    public void onLoad(List<?> data) {

    }

    @Override
    public List<ProgrammeHierarchy> getItems() {
        // Returns the live list rather than a copy, so callers see every later merge and removal.
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
