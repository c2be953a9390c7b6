/*
 * Shows one category of information items under a toolbar with a main menu drawer, colouring the
 * status bar, toolbar and app bar with the event colour. onCreate injects the dependencies, sets
 * the colours, binds the views, wires the drawer toggle and menu list, and adds the information
 * fragment once, passing it the intent extras as its arguments. Between onResume and onPause the
 * activity listens on the event bus for live events. A live event that carries a colour replaces
 * the current colour and stores it in shared preferences under "event_color".
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The older information screen: the main menu in a drawer and the information items of one category
 * (extras {@link MainMenuAdapter#EXTRA_TITLE} and {@link MainMenuAdapter#EXTRA_ID}).
 */
public class InformationActivity extends AppCompatActivity implements IHasMainMenu {

    @Inject
    protected SharedPreferences sharedPreferences;

    @Inject
    protected MainMenuAdapter mainMenuAdapter;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;

    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.menu_recycler_view)
    RecyclerView menuRecyclerView;

    /**
     * The current event colour. onCreate and onResume refresh it from the application, and each
     * live event that carries a colour replaces it.
     */
    int bgColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so that the adapter and preferences are set before anything uses
        // them.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // On Lollipop and later the status bar takes the event colour and the window background is
        // white. Older versions cannot colour the status bar, so the whole window background takes
        // the event colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
            decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            decorView.setBackgroundColor(bgColor);
        }

        setContentView(R.layout.activity_information);
        // Binding must follow setContentView, since the views are looked up in the decor view.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getIntent().getStringExtra(MainMenuAdapter.EXTRA_TITLE));

        // The toggle ties the toolbar's navigation icon to the drawer, and syncState sets the icon
        // to match whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(mainMenuAdapter);

        // After a recreation the fragment manager restores the existing fragment. Adding one only
        // on a fresh start keeps a second copy out of the container.
        if (savedInstanceState == null) {
            InformationFragment fragment = new InformationFragment();
            // The fragment receives the same extras the activity was started with, title and id
            // included.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.info_container, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits live event delivery to the
        // time the activity is in the foreground.
        CongresshomeApplication.getEventBus().register(this);
        // Reading the colour again picks up a change stored while another screen was in front.
        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the menu adapter is a singleton: release this activity's list
        menuRecyclerView.setAdapter(null);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; it leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called through IHasMainMenu; a drawer that is already closed is left as it is.
     */
    @Override
    public void closeMenu() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        // An event without a colour leaves the current colour in place. Color.parseColor accepts
        // forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for a string
        // it cannot parse.
        if (event != null && event.getColor() != null) {
            bgColor = Color.parseColor(event.getColor());
            // apply writes the preference asynchronously, so the UI thread does not wait on disk.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();
            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
        }
    }
}
