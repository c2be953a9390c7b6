/*
 * Shows one conference programme as a day spinner above a row of tabs, one tab per hall, each
 * backed by a ProgrammeItemListFragment for that hall. onCreate reads the Programme from the
 * intent extra "programme" and loads its days on an io thread. Choosing a day loads that day's
 * halls on the main thread and rebuilds the shared tab adapter from them. The options menu adds a
 * search view that carries the programme as app search data, and shows the tags item only when the
 * programme has tags. Every subscription is added to the inherited compositeDisposable.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasTagSelection;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.ProgrammeItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivityContentProgramme extends BasicProgrammeActivity implements IHasTabLayout, IHasTagSelection {
  private static final String TAG = "ActivityContentProgramme";

  /**
   * One adapter is kept for the whole activity; setupHalls adds the new day's wrappers to it and
   * prunes the rest instead of creating a new adapter.
   */
  TabCategoryAdapter tabCategoryAdapter;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.spinner_date)
  Spinner spinnerDate;

  @Override
  protected void inject() {
    CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_content_programme;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Stored lowercased and trimmed, so " Coffee Break " is kept as "coffee break".
    for (String name : getResources().getStringArray(R.array.break_names)) {
      breakNames.add(name.toLowerCase().trim());
    }

    for (String name : getResources().getStringArray(R.array.lunch_names)) {
      lunchNames.add(name.toLowerCase().trim());
    }

    tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());

    actionBar.setTitle(getString(R.string.app_name));
    toolbar.setTitle(getString(R.string.app_name));

    // getExtras() is used without a null check, so the activity must be started with a
    // serializable "programme" extra or this line throws.
    programme = (Programme) getIntent().getExtras().getSerializable("programme");
    toolbar.setSubtitle(programme.getCaption());

    // Days load asynchronously, so the tab setup below runs before any hall tabs exist.
    setupDays();

    tabLayout.setBackgroundColor(bgColor);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_indicator_text));
  }

  private void setupDays() {
    // Labels are built in list order, so spinner position i always refers to programmeDays.get(i),
    // which onItemSelected relies on.
    Disposable d = CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository().getByProgrammeId(programme.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeDay>>() {
      @Override
      public void accept(List<ProgrammeDay> programmeDays) throws Exception {
        List<CharSequence> days = new ArrayList<>();
        for (ProgrammeDay programmeDay : programmeDays) {
          days.add(DateUtils.formatDateTime(getApplicationContext(), programmeDay.getDay().getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE));
        }

        // With no days the spinner is hidden, but an empty adapter is still set and no halls are
        // ever loaded.
        if (days.isEmpty()) {
          spinnerDate.setVisibility(View.GONE);
        }

        final ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(ActivityContentProgramme.this, R.layout.spinner_item, days);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerDate.setAdapter(adapter);

        Date tzActual = new Date();
        // Today is formatted with the same flags and looked up by its label. When the congress is
        // not running today, getPosition returns -1 and the default first entry stays selected.
        int indexDay = adapter.getPosition(DateUtils.formatDateTime(getApplicationContext(), tzActual.getTime(), DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE));
        if (indexDay >= 0) {
          spinnerDate.setSelection(indexDay);
        }

        // Halls are loaded only from this listener, so no tabs appear until the spinner reports a
        // selected day.
        spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            setupHalls(programmeDays.get(position));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
          }
        });
      }
    });

    compositeDisposable.add(d);
  }

  private void setupHalls(ProgrammeDay programmeDay) {
    Disposable d = CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository().getByProgrammeDayId(programmeDay.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeHall>>() {
      @Override
      public void accept(List<ProgrammeHall> halls) throws Exception {
        // Holds only the wrappers built for the selected day; the retainAll below uses it as the
        // list of tabs to keep.
        List<TabCategoryWrapper> oldList = new ArrayList<>();

        for (ProgrammeHall programmeHall : halls) {
          Bundle args = new Bundle();
          args.putSerializable("hall", programmeHall);
          ProgrammeItemListFragment eil = new ProgrammeItemListFragment();
          eil.setArguments(args);

          // Splits the caption onto two tab lines, e.g. "Hall A - Ground floor" becomes "Hall
          // A\nGround floor".
          String category = programmeHall.getCaption().replace(" - ", "\n");
          TabCategoryWrapper tabCategoryWrapper = new TabCategoryWrapper(programmeHall.getId(), category, programmeHall, eil);

          oldList.add(tabCategoryWrapper);

          // Wrappers collect in the adapter across day changes; the retainAll below drops those
          // not built for this day, matching them by TabCategoryWrapper equality.
          tabCategoryAdapter.addWrapper(tabCategoryWrapper);
        }

        // drop tabs of halls not belonging to the selected day
        tabCategoryAdapter.getWrapperList().retainAll(oldList);
        // Sorting comes before notifyDataSetChanged so the pager and tabs redraw in sorted order;
        // resetting the scroll brings the first hall tab back into view.
        tabCategoryAdapter.sort();
        tabCategoryAdapter.notifyDataSetChanged();
        tabLayout.setScrollX(0);
      }
    });

    compositeDisposable.add(d);

    // These two calls run on every day selection, before the hall query returns, and re-set the
    // same adapter instance on the pager.
    viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    viewPager.setAdapter(tabCategoryAdapter);
  }

  @Subscribe
  @Override
  public void onLiveEvent(LiveEvent liveEvent) {
    super.onLiveEvent(liveEvent);

    // Runs after the base handler so the tab bar takes the current bgColor.
    tabLayout.setBackgroundColor(bgColor);
  }

  @Override
  public TabLayout getTabLayout() {
    return this.tabLayout;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.programme, menu);

    // search
    MenuItem searchItem = menu.findItem(R.id.action_search);
    // Search and tag icons are wrapped and tinted white to suit the toolbar.
    Drawable dr1 = searchItem.getIcon();
    DrawableCompat.setTint(DrawableCompat.wrap(dr1), ContextCompat.getColor(this, R.color.white));

    // tags
    MenuItem tagItem = menu.findItem(R.id.action_tags);
    Drawable dr2 = tagItem.getIcon();
    DrawableCompat.setTint(DrawableCompat.wrap(dr2), ContextCompat.getColor(this, R.color.white));

    SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
    SearchView searchView = (SearchView) searchItem.getActionView();
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    searchView.setSubmitButtonEnabled(true);

    // Reads the same extra as the programme field; this copy is handed to the search view below
    // under "programme_root".
    Programme program = (Programme) getIntent().getExtras().getSerializable("programme");

    // The tags item keeps its menu-defined visibility until this query finishes, then shows only
    // for a non-null, non-empty list; a null programme sends a null id.
    compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository().getByProgrammeID(programme != null ? programme.getId() : null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ProgrammeTag>>() {
      @Override
      public void accept(List<ProgrammeTag> tags) throws Exception {
        boolean state = (tags != null) && !tags.isEmpty();
        menu.findItem(R.id.action_tags).setVisible(state);
      }
    }));

    Bundle appSearchData = new Bundle();
    appSearchData.putSerializable("programme_root", program);
    searchView.setAppSearchData(appSearchData);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The base handler still runs for every item, but its result is ignored and every item is
    // reported as handled.
    super.onOptionsItemSelected(item);

    if (id == R.id.action_search) {
      // Starts the system search, which uses the searchable info set on the search view in
      // onCreateOptionsMenu.
      onSearchRequested();
      return true;
    }

    return true;
  }

  @Override
  public void tabSubscription(boolean isSubscribing) {
    // Passes the flag straight to the shared tab adapter.
    tabCategoryAdapter.subscription(isSubscribing);
  }
}
