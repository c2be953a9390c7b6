/*
 * Shows the user's noted programme items as a flat RecyclerView list. load() asks the repository
 * for the my-notes hierarchy on a new thread and hands the result, on the main thread, to
 * resolveLoadedList. That method either replaces the list or merges the result into it, and then
 * scrolls to the item that is running now. onBindViewHolder passes most row filling to
 * ProgrammeItemViewHolderUtils, which shares this adapter's compositeDisposable. The constructor
 * registers the adapter on the application event bus, so tag selections reload the list and item
 * changes from elsewhere refresh single rows.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProgrammeItemListMyNotesAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View type codes. getItemViewType in this class returns only PROGRAMME_ITEM or
     * PROGRAMME_SUBITEM, but every code is compared in binding and passed on to the helper.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private Context context;
    /**
     * This container is shared by load() and by every helper lookup started during binding, so
     * clearing it cancels both kinds of work.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<ProgrammeTag> tagSelection;
    /**
     * The event colour is read once, in the constructor. It colours the time text of rows that are
     * not canceled and is passed to the helper.
     */
    int bgColor;
    private LayoutInflater mInflator;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * The helper gets this adapter's hashCode, the same value that onProgrammeItemChange compares
     * with the dispatcher hashcode of each event.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(hashCode());

    public ProgrammeItemListMyNotesAdapter(Context context, RecyclerView recyclerView, List<ProgrammeTag> tagSelection) {
        super();
        this.context = context;
        this.recyclerView = recyclerView;
        this.tagSelection = tagSelection;
        // With stable ids, each row's id is its programme item id (see getItemId), so item ids
        // must be unique within the list.
        setHasStableIds(true);
        // Registration is what lets the @Subscribe methods onTagSelection and
        // onProgrammeItemChange receive bus events.
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Disposes pending repository and helper subscriptions, so no callback touches holders
        // after the list is detached.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        ProgrammeItemViewHolder pivh = new ProgrammeItemViewHolder(view);
        return pivh;
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        final int viewType = getItemViewType(position);
        final ProgrammeHierarchy ph = items.get(position);
        final ProgrammeItem pi = ph.getItem();

        programmeItemViewHolderHelper.resolveProgramme(compositeDisposable, context, holder, pi.getId(), ph, bgColor);
        programmeItemViewHolderHelper.resolveHall(compositeDisposable, context, holder, pi.getId(), ph, bgColor);
        // For a row shown as top-level, tags come from the parent when there is one. For example,
        // item 7 with parent 3 absent from the list shows the tags of item 3, while a true
        // sub-item uses its own id.
        Long tagItem = pi.getId();
        if(viewType == PROGRAMME_ITEM) {
            if (pi.getParent() != null) {
                tagItem = pi.getParent();
            }
        }
        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, tagItem);
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, pi.getId());
        boolean hasChildren = ph.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCodeForNotes(compositeDisposable, context, holder, pi, viewType);

        // Both branches set colour and flags because holders are recycled. A canceled row would
        // otherwise leave its strike-through on whatever row reuses the holder.
        if(pi.getOptions().getCanceled()){
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags( holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            // ANDing with the inverted flag clears only the strike-through bit and keeps the other
            // paint flags.
            holder.mItemTime.setPaintFlags( holder.mItemTime.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        holder.mItemCaption.setText(Html.fromHtml(pi.getCaption()));
        if(pi.getDescription() != null)
            holder.mItemDescription.setText(Html.fromHtml(pi.getDescription()));

        // Visibility is set on every bind, so a recycled holder never shows a stale description
        // when the new item has none.
        holder.mItemDescription.setVisibility(pi.getDescription() != null ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, pi);
        programmeItemViewHolderHelper.manageIconNote(context, holder, pi);
        programmeItemViewHolderHelper.manageIconStar(context, holder, pi);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, ph, this, false, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, pi);

        // Sub-items get a light grey background, a visible item separator and white caption
        // separators. Top-level rows get the opposite styling.
        if(viewType == PROGRAMME_SUBITEM || viewType == PROGRAMME_SUBITEM_LAST){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
            holder.itemSeparator.setVisibility(View.VISIBLE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemSeparator.setVisibility(View.GONE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.grey));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, pi, ph, viewType, hasChildren);
        programmeItemViewHolderHelper.resolveExpandability(context, holder, pi, ph, hasChildren, this, position);



        // The note area appears only when the note has text; otherwise the whole wrapper is
        // hidden.
        if(TextUtils.hasText(pi.getNote())){
            holder.textNote.setText(pi.getNote());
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
        // A null list counts as empty, so the RecyclerView sees zero rows.
        return items == null ? 0 : items.size();
    }

    // An item counts as a sub-item only when its parent is also in the list.
    @Override
    public int getItemViewType(int position){
        ProgrammeHierarchy ph = items.get(position);
        if(ph.getItem().getParent() == null) return PROGRAMME_ITEM;
        else{
            // Builds a probe entry that holds only the parent id with no children, so contains()
            // depends on ProgrammeHierarchy equality matching by item.
            ProgrammeItem pi = new ProgrammeItem();
            pi.setId(ph.getItem().getParent());
            ProgrammeHierarchy phs = new ProgrammeHierarchy();
            phs.setItem(pi);
            phs.setChildren(Collections.<ProgrammeItem>emptyList());

            if(items.contains(phs)) {
                return PROGRAMME_SUBITEM;
            }
            else return PROGRAMME_ITEM;
        }

    }

    @Override
    public void onLoad(List<?> list) {
        // Every load ends here, so each delivered result scrolls to the item running now.
        scrollToActual();
    }

    @Subscribe
    public void onTagSelection(TagSelection selection){
        // A new tag selection replaces the filter and forces a full reset reload.
        tagSelection = selection.getTags();
        load(true);
    }

    public List<ProgrammeTag> getTagSelection(){
        return this.tagSelection;
    }

    /**
     * Clearing first drops any earlier load still in flight, so only the newest result reaches
     * resolveLoadedList.
     */
    public void load(final boolean reset){
        compositeDisposable.clear();
        compositeDisposable.add
                (
                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().getMyNotesHierarchy(tagSelection)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                                    @Override
                                    public void accept(List<ProgrammeHierarchy> programmeHierarchies) throws Exception {
                                        resolveLoadedList(programmeHierarchies, reset);
                                        // Clearing after delivery releases this subscription.
                                        // Because the container is shared, any helper lookups
                                        // still pending at that moment are also disposed.
                                        compositeDisposable.clear();
                                    }
                                }));
    }

    private void resolveLoadedList(List<ProgrammeHierarchy> list, boolean reset){
        for(ProgrammeHierarchy phs : list){
            // Children are emptied in the delivered objects themselves, so every entry is treated
            // as a flat row and hierarchy comes only from the parent ids in getItemViewType.
            phs.getChildren().clear();
        }
        // A non-empty tag filter or a reset replaces the whole list. Otherwise the result is
        // merged: new entries are appended at the end, and entries missing from the result stay in
        // the list.
        if( (tagSelection != null && !tagSelection.isEmpty()) || reset){
            items.clear();
            for(ProgrammeHierarchy phl : list){
                items.add(phl);
            }
            notifyDataSetChanged();
            onLoad(items);
        }else {
            for(ProgrammeHierarchy phl : list){
                if(!items.contains(phl)){
                    items.add(phl);
                    notifyItemInserted(items.indexOf(phl));
                } else{
                    ProgrammeHierarchy ph = items.get(items.indexOf(phl));
                    // A stored entry is replaced when the incoming updatedOn is set and the stored
                    // one is null or earlier, or when the favourite or rated flag differs. For
                    // example, stored updatedOn null and incoming set means the row is replaced
                    // and notified as changed.
                    if(phl.getItem().getUpdatedOn() != null && (ph.getItem().getUpdatedOn() == null || phl.getItem().getUpdatedOn().after(ph.getItem().getUpdatedOn()))){
                        items.set(items.indexOf(phl), phl);
                        notifyItemChanged(items.indexOf(phl));
                    } else if(phl.getItem().getFavorite().booleanValue() != ph.getItem().getFavorite().booleanValue()){
                        items.set(items.indexOf(phl), phl);
                        notifyItemChanged(items.indexOf(phl));
                    } else if(phl.getItem().getRated().booleanValue() != ph.getItem().getRated().booleanValue()){
                        items.set(items.indexOf(phl), phl);
                        notifyItemChanged(items.indexOf(phl));
                    }
                }
            }
            onLoad(items);
        }
    }

    /**
     * Scrolls to the first entry, in list order, whose start is strictly before now and whose end
     * is strictly after now. If none matches, nothing scrolls.
     */
    public void scrollToActual(){
        Date nowDate = new Date();
        Iterator<ProgrammeHierarchy> it = items.iterator();
        while(it.hasNext()){
            ProgrammeHierarchy phi = it.next();
            if(phi.getItem().getDayTimeFrom().before(nowDate) && phi.getItem().getDayTimeTill().after(nowDate)){
                int pos = items.indexOf(phi);
                recyclerView.smoothScrollToPosition(pos);
                break;
            }
        }
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange event){
        // Events dispatched with this adapter's own hashCode are ignored, since the row that sent
        // them is already up to date.
        if(event.getDispatcherHashcode() != this.hashCode()) {
            ProgrammeItem pi = event.getProgrammeItem();
            ProgrammeHierarchy phs = new ProgrammeHierarchy();
            phs.setItem(pi);
            phs.setChildren(Collections.<ProgrammeItem>emptyList());
            // The lookup again uses a probe built from the event's item, so it finds the row by
            // ProgrammeHierarchy equality.
            final int index = items.indexOf(phs);
            if(index >= 0) {
                ProgrammeHierarchy phi = items.get(index);
                // The item is swapped inside the existing entry, so its children and its position
                // in the list are kept.
                phi.setItem(pi);

                // Refresh the row without animation, then restore the default animator.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Handlers bind to the looper of the thread that delivered the event.
                        // The row is refreshed 500 ms after the event and the animator is restored
                        // 500 ms after that.
                        recyclerView.setItemAnimator(null);
                        notifyItemChanged(index);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                            }
                        }, 500);
                    }
                }, 500);
            }
        }
    }

    @Override
    public List<ProgrammeHierarchy> getItems() {
        // Returns the live list rather than a copy, so callers see and affect the adapter's rows
        // directly.
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onViewRecycled(@NonNull ProgrammeItemViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
