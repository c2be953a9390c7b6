/*
 * Lists the speakers from the person repository, sorted by last name in the device locale. Each
 * row shows the name, an optional short HTML description, the person's institutes and a thumbnail,
 * and tapping a row opens the person detail screen. When the speaker list arrives, it is compared
 * with the current list and only the changes are sent to the RecyclerView. Each bind starts a
 * one-shot institute lookup, and all subscriptions share one CompositeDisposable that is cleared
 * when the adapter is detached.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.PersonDefaultViewHolder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PersonSpeakerAdapter extends RecyclerView.Adapter<PersonDefaultViewHolder> implements IAfterLoad {

    private List<Person> items = new ArrayList<>();
    /**
     * Collects the speaker subscription and one institute subscription per bind until the adapter
     * is detached.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Context context;
    private LayoutInflater mInflator;

    public PersonSpeakerAdapter(Context context){
        this.context = context;

        // getItemId returns the person id, so ids are expected to be unique within the list.
        setHasStableIds(true);
        // Every emission is re-sorted and compared with the list currently shown.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                .getSpeakers()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Person>>() {
                    @Override
                    public void accept(final List<Person> persons) throws Exception {
                        // Uses a locale-aware Collator on upper-cased last names, so the order
                        // ignores case and follows the device language.
                        final Collator collate = Collator.getInstance(context.getResources().getConfiguration().locale);
                        Collections.sort(persons, new Comparator<Person>() {
                            @Override
                            public int compare(Person o1, Person o2) {
                                return collate.compare(o1.getLastName().toUpperCase(),o2.getLastName().toUpperCase());
                            }
                        });

                        // Must run before items is cleared, because the callback is given the live
                        // items list as the old list. Computing it afterwards would compare the
                        // new list with itself and report no changes.
                        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntityDiffCallback(items, persons));
                        items.clear();
                        items.addAll(persons);
                        // Dispatched only after items holds the new list, so the RecyclerView
                        // animates each insert, removal and move against the data it will then
                        // read.
                        diff.dispatchUpdatesTo(PersonSpeakerAdapter.this);
                        // onLoad is empty here, so this call has no effect.
                        onLoad(items);
                    }
                }));
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Overrides the adapter method without the annotation and inflates the default person row.
     */
    public PersonDefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflator.inflate(R.layout.viewholder_person_default, parent, false);
        return new PersonDefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonDefaultViewHolder holder, int position) {
        final Person person = items.get(position);

        holder.personName.setText(person.getName());
        // Tints the row icon with the speaker colour on every bind, because recycled holders carry
        // no tint state from this adapter.
        holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.chipPersonSpeaker));

        // A null description or one that is only whitespace hides both the separator and the text.
        // Otherwise both are shown and the text is parsed as HTML.
        if (person.getDescriptionShort() == null || "".equals(person.getDescriptionShort().trim())){
            holder.separator.setVisibility(View.GONE);
            holder.descriptionShort.setVisibility(View.GONE);
        }
        else {
            holder.separator.setVisibility(View.VISIBLE);
            holder.descriptionShort.setVisibility(View.VISIBLE);
            holder.descriptionShort.setText(Html.fromHtml(person.getDescriptionShort()));
        }

        // Reset first because the holder may be recycled. It stays hidden unless the lookup finds
        // institutes for this same person.
        holder.personInstitutes.setVisibility(View.GONE);
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                .getByPersonID(person.getId())
                .take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Institute>>() {
                               @Override
                               public void accept(List<Institute> institutes) throws Exception {
                                   // The id check discards the result if the holder was rebound
                                   // while the lookup ran. Titles are joined with CRLF and no
                                   // trailing separator, so two institutes give "A\r\nB".
                                   if (holder.getItemId() == person.getId() && !institutes.isEmpty()) {
                                       holder.personInstitutes.setVisibility(View.VISIBLE);
                                       Iterator<Institute> interator = institutes.iterator();
                                       int i = 1;
                                       String result = "";
                                       while (interator.hasNext()) {
                                           result += interator.next().getTitle();
                                           if (i < institutes.size()) result += "\r\n";
                                           i++;
                                       }
                                       holder.personInstitutes.setText(result);
                                   }
                               }
                           }
                ));

        // With no thumbnail or no URI the image view is hidden. Otherwise the URL is the server
        // host followed by the relative URI, with Glide caching both the source and the resized
        // image.
        if (person.getImageThumb() != null && person.getImageThumb().getUri() != null) {
            holder.thumb.setVisibility(View.VISIBLE);
            GlideApp
                    .with(context)
                    .load(context.getString(R.string.server_api_host) + person.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.thumb);
        } else {
            holder.thumb.setVisibility(View.GONE);
        }

        // Opens the person detail activity with the serialized Person under the key "person".
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ActivityContentProgrammePerson.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("person", person);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };

        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        // Returns 0 if items is null and the list size otherwise.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onLoad(List<?> list) {

    }
}
