/*
 * Binds the people of one programme item into a RecyclerView, with a person chip and a role label
 * in each row. The constructor subscribes to the person repository on a new thread and, on the
 * main thread, replaces the list and redraws it. Each bind sets the chip from the wrapper, colours
 * the icon and picks a role label, loads the thumbnail, and starts an institute query. Unlike a
 * one-shot lookup, that query stays subscribed, and a per-bind token makes stale callbacks no-ops.
 * All subscriptions share one CompositeDisposable cleared on detach, and no click handling is set
 * here.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.DetailListPersonViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailListPersonAdapter2 extends RecyclerView.Adapter<DetailListPersonViewHolder>
    implements IAfterLoad {

  /**
   * Starts empty and is refilled in place by the constructor's subscriber, so getItemCount is 0
   * until the first emission.
   */
  private List<ProgrammeItemPersonWrapper> items = new ArrayList<>();

  private LayoutInflater mInflator;
  private Context context;

  /**
   * Collects the list subscription and every institute subscription made during binding; each bind
   * adds one more.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();


  public DetailListPersonAdapter2(Context context,
      ProgrammeItem programmeItem) {
    this.context = context;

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

                notifyDataSetChanged();
                // onLoad runs after the adapter has been notified; here it does nothing.
                onLoad(items);
              }
            })
    );

    this.mInflator = LayoutInflater.from(context);
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    // clear disposes everything, including institute queries of rows still on screen, yet lets
    // later binds add new ones.
    this.compositeDisposable.clear();

    super.onDetachedFromRecyclerView(recyclerView);
  }

  @NonNull
  @Override
  public DetailListPersonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = this.mInflator.inflate(R.layout.viewholder_detail_listitem_person, viewGroup, false);

    return new DetailListPersonViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final DetailListPersonViewHolder person, int position) {
    ProgrammeItemPersonWrapper item = this.items.get(position);

    // Only the wrapper's first person is read, so an empty person list would throw here.
    final Person person_ = item.getPersons().get(0);
    person.personChip.setProgrammeItemPersonWrapper(item);

    // Colour and role label are both reset before the checks so recycled rows lose any earlier
    // role. Speaker takes priority over chair, then highlight; with none set the label stays
    // hidden and the icon keeps the default colour.
    person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonDefault));
    person.personRoleWrapper.setVisibility(View.GONE);
    if (person_.getOptions().getSpeaker()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonSpeaker));
      person.personRole.setText(this.context.getString(R.string.text_person_keynote_speaker));
      person.personRoleWrapper.setVisibility(View.VISIBLE);
    } else if (item.getItem().getOptions().getChair()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonChair));
      person.personRole.setText(this.context.getString(R.string.text_person_chair));
      person.personRoleWrapper.setVisibility(View.VISIBLE);
    } else if (item.getItem().getOptions().getHighlight()) {
      person.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.chipPersonHighlight));
      person.personRole.setText(this.context.getString(R.string.text_person_highlight));
      person.personRoleWrapper.setVisibility(View.VISIBLE);
    }

    person.personInstitutes.setVisibility(View.GONE);
    final Object bindToken = new Object();
    // A new token per bind lets the callback tell whether the holder has since been rebound.
    person.personInstitutes.setTag(bindToken);
    // Without take(1) this query stays subscribed, so each emission re-renders the institutes
    // until it is cleared; the token check stops emissions once the holder shows another person.
    this.compositeDisposable.add(
        CongresshomeApplication.getComponentCongresshomeApplication()
            .instituteRepository().getByPersonID(person_.getId())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<List<Institute>>() {
              @Override
              public void accept(List<Institute> institutes) throws Exception {
                if (person.personInstitutes.getTag() != bindToken) {
                  return;
                }
                // An empty result leaves the view hidden. Titles are joined by CRLF with no
                // trailing break, so three institutes give two separators.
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

    // The thumbnail loads from the server_api_host string followed by the URI; a missing thumbnail
    // or URI hides the image view.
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
  }

  @Override
  public int getItemCount() {
    // Returns 0 only when the list is null, which this class never sets.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public void onLoad(List<?> items) {
  }
}
