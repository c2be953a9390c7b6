/*
 * Shows the programme items linked to one person in a RecyclerView, flattening each loaded
 * hierarchy into rows where an opened block is followed by its children. load() fetches the list
 * from the repository on a new thread and hands it on the main thread to resolveLoadedList, which
 * either rebuilds the rows or merges them with fine-grained notifications, then scrolls to the
 * item running now. onBindViewHolder fills each row mostly through ProgrammeItemViewHolderUtils,
 * whose lookups are kept in the same CompositeDisposable that load uses, so clearing it cancels
 * both. The adapter registers on the application event bus when built and patches a row when
 * another dispatcher reports a programme item change.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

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

public class PersonProgrammeItemListAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder>  implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View type codes compared in onBindViewHolder and passed to the helper; getItemViewType
     * itself only returns PROGRAMME_ITEM or PROGRAMME_SUBITEM.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    private Context context;
    private RecyclerView recyclerView;
    private Person person;
    private LayoutInflater mInflator;
    /**
     * Flattened rows: loaded hierarchies plus child rows wrapped in hierarchies with an empty
     * children list. Lookups build a probe hierarchy and rely on ProgrammeHierarchy equality to
     * find a matching row.
     */
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    /**
     * Holds the load subscription and every lookup the helper starts while binding; one clear()
     * disposes all of them at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Built with this adapter's hash code, the same value onProgrammeItemChange compares with an
     * event's dispatcher hash code to skip its own events.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());

    /**
     * Event colour, used for the time text of rows that are not canceled and passed to the helper.
     */
    int bgColor;

    /**
     * Stable ids are enabled, so getItemId must give each row a distinct id that stays the same
     * across reloads.
     */
    public PersonProgrammeItemListAdapter(final Context context, RecyclerView recyclerView, final Person person){
        this.context = context;
        this.recyclerView = recyclerView;
        this.person = person;
        setHasStableIds(true);
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes pending loads and binding lookups so their results are not delivered after the
        // list is detached.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Every view type uses one layout; the differences between rows are applied in
            // onBindViewHolder.
            View view = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
            return new ProgrammeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        int viewType = getItemViewType(position);
        ProgrammeHierarchy hierarchy = items.get(position);
        ProgrammeItem programmeItem = hierarchy.getItem();

        // The helper lookups take the disposable container, so a later clear() cancels them.
        programmeItemViewHolderHelper.resolveProgramme(compositeDisposable, context, holder, programmeItem.getId(), hierarchy, bgColor);
        programmeItemViewHolderHelper.resolveHall(compositeDisposable, context, holder, programmeItem.getId(), hierarchy, bgColor);

        // A row with a parent whose parent row is not in the list is typed PROGRAMME_ITEM and
        // shows the parent's tags. Example: item 7 with parent 3 and no row for 3 gives tags of
        // item 3; with a row for 3 present it is a sub-item and uses 7.
        Long tagsFor = programmeItem.getId();
        if(viewType == PROGRAMME_ITEM && programmeItem.getParent() != null){
            tagsFor = programmeItem.getParent();
        }
        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, tagsFor);
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, programmeItem.getId());

        boolean hasItemChilds = hierarchy.hasChildren();
        programmeItemViewHolderHelper.resolveTimeOrCodeForNotes(compositeDisposable, context, holder, programmeItem, viewType);

        // Both branches set colour and strike-through, because reused holders would otherwise keep
        // the previous row's style; OR adds the flag and AND with its complement removes it.
        if(programmeItem.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(
                    ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null)
            );
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG );
        }

        holder.mItemCaption.setText(Html.fromHtml(programmeItem.getCaption()));

        if(programmeItem.getDescription() != null){
            holder.mItemDescription.setText(Html.fromHtml(programmeItem.getDescription()));
        }
        // Hides the description when null, so text left from a recycled row is not shown.
        holder.mItemDescription.setVisibility(programmeItem.getDescription() != null ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconNote(context, holder, programmeItem);

        programmeItemViewHolderHelper.manageIconStar(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, hierarchy, this, true, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, programmeItem);

        // Child rows get a light grey background with a visible separator and white caption
        // separators; other rows reverse this.
        if(viewType == PROGRAMME_SUBITEM || viewType == PROGRAMME_SUBITEM_LAST) {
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

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, programmeItem, hierarchy, viewType, hasItemChilds);
        programmeItemViewHolderHelper.resolveExpandability(context, holder, programmeItem, hierarchy, hasItemChilds, this, position);
    }

    @Override
    public long getItemId(int i) {
        // Uses the item id as the stable id, which is also what lets row identity survive a merge.
        return items.get(i).getItem().getId();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A child row counts as a sub-item only if its parent's row is present. Example: item 12
        // with parent 5 gives PROGRAMME_SUBITEM when a row for item 5 exists, else PROGRAMME_ITEM.
        // The contains check scans the whole list on each call.
        ProgrammeHierarchy hierarchy = items.get(position);
        if(hierarchy.getItem().getParent() == null){
            return PROGRAMME_ITEM;
        }

        ProgrammeItem parent = new ProgrammeItem();
        parent.setId(hierarchy.getItem().getParent());
        ProgrammeHierarchy parentHierarchy = new ProgrammeHierarchy();
        parentHierarchy.setItem(parent); parentHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
        if(items.contains(parentHierarchy))
            return PROGRAMME_SUBITEM;

        return PROGRAMME_ITEM;
    }

    @Override
    public void onLoad(List<?> loadLst) {
        scrollToActual();
    }

    @Override
    public void onViewRecycled(ProgrammeItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * completeReload true rebuilds the rows from scratch; false merges the loaded list into the
     * existing rows. Clearing first cancels an earlier load and binding lookups still running.
     */
    public void load(final boolean completeReload){
        compositeDisposable.clear();
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository()
                .getByPersonId(person.getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                    @Override
                    public void accept(List<ProgrammeHierarchy> loadLst) throws Exception {
                        resolveLoadedList(loadLst, completeReload);
                        // Clearing here disposes this subscription, so each load call handles one
                        // emission; it also disposes any binding lookups held at that moment.
                        compositeDisposable.clear();
                    }
                }));

    }

    /**
     * Must run on the main thread, as it changes items and sends adapter notifications.
     */
    private void resolveLoadedList(List<ProgrammeHierarchy> loadLst, boolean completeReload){
        if(completeReload){
            // Children of opened blocks are added right after their parent, then one full refresh
            // is sent.
            items.clear();
            for(ProgrammeHierarchy programmeHierarchy : loadLst){
                items.add(programmeHierarchy);
                if(programmeHierarchy.getItem().getOpenedBlock()){
                    for(ProgrammeItem child : programmeHierarchy.getChildren()){
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child); childHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                        items.add(childHierarchy);
                    }
                }
            }
            notifyDataSetChanged();
        } else {
            // Merge pass: unknown rows are appended at the end and announced at their index; rows
            // missing from loadLst stay in items.
            for(ProgrammeHierarchy programmeHierarchy : loadLst){
                if(!items.contains(programmeHierarchy)){
                    items.add(programmeHierarchy);
                    this.notifyItemInserted(items.indexOf(programmeHierarchy));
                } else {
                    ProgrammeHierarchy compared = items.get(items.indexOf(programmeHierarchy));
                    // Replaces the row when the loaded updatedOn is newer or the stored one is
                    // null. Example: loaded 10:05 over stored 10:00 replaces; a null loaded value
                    // falls through to the favourite and rated checks, which need non-null flags
                    // on both sides.
                    if(
                            (programmeHierarchy.getItem().getUpdatedOn() != null
                                    &&
                                    (compared.getItem().getUpdatedOn() == null
                                            ||
                                            programmeHierarchy.getItem().getUpdatedOn().after(compared.getItem().getUpdatedOn())
                                    )
                            )
                    ){
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        this.notifyItemChanged(items.indexOf(programmeHierarchy));
                    }
                    else if(programmeHierarchy.getItem().getFavorite().booleanValue() != compared.getItem().getFavorite().booleanValue())
                    {
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        this.notifyItemChanged(items.indexOf(programmeHierarchy));
                    }
                    else if(programmeHierarchy.getItem().getRated().booleanValue() != compared.getItem().getRated().booleanValue())
                    {
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        this.notifyItemChanged(items.indexOf(programmeHierarchy));
                    }
                }
                // Children of opened blocks are merged by the same rules, but a new child is
                // appended at the end of the list, not beside its parent.
                if(programmeHierarchy.getItem().getOpenedBlock()){
                    for(ProgrammeItem child : programmeHierarchy.getChildren()){
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child); childHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                        if(!items.contains(childHierarchy)){
                            items.add(childHierarchy);
                            this.notifyItemInserted(items.indexOf(childHierarchy));
                        } else {
                            ProgrammeHierarchy compared = items.get(items.indexOf(childHierarchy));
                            if(
                                    (childHierarchy.getItem().getUpdatedOn() != null
                                            &&
                                            (compared.getItem().getUpdatedOn() == null
                                                    ||
                                                    childHierarchy.getItem().getUpdatedOn().after(compared.getItem().getUpdatedOn())
                                            )
                                    )
                            ){
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                this.notifyItemChanged(items.indexOf(childHierarchy));
                            }
                            else if(childHierarchy.getItem().getFavorite().booleanValue() != compared.getItem().getFavorite().booleanValue())
                            {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                this.notifyItemChanged(items.indexOf(childHierarchy));
                            }
                            else if(childHierarchy.getItem().getRated().booleanValue() != compared.getItem().getRated().booleanValue())
                            {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                this.notifyItemChanged(items.indexOf(childHierarchy));
                            }
                        }
                    }
                }
            }
        }
        // Runs after either path, so each load ends with a scroll attempt.
        onLoad(items);
   }


    /**
     * Scrolls to the first row whose start is before now and end after now; both bounds are
     * strict, so an item starting exactly now is skipped, and with no match nothing scrolls. Both
     * times must be non-null.
     */
    public void scrollToActual(){
        Date actual = new Date();
        for(ProgrammeHierarchy hierarchy : items){
            if(hierarchy.getItem().getDayTimeFrom().before(actual) && hierarchy.getItem().getDayTimeTill().after(actual)){
                int positionRV = items.indexOf(hierarchy);
                recyclerView.smoothScrollToPosition(positionRV);
                break;
            }
        }
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange programmeItemChange){
        // Events whose dispatcher hash code equals this adapter's are ignored.
        if(programmeItemChange.getDispatcherHashcode() == this.hashCode()){
            return;
        }
        final ProgrammeItem progItem = programmeItemChange.getProgrammeItem();
        ProgrammeHierarchy hierarchy = new ProgrammeHierarchy();
        hierarchy.setItem(progItem); hierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
        // Index is -1 when the item is not shown, and nothing happens.
        final int index = items.indexOf(hierarchy);
        if(index >= 0){
            // Swaps only the item, so the row keeps its children list.
            items.get(index).setItem(progItem);

            // After 500 ms the item animator is removed so the refresh does not animate, then
            // restored to the default 500 ms later. The index captured now is the one refreshed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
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

    @Override
    public List<ProgrammeHierarchy> getItems() {
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Gives the helper and other callers the list this adapter scrolls and animates.
        return recyclerView;
    }

}
