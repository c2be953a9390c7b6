/*
 * Builds the live home tab as one section per programme hall, stacked in a LinearLayout.
 * onCreateView loads the halls once in the background and, on the main thread, inflates a hidden
 * section for each hall with its own list and adapter. Each adapter's onLoad shows its section
 * only when it has items, and updateEmptyInfo shows the empty notice while no section is visible.
 * onResume reloads every adapter. onDestroyView drops the hall subscription, unregisters each
 * adapter from the event bus and detaches it from its list.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.HomepageActualProgrammeItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.decoration.PaddingProgrammeItemDecoration;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab "live": for every hall the programme items running just now.
 */
public class HomepageLiveFragment extends Fragment {

    @BindView(R.id.live_halls)
    LinearLayout liveHalls;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    /**
     * One adapter per hall, in the order the halls were added. addHall fills it and onDestroyView
     * empties it.
     */
    List<HomepageActualProgrammeItemListAdapter> adapters = new ArrayList<>();

    /**
     * Keeps the hall load so onDestroyView can dispose it if the view goes away before the halls
     * arrive.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onResume() {
        super.onResume();
        // what runs now changes with the time
        for (HomepageActualProgrammeItemListAdapter adapter : adapters) {
            adapter.load(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_live, container, false);
        ButterKnife.bind(this, view);

        // Hidden until updateEmptyInfo decides, so the notice does not flash before the halls
        // load.
        infoEmptyList.setVisibility(View.GONE);

        // take(1) keeps only the first list of halls the repository emits, so a later emission
        // cannot add duplicate sections.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeHallRepository()
                .get()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHall>>() {
                    @Override
                    public void accept(List<ProgrammeHall> halls) throws Exception {
                        for (ProgrammeHall hall : halls) {
                            addHall(inflater, hall);
                        }
                        // Runs once all halls are added. Every section is still hidden at that
                        // point, so the notice shows until some adapter reports items. With zero
                        // halls the notice stays visible.
                        updateEmptyInfo();
                    }
                }));

        return view;
    }

    private void addHall(LayoutInflater inflater, ProgrammeHall hall) {
        // Inflated with attachToRoot false so it gets layout params from liveHalls, and is then
        // added explicitly at the end.
        final View section = inflater.inflate(R.layout.homepage_live_hall, liveHalls, false);
        section.setVisibility(View.GONE);

        TextView caption = section.findViewById(R.id.hall_caption);
        caption.setText(hall.getCaption());

        RecyclerView recyclerView = section.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the inner list does not take part in nested scrolling
        // of the enclosing layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new PaddingProgrammeItemDecoration(getActivity()));
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());

        HomepageActualProgrammeItemListAdapter adapter = new HomepageActualProgrammeItemListAdapter(getContext(), recyclerView, hall) {
            @Override
            public void onLoad(List<?> data) {
                // Example: halls A and B, where A's load returns 2 items and B's none. A shows, B
                // stays hidden, and updateEmptyInfo hides the notice.
                section.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                updateEmptyInfo();
            }
        };
        recyclerView.setAdapter(adapter);
        adapters.add(adapter);

        liveHalls.addView(section);
    }

    private void updateEmptyInfo() {
        boolean empty = true;
        // Scans every section. A single visible one is enough to hide the notice.
        for (int i = 0; i < liveHalls.getChildCount(); i++) {
            if (liveHalls.getChildAt(i).getVisibility() == View.VISIBLE) {
                empty = false;
            }
        }
        infoEmptyList.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes a pending hall load but leaves the container usable for the next
        // onCreateView.
        compositeDisposable.clear();
        for (HomepageActualProgrammeItemListAdapter adapter : adapters) {
            CongresshomeApplication.getEventBus().unregister(adapter);
            adapter.getRecyclerView().setAdapter(null);
        }
        // Emptied so a recreated view starts with a fresh set and onResume touches no detached
        // adapter.
        adapters.clear();
    }
}
