/*
 * Shows a user's favourite programme items for a date range and tag filter in a RecyclerView, with
 * the rows of opened blocks followed by their child items. load fetches the list from the
 * programme item repository on a new thread and hands it on the main thread to resolveLoadedList,
 * which either rebuilds the list or merges changes into it, then scrolls to the item running now.
 * Binding passes most per-row work to ProgrammeItemViewHolderUtils, and its subscriptions go into
 * the same CompositeDisposable that load uses. Event bus callbacks reload on a tag change and drop
 * or refresh rows when another component changes an item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.graphics.Paint;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.util.ProgrammeHierarchyUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.util.ProgrammeItemViewHolderUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself on the application event bus when constructed, so the onTagSelection and
 * onProgrammeItemChange subscriptions are active from then on.
 */
public class ProgrammeItemListMyAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View type codes; getItemViewType in this class only returns PROGRAMME_ITEM or
     * PROGRAMME_SUBITEM, and onBindViewHolder passes the code on to the helper.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    /**
     * Flat display list in which an opened block's children follow it as entries wrapped with an
     * empty child list; getItems hands out this same list.
     */
    private List<ProgrammeHierarchy> items = new ArrayList<>();

    private Context context;
    private RecyclerView recyclerView;

    private Date dateFrom;
    private Date dateTill;

    private List<ProgrammeTag> tagSelection;


    /**
     * Holds the repository load and the helper lookups made during binding, so clearing it in load
     * or on detach disposes both kinds.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * Built with this adapter's hashCode, which onProgrammeItemChange compares against to ignore
     * events this adapter sent itself.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());

    // eventcolor
    int bgColor;

    private LayoutInflater mInflator;

    public ProgrammeItemListMyAdapter(Context context,
                                      RecyclerView recyclerView,
                                      Date dateFrom, Date dateTill, List<ProgrammeTag> tagSelection) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.dateFrom = dateFrom;
        this.dateTill = dateTill;
        this.tagSelection = tagSelection;
        // Stable ids come from getItemId, which returns the programme item id, so an id should
        // appear only once in the list.
        setHasStableIds(true);

        CongresshomeApplication.getEventBus().register(this);

        // The event colour is read once, so rows use the value from construction time.
        bgColor = CongresshomeApplication.getEventColor();

        mInflator = LayoutInflater.from(context);
    }


    @Override
    public void onViewRecycled(ProgrammeItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses one layout; subitem and item differences are applied in
        // onBindViewHolder.
        View itemLayoutView = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        ProgrammeItemViewHolder mVh = new ProgrammeItemViewHolder(itemLayoutView);
        return mVh;
    }

    @Override
    public void onBindViewHolder(ProgrammeItemViewHolder holder, int position) {

        holder.setIsRecyclable(true);

        int viewType = getItemViewType(position);

        ProgrammeHierarchy hierarchy = items.get(position);
        ProgrammeItem item = hierarchy.getItem();

        programmeItemViewHolderHelper.resolveProgramme(compositeDisposable, context, holder, item.getId(), hierarchy, bgColor);
        programmeItemViewHolderHelper.resolveHall(compositeDisposable, context, holder, item.getId(), hierarchy, bgColor);
        // A top-level row that still has a parent (its parent is not in the list) takes its tags
        // from the parent's id; any other row uses its own id.
        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, viewType == PROGRAMME_ITEM && item.getParent() != null ? item.getParent() : item.getId());
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, item.getId());


        boolean isExpandable = hierarchy.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCode(compositeDisposable, context, holder, item, viewType);

        // Both branches set colour and strike-through because a recycled holder may still carry
        // the other state from a previous row.
        if (item.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            // Clears only the strike-through bit with a mask and keeps any other paint flags.
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        holder.mItemCaption.setText(Html.fromHtml(item.getCaption()));
        // Text is set only when a description exists; the visibility line below hides the stale
        // text a reused holder may hold.
        if (item.getDescription() != null) {
            holder.mItemDescription.setText(Html.fromHtml(item.getDescription()));
        }
        holder.mItemDescription.setVisibility(item.getDescription() != null ? View.VISIBLE : View.GONE);


        programmeItemViewHolderHelper.manageIconAsk(context, holder, item);
        programmeItemViewHolderHelper.manageIconNote(context, holder, item);
        programmeItemViewHolderHelper.manageIconStar(context, holder, item);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, hierarchy, this, true, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, item);

        // Subitem rows get a light grey background, a visible separator and white caption
        // separators; the else branch restores the item look on reused holders.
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


        programmeItemViewHolderHelper.resolveItemIcon(context, holder, item, hierarchy, viewType, isExpandable);

        programmeItemViewHolderHelper.resolveExpandability(context, holder, item, hierarchy, isExpandable, this, position);


        // The note block is shown only when TextUtils.hasText accepts the note, otherwise it is
        // hidden.
        if (TextUtils.hasText(item.getNote())) {
            holder.textNote.setText(item.getNote());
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

        // Entries without a parent id are plain items; a child counts as a subitem only when its
        // parent is in the list.
        ProgrammeHierarchy hierarchy = items.get(position);
        if (hierarchy.getItem().getParent() == null) {
            return PROGRAMME_ITEM;
        }

        // a child is shown as a subitem only when its parent is also in the list
        ProgrammeItem parentLike = new ProgrammeItem();
        // A probe hierarchy carrying only the parent id is matched with contains, so the result
        // depends on ProgrammeHierarchy.equals and costs a scan of the whole list for each child
        // row.
        parentLike.setId(hierarchy.getItem().getParent());
        ProgrammeHierarchy parentLikeh = new ProgrammeHierarchy();
        parentLikeh.setItem(parentLike);
        parentLikeh.setChildren(Collections.emptyList());

        if (items.contains(parentLikeh)) {
            return PROGRAMME_SUBITEM;
        } else {
            return PROGRAMME_ITEM;
        }
    }


    @Override
    public void onLoad(List<?> list) {
        // Scrolls whenever a load finishes, in both the rebuild and the merge path of
        // resolveLoadedList.
        scrollToActual();
    }


    @Subscribe
    public void onTagSelection(TagSelection tagSelection) {
        // Replaces the current filter with the event's tags, then forces a full rebuild by passing
        // true to load.
        this.tagSelection = tagSelection.getTags();

        load(true);
    }


    public List<ProgrammeTag> getTagSelection() {
        return tagSelection;
    }


    public void load(boolean scrollDayToCurrent) {
        // Clearing first disposes a load still in flight, so an older result cannot arrive after a
        // newer request.
        compositeDisposable.clear();

        Disposable disposable = CongresshomeApplication
                .getComponentCongresshomeApplication()
                .programmeItemRepository()
                .getFavoritesByDate(dateFrom, dateTill, this.tagSelection)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {

                    @Override
                    public void accept(List<ProgrammeHierarchy> newloadedItems) throws Exception {


                        // Runs on the main thread because of observeOn, so the list and the notify
                        // calls are changed on the UI thread.
                        resolveLoadedList(newloadedItems, scrollDayToCurrent);

                        // The load has delivered its result, so its subscription is released; this
                        // also disposes binding lookups added since load began.
                        compositeDisposable.clear();
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void resolveLoadedList(List<ProgrammeHierarchy> newLoadedItems, boolean scrollToActual) {
        // A non-empty tag filter or a requested scroll triggers a full rebuild; only an unfiltered
        // load without the flag merges into the existing rows.
        if ((this.tagSelection != null && !this.tagSelection.isEmpty()) || scrollToActual) {
            // rebuild the whole list, opened blocks followed by their children
            items.clear();
            // Keeps the repository's order, e.g. opened block A with children a1 and a2, then
            // closed block B, gives A, a1, a2, B.
            for (ProgrammeHierarchy newLoadedItem : newLoadedItems) {

                items.add(newLoadedItem);
                boolean opened = newLoadedItem.getItem().getOpenedBlock();
                if (opened) {
                    for (ProgrammeItem child : newLoadedItem.getChildren()) {
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child);
                        childHierarchy.setChildren(Collections.emptyList());

                        items.add(childHierarchy);
                    }
                }
            }
            notifyDataSetChanged();
            onLoad(items);
            return;

        } else {

            // merge into the current list, replacing only changed entries
            for (final ProgrammeHierarchy newLoadedItem : newLoadedItems) {
                // New entries are appended at the end and notified one by one; entries missing
                // from newLoadedItems stay in the list.
                if (!items.contains(newLoadedItem)) {

                    items.add(newLoadedItem);
                    notifyItemInserted(items.indexOf(newLoadedItem));
                } else {
                    ProgrammeHierarchy item = items.get(items.indexOf(newLoadedItem));
                    // An existing entry is replaced when the new updatedOn is later, or the old
                    // one is null; e.g. old 10:00 and new 10:05 replaces it, while a null new
                    // updatedOn leaves the decision to the favourite and rated flags below.
                    if (newLoadedItem.getItem().getUpdatedOn() != null &&
                            (item.getItem().getUpdatedOn() == null || newLoadedItem.getItem().getUpdatedOn().after(item.getItem().getUpdatedOn()))) {
                        items.set(items.indexOf(newLoadedItem), newLoadedItem);
                        notifyItemChanged(items.indexOf(newLoadedItem));
                    } else {
                        // With no newer timestamp, a flip of the favourite or rated flag still
                        // replaces the entry so the icons are redrawn.
                        if (newLoadedItem.getItem().getFavorite().booleanValue() != item.getItem().getFavorite().booleanValue()) {
                            items.set(items.indexOf(newLoadedItem), newLoadedItem);
                            notifyItemChanged(items.indexOf(newLoadedItem));
                        } else
                        if (newLoadedItem.getItem().getRated().booleanValue() != item.getItem().getRated().booleanValue()) {
                            items.set(items.indexOf(newLoadedItem), newLoadedItem);
                            notifyItemChanged(items.indexOf(newLoadedItem));
                        }
                    }
                }
                // Children of opened blocks are merged by the same rules as their parents, and a
                // new child is appended at the list end rather than after its parent.
                boolean opened = newLoadedItem.getItem().getOpenedBlock();
                if (opened) {
                    for (ProgrammeItem child : newLoadedItem.getChildren()) {
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child);
                        childHierarchy.setChildren(Collections.emptyList());

                        if (!items.contains(childHierarchy)) {

                            items.add(childHierarchy);
                            notifyItemInserted(items.indexOf(childHierarchy));
                        } else {
                            ProgrammeHierarchy child13 = items.get(items.indexOf(childHierarchy));
                            if (childHierarchy.getItem().getUpdatedOn() != null &&
                                    (child13.getItem().getUpdatedOn() == null
                                            || childHierarchy.getItem().getUpdatedOn().after(child13.getItem().getUpdatedOn()))) {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                notifyItemChanged(items.indexOf(childHierarchy));
                            } else {
                                if (childHierarchy.getItem().getFavorite().booleanValue() != child13.getItem().getFavorite().booleanValue()) {

                                    items.set(items.indexOf(childHierarchy), childHierarchy);
                                    notifyItemChanged(items.indexOf(childHierarchy));
                                } else
                                if (childHierarchy.getItem().getRated().booleanValue() != child13.getItem().getRated().booleanValue()) {

                                    items.set(items.indexOf(childHierarchy), childHierarchy);
                                    notifyItemChanged(items.indexOf(childHierarchy));
                                }
                            }
                        }
                    }
                }
            }
        }

        onLoad(items);
    }

    public void scrollToActual() {
        // Picks the first row whose time span strictly contains now; e.g. at 10:30 a 10:00 to
        // 11:00 item matches, while one ending exactly at 10:30 does not, and with no match
        // nothing scrolls.
        Date now = new Date();

        for (ProgrammeHierarchy item : items) {

            if (item.getItem().getDayTimeFrom().before(now) && item.getItem().getDayTimeTill().after(now)) {
                // indexOf gives the first entry equal to this one, which is the current item
                // unless an equal entry appears earlier.
                int scrollTo = items.indexOf(item);
                recyclerView.smoothScrollToPosition(scrollTo);
                break;
            }
        }
    }


    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange event) {
        // Events sent by this adapter's own helper carry its hashCode and are skipped, since the
        // row was already updated here.
        if (event.getDispatcherHashcode() == this.hashCode()) {
            return;
        }

        ProgrammeItem newProgrammeItem = event.getProgrammeItem();

        ProgrammeHierarchy programmeHierarchy = new ProgrammeHierarchy();
        programmeHierarchy.setItem(newProgrammeItem);
        programmeHierarchy.setChildren(Collections.emptyList());

        // The changed item is located through the same id-only probe as in getItemViewType; items
        // not shown here are ignored.
        final int position = items.indexOf(programmeHierarchy);
        if (position >= 0) {
            ProgrammeHierarchy oldHierarchy = items.get(position);
            // A favourite item keeps its stored entry and is only rebound; otherwise it is removed
            // from this list of favourites.
            if (newProgrammeItem.getFavorite()) {
                notifyItemChanged(position);
            } else {
                // Children are removed before their parent so that position still points at the
                // parent, and the range notify assumes they sit directly after it.
                if (oldHierarchy.hasChildren() && newProgrammeItem.getOpenedBlock()) {
                    List<ProgrammeHierarchy> childs = ProgrammeHierarchyUtils.getProgrammeHierarchyChildren(oldHierarchy);
                    items.removeAll(childs);
                    notifyItemRangeRemoved(position + 1, childs.size());
                }

                items.remove(position);
                notifyItemRemoved(position);
                // After removal, when the row now at position is the last one, the row before it
                // is redrawn; e.g. removing index 3 of five rows leaves four, so 3 equals 4 minus
                // 1 and row 2 is refreshed.
                if (position > 0 && position == items.size() -1) {
                    int lastPosition = position-1;
                    notifyItemChanged(lastPosition);
                }
            }
        }
    }

    @Override
    public List<ProgrammeHierarchy> getItems() {
        // Returns the backing list itself, so changes made through it alter this adapter's rows
        // without any notify call.
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
