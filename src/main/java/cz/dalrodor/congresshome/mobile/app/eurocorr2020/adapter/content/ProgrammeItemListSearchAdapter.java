/*
 * Shows full-text search results for one programme in a RecyclerView, with each match of the query
 * highlighted in captions and descriptions. load() runs the repository search on a new thread and
 * hands the result to resolveLoadedList on the main thread, which flattens it into the items list:
 * each opened block is followed directly by rows for its children. Binding delegates halls, tags,
 * persons, times and icons to a shared helper, and subscriptions from both loading and binding go
 * into one CompositeDisposable. Event bus callbacks reload the list when the tag selection changes
 * and refresh one row when another dispatcher changes an item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

public class ProgrammeItemListSearchAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View type codes handed to the helper methods; getItemViewType in this adapter only ever
     * produces PROGRAMME_ITEM or PROGRAMME_SUBITEM.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    private List<ProgrammeHierarchy> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private Context context;
    private RecyclerView recyclerView;
    private String query;
    private Programme programme;
    private List<ProgrammeTag> tagSelection;

    /**
     * Built with this adapter's hash code, the same value onProgrammeItemChange compares with an
     * event's dispatcher hash code to skip changes this adapter raised itself.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());

    int bgColor;
    private LayoutInflater mInflator;

    int searchColor;

    public ProgrammeItemListSearchAdapter(Context context, RecyclerView recyclerView, String query, Programme programme, List<ProgrammeTag> tagSelection) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.query = query;
        this.programme = programme;
        this.tagSelection = tagSelection;

        // Row ids come from item ids (see getItemId), letting RecyclerView track rows across
        // notifyDataSetChanged.
        this.setHasStableIds(true);
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);

        searchColor = ContextCompat.getColor(context, R.color.colorSearch);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes any pending search and the helper lookups started during binding, so their
        // results do not reach views after detaching.
        this.compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every view type; the differences between top-level rows and subitems
        // are applied in onBindViewHolder.
        View view = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        return new ProgrammeItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProgrammeItemViewHolder holder, int position) {
        holder.setIsRecyclable(true);
        int viewType = getItemViewType(position);
        final ProgrammeHierarchy programmeHierarchy = items.get(position);
        final ProgrammeItem item = programmeHierarchy.getItem();

        programmeItemViewHolderHelper.resolveHall(compositeDisposable, context, holder, item.getId(), programmeHierarchy, bgColor);

        // Top-level rows that have a parent, meaning their parent is not in the result list, show
        // the parent's tags; for example item 12 with parent 7 uses the tags of 7, while a true
        // subitem uses its own.
        Long tagItemId = item.getId();
        if ((viewType != PROGRAMME_SUBITEM) && (viewType != PROGRAMME_SUBITEM_LAST)) {
            if (item.getParent() != null) {
                tagItemId = item.getParent();
            }
        }
        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, tagItemId);
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, item.getId());

        boolean hasChildren = programmeHierarchy.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCodeForSearch(compositeDisposable, context, holder, item, viewType);

        // Holders are recycled, so both branches set the colour and the strike-through flag
        // explicitly; the else branch clears the flag with a bitwise AND of its complement.
        if (item.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }

        // search highlight for caption
        Spanned html = Html.fromHtml(item.getCaption());
        SpannableStringBuilder spanString = new SpannableStringBuilder(html);
        Matcher m = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(html);
        while(m.find()){
            spanString.setSpan(new ForegroundColorSpan(searchColor), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.mItemCaption.setText(spanString);

        // search highlight for description
        if (item.getDescription() != null) {
            html = Html.fromHtml(item.getDescription());
            spanString = new SpannableStringBuilder(html);
            m = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(html);
            while (m.find()) {
                spanString.setSpan(new ForegroundColorSpan(searchColor), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.mItemDescription.setText(spanString);
        }
        holder.mItemDescription.setVisibility((item.getDescription() != null) ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, item);
        programmeItemViewHolderHelper.manageIconNote(context, holder, item);
        programmeItemViewHolderHelper.manageIconStar(context, holder, item);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, programmeHierarchy, this, false, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, item);

        // background color
        if ((viewType == PROGRAMME_SUBITEM) || (viewType == PROGRAMME_SUBITEM_LAST)) {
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

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, item, programmeHierarchy, viewType, hasChildren);
        programmeItemViewHolderHelper.resolveExpandability(context, holder, item, programmeHierarchy, hasChildren, this, position);

        // note text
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
        // Guards against a null list, although the field is initialised and never reassigned here.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as a subitem only when its parent is also present in the list; a child
        // whose parent was not found is shown as a top-level item.
        ProgrammeHierarchy ph = items.get(position);
        Long parentId = ph.getItem().getParent();
        if (parentId == null) {
            return PROGRAMME_ITEM;
        }

        // The probe holds only the parent's id and no children, so the contains lookup depends on
        // how ProgrammeHierarchy compares entries.
        ProgrammeItem p = new ProgrammeItem();
        p.setId(ph.getItem().getParent());
        ProgrammeHierarchy selectedParent = new ProgrammeHierarchy();
        selectedParent.setItem(p);
        selectedParent.setChildren(Collections.emptyList());

        if (items.contains(selectedParent)) {
            return PROGRAMME_SUBITEM;
        }

        return PROGRAMME_ITEM;
    }

    @Subscribe
    public void onTagSelection(TagSelection ts) {
        // Reloads with reset so the list is rebuilt even when the new selection is empty.
        tagSelection = ts.getTags();
        load(true, query);
    }

    public List<ProgrammeTag> getTagSelection() {
        return tagSelection;
    }

    public void load(boolean reset, String query) {
        // Clearing here cancels any earlier search still running, so only the latest query's
        // result is applied.
        this.compositeDisposable.clear();

        this.compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().search(query, programme.getId(), tagSelection)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                               @Override
                               public void accept(List<ProgrammeHierarchy> list) throws Exception {
                                   // Runs on the main thread because of observeOn; clearing
                                   // afterwards drops the completed subscription along with any
                                   // others still held.
                                   resolveLoadedList(list, reset);
                                   compositeDisposable.clear();
                               }
                           }
                )
        );

    }

    private void resolveLoadedList(List<ProgrammeHierarchy> list, boolean reset) {

        // The list is replaced only when tags are selected or a reset is requested. For example,
        // load(false, q) with no tags keeps the current rows and only calls onLoad.
        if ((((tagSelection != null) && !tagSelection.isEmpty()) || reset)) {
            items.clear();

            for (ProgrammeHierarchy ph : list) {
                items.add(ph);
                // Children are inserted right after their block and wrapped with empty children,
                // so getItemViewType finds their parent in the list and marks them as subitems.
                if (ph.getItem().getOpenedBlock()) { // opened block: list its children as well
                    for (ProgrammeItem child : ph.getChildren()) {
                        ProgrammeHierarchy programmeHierarchy = new ProgrammeHierarchy();
                        programmeHierarchy.setItem(child);
                        programmeHierarchy.setChildren(Collections.emptyList());
                        items.add(programmeHierarchy);
                    }
                }
            }

            // A full refresh is used because the list can change length and order completely.
            notifyDataSetChanged();
            onLoad(items);
        } else {
            // Called on both paths, so a load always ends with onLoad.
            onLoad(items);
        }
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange pic) {
        // Events this adapter dispatched through its helper are ignored, which avoids refreshing a
        // row that was already updated in place.
        if (pic.getDispatcherHashcode() != this.hashCode()) {
            final ProgrammeItem programmeItem = pic.getProgrammeItem();

            ProgrammeHierarchy selectedPh = new ProgrammeHierarchy();
            selectedPh.setItem(programmeItem);
            selectedPh.setChildren(Collections.emptyList());
            // Rows are found with the same id-only probe used in getItemViewType; an item not in
            // the results gives -1 and is ignored.
            final int index = items.indexOf(selectedPh);

            if (index >= 0) {
                // The new item replaces the old one inside the existing hierarchy entry, so that
                // entry's children are kept.
                items.get(index).setItem(programmeItem);

                // After 500 ms the row is redrawn with animations switched off, and the default
                // animator is put back 500 ms later, so the change happens without an item
                // animation.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.setItemAnimator(null);
                        notifyItemChanged(index);
                        new Handler().postDelayed(new Runnable() {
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
        // Returns the live list itself, so changes made by callers also change what the adapter
        // shows.
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onLoad(List<?> itemsOnRestore) {

    }
}
