/*
 * Shows the titles of the institutes linked to one programme item in a RecyclerView. The
 * constructor subscribes to the repository query for that item's id. Each list it emits replaces
 * the adapter's contents on the main thread and triggers a full redraw. Binding only sets each
 * row's title, and detaching from the RecyclerView clears the subscription.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.DetailListInstituteViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailListInstituteAdapter extends RecyclerView.Adapter<DetailListInstituteViewHolder>
    implements IAfterLoad {

  /**
   * Starts empty, so no rows show until the first query result arrives; it is refilled in place
   * and never reassigned.
   */
  private List<Institute> items = new ArrayList<>();

  private LayoutInflater mInflator;
  private Context context;

  private CompositeDisposable compositeDisposable = new CompositeDisposable();


  public DetailListInstituteAdapter(Context context,
      ProgrammeItem programmeItem) {
    this.context = context;

    // The query runs on a new thread and results are delivered on the main thread, so the list is
    // changed and the adapter notified on the thread RecyclerView expects.
    this.compositeDisposable.add(
      CongresshomeApplication.getComponentCongresshomeApplication()
          .instituteRepository().getByProgrammeItemID(programmeItem.getId())
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<List<Institute>>() {
            @Override
            public void accept(List<Institute> institutes) throws Exception {
              // Each emission replaces the whole list rather than appending to it, so a repeated
              // emission does not duplicate rows.
              items.clear();
              items.addAll(institutes);

              // A full data-set change is signalled because no diff is computed here; onLoad runs
              // only after the list holds the new rows.
              notifyDataSetChanged();
              onLoad(items);
            }
          })
    );

    this.mInflator = LayoutInflater.from(context);
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    // Stops later emissions from touching this adapter; the subscription is made only in the
    // constructor, so reattaching does not restart it.
    this.compositeDisposable.clear();

    super.onDetachedFromRecyclerView(recyclerView);
  }

  @NonNull
  @Override
  public DetailListInstituteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Passing false lets RecyclerView attach the row itself while the parent's layout params are
    // still applied.
    View view = this.mInflator.inflate(R.layout.viewholder_detail_listitem_institute, viewGroup, false);

    return new DetailListInstituteViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull DetailListInstituteViewHolder viewHolder, int position) {
    Institute item = this.items.get(position);

    viewHolder.title.setText(item.getTitle());
  }

  @Override
  public int getItemCount() {
    // Yields 0 for a null list, otherwise the number of loaded institutes.
    return this.items == null ? 0 : this.items.size();
  }

  /**
   * Called after each loaded list is applied; it does nothing in this adapter.
   */
  @Override
  public void onLoad(List<?> items) {
  }
}
