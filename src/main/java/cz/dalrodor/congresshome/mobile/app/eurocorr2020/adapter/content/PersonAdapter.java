/*
 * Lists all persons alphabetically by last name, with sticky letter headers and a fast-scroll
 * section title. The constructor subscribes to the full person stream. Each emission is sorted
 * with a locale-aware Collator on the main thread, diffed against the current list, copied in and
 * dispatched. Stable ids come from person ids, which lets the asynchronous institute lookup
 * started by each bind check that the holder still shows the same person before writing to it. The
 * header id, the header text and the section title all come from the upper-cased first letter of
 * the last name, matching the sort key. Every subscription, including the per-bind lookups, goes
 * into one CompositeDisposable that is cleared on detach.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.diffs.EntityDiffCallback;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.viewholder.PersonViewHolder;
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
import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter<PersonViewHolder> implements IAfterLoad, SectionTitleProvider, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflator;
    private List<Person> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PersonAdapter(Context context) {
        this.context = context;
        // With stable ids, holder.getItemId returns the person id from getItemId, which the
        // institute callback relies on.
        setHasStableIds(true);

        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                .get()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Person>>() {
                    @Override
                    public void accept(List<Person> persons) throws Exception {
                        // The Collator uses the current configuration locale, so last names are
                        // ordered by that language's collation rules instead of raw character
                        // codes.
                        final Collator collator = Collator.getInstance(context.getResources().getConfiguration().locale);
                        Collections.sort(persons, new Comparator<Person>() {
                            @Override
                            public int compare(Person o1, Person o2) {
                                // Both last names are upper-cased before comparing, so "de Vries"
                                // and "Dupont" are compared as "DE VRIES" and "DUPONT"; the
                                // emitted list itself is sorted in place.
                                return collator.compare(o1.getLastName().toUpperCase(), o2.getLastName().toUpperCase());
                            }
                        });

                        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new EntityDiffCallback(items, persons));

                        items.clear();
                        items.addAll(persons);

                        diff.dispatchUpdatesTo(PersonAdapter.this);

                        // after load listener
                        PersonAdapter.this.onLoad(items);
                    }
                }));
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_person, parent, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, int position) {
        final Person person = items.get(position);

        // fill holder
        holder.personName.setText(person.getName());

        // Speakers get their own icon tint, and every other person gets dark grey.
        if (person.getOptions().getSpeaker()) {
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.chipPersonSpeaker));
        } else {
            holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.darkGrey));
        }

        // Institutes start hidden on every bind, because the holder may be recycled, and are shown
        // only if the lookup below returns something for this person.
        holder.personInstitutes.setVisibility(View.GONE);
        // take(1) ends the lookup after its first result rather than keeping it subscribed; each
        // bind adds one more disposable to the shared composite.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                .getByPersonID(person.getId())
                .take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Institute>>() {
                    @Override
                    public void accept(List<Institute> data) throws Exception {
                        // If the holder was rebound to another person before the lookup returned,
                        // its item id no longer matches, and the stale result is dropped.
                        if (!data.isEmpty() && holder.getItemId() == person.getId()) {
                            holder.personInstitutes.setVisibility(View.VISIBLE);
                            // Titles are joined with CRLF and no separator after the last: for
                            // titles "A" and "B", i is 1 after "A" (1 < 2, so a break is added)
                            // and 2 after "B" (no break), giving "A\r\nB".
                            String text = "";
                            int i = 1;
                            for (Institute institute : data) {
                                text += institute.getTitle();
                                if (i < data.size()) {
                                    text += "\r\n";
                                }
                                i++;
                            }
                            holder.personInstitutes.setText(text);
                        }
                    }
                }));

        if (person.getImageThumb() != null && person.getImageThumb().getUri() != null) {
            holder.thumb.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed image
            // on disk.
            GlideApp
                    .with(context)
                    .load(context.getString(R.string.server_api_host) + person.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.thumb);
        } else {
            holder.thumb.setVisibility(View.GONE);
        }

        // set listener
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityContentProgrammePerson.class);
                Bundle args = new Bundle();
                args.putSerializable("person", person);
                intent.putExtras(args);
                context.startActivity(intent);
            }
        };
        // The listener opens the person's detail screen and passes the Person as a Serializable
        // extra under the key "person".
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the character code of the upper-cased first letter, so "novak" gives
        // 'N' (78); adjacent rows with the same letter share one sticky header, which works
        // because the list is sorted by the same upper-cased last name.
        return items.get(position).getLastName().toUpperCase().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = mInflator.inflate(R.layout.sticky_header, parent, false);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
        // inflated sticky_header layout is cast to a TextView when bound.
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getLastName().toUpperCase().substring(0, 1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getSectionTitle(int position) {
        // The fast-scroll bubble shows the same single upper-cased letter as the sticky header for
        // that row.
        return items.get(position).getLastName().toUpperCase().substring(0, 1);
    }

    /**
     * Called after every emission has been applied, with the adapter's own list; it does nothing
     * here.
     */
    @Override
    public void onLoad(List<?> data) {

    }
}
