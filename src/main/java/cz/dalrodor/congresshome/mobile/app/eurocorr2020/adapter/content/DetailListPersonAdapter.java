/*
 * Fills a RecyclerView with the people attached to one programme item, loading them once the
 * adapter is built. The constructor subscribes to the person repository on a new thread and, on
 * the main thread, replaces the list and redraws it. Each bound row shows the name, a
 * role-coloured icon, an optional HTML short description, the thumbnail and the person's
 * institutes, which come from a separate one-shot query. A bind token on the institutes view drops
 * results meant for an earlier bind of a recycled holder. Every subscription shares one
 * CompositeDisposable, cleared on detach, and tapping a row opens the person's detail activity.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.PersonDefaultViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailListPersonAdapter extends RecyclerView.Adapter<PersonDefaultViewHolder>
    implements IAfterLoad {

  /**
   * Starts empty, so getItemCount returns 0 until the first repository emission; the subscriber
   * then refills this same list instead of swapping the reference.
   */
  private List<ProgrammeItemPersonWrapper> items = new ArrayList<>();

  private LayoutInflater mInflator;
  private Context context;

  /**
   * Holds the list subscription and every institute query started in onBindViewHolder, so a single
   * clear stops them all.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();


  public DetailListPersonAdapter(Context context,
      ProgrammeItem programmeItem) {
    this.context = context;

    // Each emission of this query replaces the whole list, so a later emission never adds rows on
    // top of earlier ones.
    this.compositeDisposable.add(
      CongresshomeApplication.getComponentCongresshomeApplication()
          .programmeItemPersonRepository().getByProgrammeItemID(programmeItem.getId())
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<List<ProgrammeItemPersonWrapper>>() {
              @Override
              public void accept(List<ProgrammeItemPersonWrapper> programmeItemPersons) throws Exception {
                  items.clear();
                  items.addAll(programmeItemPersons);

                  // The adapter is notified before onLoad runs, so any onLoad override sees a
                  // RecyclerView already told of the new data.
                  notifyDataSetChanged();
                  onLoad(items);
              }
          })
    );

    this.mInflator = LayoutInflater.from(context);
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    // clear disposes the subscriptions but leaves the container usable, so binds after a reattach
    // can still add queries; the list query from the constructor is not restarted.
    this.compositeDisposable.clear();

    super.onDetachedFromRecyclerView(recyclerView);
  }

  @NonNull
  @Override
  public PersonDefaultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = this.mInflator.inflate(R.layout.viewholder_person_default, viewGroup, false);

    return new PersonDefaultViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final PersonDefaultViewHolder person, int position) {
    ProgrammeItemPersonWrapper item = this.items.get(position);

    // Only the first person of each wrapper is shown, so every wrapper must hold at least one
    // person.
    final Person person_ = item.getPersons().get(0);
    person.personName.setText(person_.getName());

    // The default colour is reset first so a recycled row does not keep an earlier role colour.
    // Speaker, taken from the person, wins over chair and highlight, taken from the item: a
    // speaker on a highlighted item gets the speaker colour.
    person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonDefault));
    if (person_.getOptions().getSpeaker()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonSpeaker));
    } else if (item.getItem().getOptions().getChair()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonChair));
    } else if (item.getItem().getOptions().getHighlight()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonHighlight));
    }

    // Null or whitespace-only text hides both the separator and the description, so neither is
    // left showing alone.
    if (person_.getDescriptionShort() == null || "".equals(person_.getDescriptionShort().trim())) {
      person.separator.setVisibility(View.GONE);
      person.descriptionShort.setVisibility(View.GONE);
    } else {
      person.separator.setVisibility(View.VISIBLE);
      person.descriptionShort.setVisibility(View.VISIBLE);
      person.descriptionShort.setText(Html.fromHtml(person_.getDescriptionShort()));
    }

    // The view is hidden and given a fresh token on each bind; the callback compares identity, so
    // a late result from an earlier bind of this holder is ignored.
    person.personInstitutes.setVisibility(View.GONE);
    final Object bindToken = new Object();
    person.personInstitutes.setTag(bindToken);
    // take(1) keeps only the first emission, so later repository changes do not update an already
    // bound row.
    this.compositeDisposable.add(
      CongresshomeApplication.getComponentCongresshomeApplication()
          .instituteRepository().getByPersonID(person_.getId())
          .take(1L)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<List<Institute>>() {
              @Override
              public void accept(List<Institute> institutes) throws Exception {
                  if (person.personInstitutes.getTag() != bindToken) {
                      return;
                  }
                  // An empty list leaves the view hidden. Titles are joined with CRLF and no
                  // trailing break, so [A, B] gives "A\r\nB".
                  if (!institutes.isEmpty()) {
                      person.personInstitutes.setVisibility(View.VISIBLE);
                      String instituesText = "";
                      int count = 1;
                      for (Institute institute : institutes) {
                          instituesText += institute.getTitle();
                          if (count < institutes.size()) {
                              instituesText += "\r\n";
                          }
                          count++;
                      }

                      person.personInstitutes.setText(instituesText);
                  }
              }
          })
    );

    // The image URL is the server_api_host string followed by the thumbnail URI, so both the
    // thumbnail and its URI must be non-null.
    if ((person_.getImageThumb() != null) && (person_.getImageThumb().getUri() != null)) {
      person.thumb.setVisibility(View.VISIBLE);
      GlideApp.with(this.context)
          .load(this.context.getString(R.string.server_api_host) + person_.getImageThumb().getUri())
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .fitCenter()
          .into(person.thumb);
    } else {
      person.thumb.setVisibility(View.GONE);
    }

    // The listener captures this bind's person and replaces any listener from an earlier bind, so
    // a tap always opens the person currently shown.
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(DetailListPersonAdapter.this.context, ActivityContentProgrammePerson.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("person", person_);
        intent.putExtras(bundle);

        DetailListPersonAdapter.this.context.startActivity(intent);
      }
    };
    person.itemView.setOnClickListener(clickListener);
  }

  @Override
  public int getItemCount() {
    // Guards against a null list, which the field initializer and the in-place refill otherwise
    // prevent.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public void onLoad(List<?> items) {
  }
}
