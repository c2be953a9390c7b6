/*
 * Loads tags from the tag repository on an I/O thread and receives them on the main thread into
 * items, which backs the row count and binding. Row taps change membership in the shared
 * selections list in place, so the caller sees the choice without any callback. The query's
 * subscription sits in a composite disposable that is cleared when the adapter leaves its recycler
 * view.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.TagChoiceViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the tags of a programme (all tags when there is no programme) in the tag filter dialog.
 * A tap on a row checks or unchecks the tag in the selection list given by the activity.
 */
public class TagChoiceAdapter extends RecyclerView.Adapter<TagChoiceViewHolder> {

    private Activity activity;
    private RecyclerView recyclerView;
    private List<ProgrammeTag> items = new ArrayList<>();
    /**
     * The caller's list, not a copy, is changed by taps. Whether a tap adds or removes a tag
     * depends on ProgrammeTag's equals through contains and remove.
     */
    private List<ProgrammeTag> selections;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public TagChoiceAdapter(Activity activity, RecyclerView recyclerView, Programme programme, List<ProgrammeTag> selections) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.selections = selections;

        // The query starts in the constructor, so until it delivers, items is empty and the list
        // shows no rows.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeTagRepository()
                .getByProgrammeID(programme != null ? programme.getId() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeTag>>() {
                    @Override
                    public void accept(List<ProgrammeTag> tags) throws Exception {
                        // Replacing the contents rather than appending keeps items equal to the
                        // latest result if the source emits again. notifyDataSetChanged then
                        // rebinds every row, since any position may have changed.
                        items.clear();
                        items.addAll(tags);
                        notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // clear disposes the pending query, so no late result reaches this adapter after it is
        // detached.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public TagChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.viewholder_tag_choice, parent, false);
        final TagChoiceViewHolder viewHolder = new TagChoiceViewHolder(view, this);

        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created,
                // because a recycled holder shows different rows over time. NO_POSITION comes from
                // a view that is being removed, and that click is ignored.
                int position = recyclerView.getChildAdapterPosition(v);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ProgrammeTag tag = items.get(position);
                if (selections.contains(tag)) {
                    selections.remove(tag);
                } else {
                    selections.add(tag);
                }
                // Rebinds only the tapped row so its look can follow the changed selections.
                notifyItemChanged(position);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TagChoiceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ProgrammeTag> getItems() {
        return items;
    }

    /**
     * The selected tags: the activity's own list, which the dialog's "filter" button posts.
     */
    public List<ProgrammeTag> getSelections() {
        return selections;
    }
}
