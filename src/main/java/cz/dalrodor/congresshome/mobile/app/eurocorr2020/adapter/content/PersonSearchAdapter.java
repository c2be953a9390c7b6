/*
 * Shows the persons that match a search query in a RecyclerView. Rows are sorted by last name, the
 * query is highlighted in each name, and rows are grouped under sticky one-letter headers whose
 * letters also feed the fast-scroll bubble. The constructor runs the repository search off the
 * main thread. On the main thread it sorts the result, swaps the result into the list and
 * refreshes the whole view. Each bind then starts a one-shot institute lookup for its row. Every
 * subscription goes into one CompositeDisposable, which is cleared when the adapter is detached
 * from its RecyclerView.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonSearchAdapter extends RecyclerView.Adapter<PersonViewHolder>
        implements IAfterLoad,
        SectionTitleProvider,
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>
{

    private List<Person> items = new ArrayList<>();
    /**
     * Holds the search subscription plus one subscription per bind, so it grows as rows are bound
     * until onDetachedFromRecyclerView clears it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Context context;
    /**
     * Used twice: as the repository search term and, quoted as literal text, as the highlight
     * pattern in onBindViewHolder.
     */
    private String query;
    private LayoutInflater mInflator;
    /**
     * Resolved once here so binding does not look the colour up for every row.
     */
    int searchColor;

    public PersonSearchAdapter(Context context,String query) {
        this.context = context;
        this.query = query;
        searchColor = ContextCompat.getColor(context,R.color.colorSearch);

        // Stable ids come from getItemId, which returns the person id, so each person in the
        // result is expected to have its own id.
        setHasStableIds(true);
        // Until this emits, items stays empty and getItemCount returns 0.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                .search(query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Person>>() {
                    @Override
                    public void accept(final List<Person> persons) throws Exception {
                        // A Collator for the current configuration locale sorts accented last
                        // names by that language's rules rather than by raw char codes.
                        final Collator collate = Collator.getInstance(context.getResources().getConfiguration().locale);
                        Collections.sort(persons, new Comparator<Person>() {
                            @Override
                            public int compare(Person o1, Person o2) {
                                // Both names are upper-cased first, so "de Vries" is compared as
                                // "DE VRIES" and falls among the D names.
                                return collate.compare(o1.getLastName().toUpperCase(),o2.getLastName().toUpperCase());
                            }
                        });
                        // Clearing and refilling keeps the same list instance that the other
                        // methods read.
                        items.clear();
                        items.addAll(persons);
                        // A full refresh with no diff, because the whole result set is replaced.
                        notifyDataSetChanged();
                        // onLoad is empty in this adapter, so this call has no effect here.
                        PersonSearchAdapter.this.onLoad(items);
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
        View view = mInflator.inflate(R.layout.viewholder_person, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        final Person person = items.get(position);

        // The name is parsed as HTML, so tags are dropped and entities are decoded. Matching then
        // runs on the visible text, which keeps the span offsets aligned with the builder's
        // characters.
        Spanned title = Html.fromHtml(person.getName());
        final SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // the query is highlighted as literal text
        Pattern pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(title);
        // Colours every occurrence, not just the first. For example, the query "an" in "Anna
        // Hansen" colours characters 0-2 and 6-8.
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(searchColor), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        holder.personName.setText(builder);

        // The holder may be recycled, so the institute line is hidden first. It stays hidden if
        // the lookup returns an empty list.
        holder.personInstitutes.setVisibility(View.GONE);
        // take(1) stops after the first list, so a repository stream that keeps emitting does not
        // keep updating this row.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                .getByPersonID(person.getId())
                .take(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Institute>>() {
                               @Override
                               public void accept(List<Institute> institutes) throws Exception {
                                   // By the time the lookup returns, the holder may have been
                                   // rebound to another person. Comparing its stable id with this
                                   // person's id drops the stale result.
                                   if (holder.getItemId() != person.getId()) return;
                                   if (!institutes.isEmpty()) {
                                       holder.personInstitutes.setVisibility(View.VISIBLE);
                                       // Joins the titles with CRLF and adds no trailing
                                       // separator, so three institutes A, B and C give
                                       // "A\r\nB\r\nC".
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

        // The image URL is the server host string followed by the relative URI. Glide's ALL
        // strategy caches both the original image and the resized one.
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

        // The whole Person is serialized into the extras under the key "person" for the detail
        // activity.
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
    public long getHeaderId(int position) {
        // The header id is the char code of the upper-cased first letter of the last name.
        // Adjacent rows with the same initial share one header, which relies on items being sorted
        // by last name.
        return (long) items.get(position).getLastName().toUpperCase().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        final View itemView = mInflator.inflate(R.layout.sticky_header, parent, false);

        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the header view.
        final RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(itemView) {};
        return viewHolder;
    }

    /**
     * Casts the header's root view to TextView, so the sticky_header layout's root must be a
     * TextView. The letter shown matches the header id.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position).getLastName().toUpperCase().substring(0,1)));
    }

    @Override
    public int getItemCount() {
        // The null check covers the case where items is null; an empty list gives 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onLoad(List<?> list) {

    }

    @Override
    public String getSectionTitle(int i) {
        // Gives the same letter as the sticky header, so the fast-scroll bubble and the header
        // agree.
        return String.valueOf(items.get(i).getLastName().toUpperCase().substring(0,1));
    }

}
