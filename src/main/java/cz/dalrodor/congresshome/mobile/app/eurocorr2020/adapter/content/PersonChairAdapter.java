/*
 * Shows a list of persons from the person repository's getChairs query. The list is sorted by last
 * name using the device locale, and each row is filled with the person's name, an optional short
 * description, an optional thumbnail and an institute list that is looked up separately for each
 * row. Tapping a row opens the person detail screen. The initial load and every per-row institute
 * lookup share one CompositeDisposable, which is cleared when the adapter is detached from its
 * RecyclerView.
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
import java.util.List;

public class PersonChairAdapter extends RecyclerView.Adapter<PersonDefaultViewHolder> implements IAfterLoad {


    private Context context;
    private LayoutInflater mInflator;

    /**
     * Updated in place, never reassigned, so positions and stable ids always come from this one
     * list.
     */
    private List<Person> items = new ArrayList<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public PersonChairAdapter(final Context context){
        this.context = context;
        // Stable ids come from getItemId, which returns the person id; the institute callback in
        // onBindViewHolder compares against that id to find stale results.
        setHasStableIds(true);
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                .getChairs()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Person>>() {
                    @Override
                    public void accept(List<Person> loadLst) throws Exception {
                        // Both last names are upper-cased before comparing, so letter case never
                        // affects the order; for example, "de Vries" and "De Vries" compare as
                        // equal.
                        final Collator collate = Collator.getInstance(context.getResources().getConfiguration().locale);
                        Collections.sort(loadLst, new Comparator<Person>() {
                            @Override
                            public int compare(Person institute, Person t1) {
                                return collate.compare(institute.getLastName().toUpperCase(), t1.getLastName().toUpperCase());
                            }
                        });
                        // The diff is calculated while items still holds the old contents. It is
                        // dispatched only after the swap, so the insert, remove and move
                        // notifications match the list the adapter now serves.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EntityDiffCallback(items, loadLst));
                        items.clear();
                        items.addAll(loadLst);
                        diffResult.dispatchUpdatesTo(PersonChairAdapter.this);
                        // onLoad is an empty hook in this adapter.
                        onLoad(items);
                    }
                }));
        // observeOn posts the loaded list to the main thread, so this constructor finishes and the
        // inflater is set before any row is bound.
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onLoad(List<?> loadLst) {

    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear disposes every pending subscription, including institute lookups for bound rows.
        // The constructor's load is not started again if the adapter is reattached.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public PersonDefaultViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = mInflator.inflate(R.layout.viewholder_person_default, parent, false);
            return new PersonDefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonDefaultViewHolder holder, int position) {
        final Person person = items.get(position);
        holder.personName.setText(person.getName());
        holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.chipPersonChair));

        // A null, empty or whitespace-only description hides both the separator and the
        // description view.
        if(person.getDescriptionShort() == null || "".equals(person.getDescriptionShort().trim()))
        {
            holder.separator.setVisibility(View.GONE);
            holder.descriptionShort.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
            holder.descriptionShort.setVisibility(View.VISIBLE);
            holder.descriptionShort.setText(Html.fromHtml(person.getDescriptionShort()));
        }
        // Hidden first because the holder may be recycled from another person; it is shown again
        // only when a non-empty institute list arrives for this person.
        holder.personInstitutes.setVisibility(View.GONE);
        // take(1) uses only the first emitted list. Each bind adds another disposable to the
        // shared composite, which is emptied only on detach.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .instituteRepository().getByPersonID(person.getId())
                .take(1)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Institute>>() {
                    @Override
                    public void accept(List<Institute> instituteList) throws Exception {
                        // By the time the lookup returns, the holder may have been rebound to a
                        // different person; comparing its stable id with this person's id drops
                        // such late results.
                        if(!instituteList.isEmpty() && holder.getItemId() == person.getId()){
                            holder.personInstitutes.setVisibility(View.VISIBLE);
                            // Titles are joined with CRLF and no trailing separator, for example
                            // [A, B] gives "A\r\nB".
                            String institutesTitle = "";
                            int i = 1;
                            for(Institute inst : instituteList){
                                institutesTitle += inst.getTitle();
                                if(i < instituteList.size()){ institutesTitle += "\r\n"; }
                                i++;
                            }
                            holder.personInstitutes.setText(institutesTitle);
                        }
                    }
                }));
        // With no image or no URI the thumbnail view is hidden rather than left showing a recycled
        // image.
        if(person.getImageThumb() == null || person.getImageThumb().getUri() == null){
            holder.thumb.setVisibility(View.GONE);
        } else {
            holder.thumb.setVisibility(View.VISIBLE);
            // The image URL is the server host string resource followed by the thumbnail's URI.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + person.getImageThumb().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.thumb);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityContentProgrammePerson.class);
                Bundle bundle = new Bundle();
                // The whole Person is passed as a Serializable extra under the key "person".
                bundle.putSerializable("person", person);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
