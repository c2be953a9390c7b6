/*
 * A RecyclerView adapter shows the programme items of one hall as a flat list, with each top-level
 * item followed by its children when the item's opened-block flag is set. The constructor
 * registers on the application event bus and starts an asynchronous repository query; its result
 * comes back on the main thread to resolveLoadedList, which either rebuilds the list or merges
 * changes row by row. Tag-selection events trigger a full rebuild, and item-change events from
 * other dispatchers replace a matching row in place. Binding passes tags, persons, time, icons and
 * expand behaviour to one ProgrammeItemViewHolderUtils helper. The helper, the load and the binds
 * share the items list and compositeDisposable.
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the IAfterLoad callback for its own loads and exposes its list and RecyclerView
 * through IProgrammeItemAdapter.
 */
public class ProgrammeItemListAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    private Context context;
    private RecyclerView recyclerView;

    /**
     * View-type codes passed to the helper and compared during binding; getItemViewType here
     * yields 10 for rows without a parent and 40 for rows with one.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    private ProgrammeHall programmeHall;

    /**
     * Flat display list holding parents and synthesized child rows; contains and indexOf are
     * called with freshly built wrappers, so every lookup depends on ProgrammeHierarchy.equals
     * rather than identity.
     */
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    private List<ProgrammeTag> tagSelection;

    /**
     * Holds the load subscription and the helper subscriptions started during binding; it is
     * cleared at the start of each load, after each result and on detach.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LayoutInflater mInflator;

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * Built with this adapter's hash code, the same value onProgrammeItemChange compares with an
     * event's dispatcher hash.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());
    /**
     * Event colour used for the time text of rows that are not cancelled.
     */
    int bgColor;

    /**
     * Instantiates a new programme item list adapter and starts loading the items of the given hall.
     *
     * @param context       the context
     * @param recyclerView  the recycler view showing the items
     * @param programmeHall the hall whose items are shown
     * @param tagSelection  the selected tags used to filter the items
     */
    public ProgrammeItemListAdapter(Context context, RecyclerView recyclerView, ProgrammeHall programmeHall, List<ProgrammeTag> tagSelection) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.programmeHall = programmeHall;
        this.tagSelection = tagSelection;
        // Stable ids come from getItemId, which returns the programme item id, so RecyclerView can
        // match rows across notifyDataSetChanged.
        this.setHasStableIds(true);

        // Registration lets the two @Subscribe methods receive TagSelection and
        // ProgrammeItemChange events.
        CongresshomeApplication.getEventBus().register(this);
        bgColor=CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(this.context);
        // Starts a full rebuild; the list stays empty, and getItemCount returns 0, until the
        // result arrives on the main thread.
        load(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops any pending load and helper subscriptions so no callback updates a list that is no
        // longer displayed.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument is the view type, but every type inflates the same layout; the
        // differences between parent and child rows are applied in onBindViewHolder.
        View v = mInflator.inflate(R.layout.viewholder_programme_item, viewGroup, false);

        return new ProgrammeItemViewHolder(v);
    }

    /**
     * Method which binds each viewholder
     *
     * @param viewHolder - viewHolder which data is bound
     * @param position   - position in list
     */
    @Override
    public void onBindViewHolder(ProgrammeItemViewHolder viewHolder, int position) {
        viewHolder.setIsRecyclable(true);
        int viewType = getItemViewType(position);
        ProgrammeHierarchy hierarchy = items.get(position);
        ProgrammeItem i = hierarchy.getItem();
        // Child rows built in resolveLoadedList get no hall there, so the hall is attached here
        // before the helpers read the hierarchy.
        hierarchy.setHall(programmeHall);

        /*
         * taky ted jen volame metodu pro rozsvitovani dle tagu (pokud je co vybrano...)
         */
        programmeItemViewHolderHelper.resolveTags(this.compositeDisposable, context, viewHolder, i.getId());
        programmeItemViewHolderHelper.resolvePersons(this.compositeDisposable, context, viewHolder, i.getId());

        /* kontrola, ze zobrazuju rozbalitelnou polozku, ktera ma v sobe nejakou skupinku */
        boolean expandable = hierarchy.hasChildren();
        programmeItemViewHolderHelper.resolveTimeOrCode(this.compositeDisposable, context, viewHolder, i, viewType);

        // Both branches set the colour and the strike-through flag because holders are reused;
        // without the else, a recycled holder would keep the cancelled look.
        if(i.getOptions().getCanceled()){
            viewHolder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            viewHolder.mItemTime.setPaintFlags(viewHolder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            viewHolder.mItemTime.setTextColor(bgColor);
            viewHolder.mItemTime.setPaintFlags(viewHolder.mItemTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        viewHolder.mItemCaption.setText(Html.fromHtml(i.getCaption()));
        // Old text is not cleared when the description is null; the GONE visibility below hides it
        // instead.
        if (i.getDescription() != null) {
            viewHolder.mItemDescription.setText(Html.fromHtml(i.getDescription()));
        }
        viewHolder.mItemDescription.setVisibility(i.getDescription() != null ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, viewHolder, i);
        programmeItemViewHolderHelper.manageIconNote(context, viewHolder, i);
        programmeItemViewHolderHelper.manageIconStar(context, viewHolder, i);
        programmeItemViewHolderHelper.manageIconFavorite(context, viewHolder, hierarchy, this, false, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, viewHolder, i);

        // PROGRAMME_SUBITEM_LAST gets the same grey child styling; getItemViewType in this class
        // only produces PROGRAMME_SUBITEM.
        if (viewType==PROGRAMME_SUBITEM  || viewType==PROGRAMME_SUBITEM_LAST) {
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
            viewHolder.itemSeparator.setVisibility(View.VISIBLE);
            viewHolder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.itemSeparator.setVisibility(View.GONE);
            viewHolder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.grey));
            viewHolder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        /*
         * icona vlevo u polozky - dle typu polozky a toho, zda ma potomky
         */
        programmeItemViewHolderHelper.resolveItemIcon(context, viewHolder, i, hierarchy, viewType, expandable);

        /*
         * rozklikavatko - nastaveni spravne ikony vpravo a kliknuti na zobrazeni potomku
         */
        programmeItemViewHolderHelper.resolveExpandability(context, viewHolder, i, hierarchy, expandable, this, position);

        // The note block is shown only when the note has text, and hidden explicitly otherwise so
        // recycled holders do not show a stale note.
        if(TextUtils.hasText(i.getNote())){
            viewHolder.textNote.setText(i.getNote());
            viewHolder.itemNoteWrapper.setVisibility(View.VISIBLE);
        }else{
            viewHolder.itemNoteWrapper.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a child whenever its item has a parent, including the synthesized child
        // rows.
        if (items.get(position).getItem().getParent() == null) {
            return PROGRAMME_ITEM;
        } else {
            return PROGRAMME_SUBITEM;
        }
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItem().getId();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list even though the field is initialised with an empty one.
        return items == null ? 0 : items.size();
    }

    @Subscribe
    public void onTagSelection(TagSelection selection) {
        // Replaces the filter and always rebuilds with reset true, so the merge path in
        // resolveLoadedList is skipped.
        tagSelection = selection.getTags();
        load(true);
    }

    public List<ProgrammeTag> getTagSelection() {
        return this.tagSelection;
    }

    public void load(final boolean reset) {
        // Clearing first cancels an in-flight query, so an older result cannot arrive after a
        // newer one.
        compositeDisposable.clear();

        compositeDisposable.add(CongresshomeApplication
                .getComponentCongresshomeApplication()
                .programmeItemRepository()
                .getByProgrammeHallId(this.programmeHall.getId(), this.tagSelection)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                    @Override
                    public void accept(List<ProgrammeHierarchy> result) throws Exception {
                        resolveLoadedList(result, reset);
                        // Clearing after the result is applied disposes this finished
                        // subscription, along with any helper subscriptions still in the
                        // container.
                        compositeDisposable.clear();
                    }
                })
        );
    }

    private void resolveLoadedList(List<ProgrammeHierarchy> result, boolean reset) {
        /*
         * pokud je tohle zalozeno pres selection nebo reset param je true
         * pak mazu a nastavuju celou list
         */
        if ((this.tagSelection == null || this.tagSelection.isEmpty()) && !reset) {

            for (final ProgrammeHierarchy progGroupsRes : result) {
                /* hierarchyItem je nadrazena vrstva - ta je vzdy zobrazena - zkontroluju ji*/
                if (!this.items.contains(progGroupsRes)) {
                    this.items.add(progGroupsRes);
                    notifyItemInserted(this.items.indexOf(progGroupsRes));
                } else {

                    final ProgrammeHierarchy progGroupsFrom = items.get(this.items.indexOf(progGroupsRes));

                    // An existing row is replaced when the new updatedOn is set and either the old
                    // one is null or the new one is later. Otherwise it is replaced if favorite or
                    // rated differs. For example, old 10:00 and new 10:05 means replace; equal
                    // times with the same flags means no notify.
                    if (progGroupsRes.getItem().getUpdatedOn() != null && (progGroupsFrom.getItem().getUpdatedOn() == null || progGroupsRes.getItem().getUpdatedOn().after(progGroupsFrom.getItem().getUpdatedOn()))) {
                        this.items.set(this.items.indexOf(progGroupsRes), progGroupsRes);
                        notifyItemChanged(this.items.indexOf(progGroupsRes));
                    } else if (progGroupsRes.getItem().getFavorite().booleanValue() != progGroupsFrom.getItem().getFavorite().booleanValue()) {
                        this.items.set(this.items.indexOf(progGroupsRes), progGroupsRes);
                        notifyItemChanged(this.items.indexOf(progGroupsRes));
                    } else if (progGroupsRes.getItem().getRated().booleanValue() != progGroupsFrom.getItem().getRated().booleanValue()) {
                        this.items.set(this.items.indexOf(progGroupsRes), progGroupsRes);
                        notifyItemChanged(this.items.indexOf(progGroupsRes));
                    }
                }

                // For an opened parent, each child is wrapped with an empty child list and goes
                // through the same add-or-update rules as the parents.
                if (progGroupsRes.getItem().getOpenedBlock()) {
                    for (final ProgrammeItem progItemRes : progGroupsRes.getChildren()) {
                        ProgrammeHierarchy drilItemRes = new ProgrammeHierarchy();
                        drilItemRes.setItem(progItemRes);
                        drilItemRes.setChildren(Collections.<ProgrammeItem>emptyList());

                        if (!this.items.contains(drilItemRes)) {
                            this.items.add(drilItemRes);
                            notifyItemInserted(this.items.indexOf(drilItemRes));
                        } else {
                            final ProgrammeHierarchy drilItemFrom = this.items.get(this.items.indexOf(drilItemRes));
                            if (drilItemRes.getItem().getUpdatedOn(
                            ) != null && (drilItemFrom.getItem().getUpdatedOn() == null || drilItemRes.getItem().getUpdatedOn().after(drilItemFrom.getItem().getUpdatedOn()))) {
                                this.items.set(this.items.indexOf(drilItemRes), drilItemRes);
                                notifyItemChanged(this.items.indexOf(drilItemRes));
                            } else if (drilItemRes.getItem().getFavorite().booleanValue() != drilItemFrom.getItem().getFavorite().booleanValue()) {
                                this.items.set(this.items.indexOf(drilItemRes), drilItemRes);
                                notifyItemChanged(this.items.indexOf(drilItemRes));
                            } else if (drilItemRes.getItem().getRated().booleanValue() != drilItemFrom.getItem().getRated().booleanValue()) {
                                this.items.set(this.items.indexOf(drilItemRes), drilItemRes);
                                notifyItemChanged(this.items.indexOf(drilItemRes));
                            }
                        }
                    }
                }

            }

        } else {
            // For example, open parent P with children c1 and c2, followed by closed parent Q,
            // produces [P, c1, c2, Q]. One notifyDataSetChanged then redraws everything.
            this.items.clear();

            for (final ProgrammeHierarchy drilItem : result) {
                this.items.add(drilItem);

                /*
                 * pokud ma grupa nastavene, ze je rozkliknute (property openedBlock), pak vykreslim jeji
                 * potomky
                 */
                if (drilItem.getItem().getOpenedBlock()) {
                    for (final ProgrammeItem drillChildren : drilItem.getChildren()) {
                        ProgrammeHierarchy drill = new ProgrammeHierarchy();
                        drill.setItem(drillChildren);
                        drill.setChildren(Collections.<ProgrammeItem>emptyList());

                        this.items.add(drill);
                    }
                }
            }
            notifyDataSetChanged();
        }

        // The hook receives the live list after either path.
        onLoad(this.items);
    }

    @Override
    public void onLoad(final List<?> loaded) {
    }


    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange dataChange) {
        // Events whose dispatcher hash equals this adapter's hash are ignored.
        if (dataChange.getDispatcherHashcode() != this.hashCode()) {
            final ProgrammeItem programmeItem = dataChange.getProgrammeItem();
            ProgrammeHierarchy hierarchy = new ProgrammeHierarchy();
            hierarchy.setItem(programmeItem);
            hierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
            // The lookup wraps the changed item the way child rows are wrapped, so it finds a row
            // only if equals matches an existing entry.
            final int index = items.indexOf(hierarchy);
            if (index >= 0) {
                // Only the item of the existing wrapper is swapped; its children list is left
                // unchanged.
                items.get(index).setItem(programmeItem);

                // The no-argument Handler posts to the looper of the thread that delivered the
                // event. After 500 ms the animator is removed and the row refreshed without a
                // change animation; 500 ms later the default animator is restored.
                final Handler handlerRemove = new Handler();
                handlerRemove.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setItemAnimator(null);
                        notifyItemChanged(index);

                        final Handler handlerSet = new Handler();
                        handlerSet.postDelayed(new Runnable() {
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
        // Returns the live list, not a copy, so any change made through it must be followed by a
        // matching notify call.
        return this.items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }


}
