/*
 * Hosts the settings screen. onCreate loads the layout, injects preferences, paints the status
 * bar, decor and toolbar with the event color, and adds PreferenceFragmentCustom on first
 * creation. Between onResume and onPause the activity is registered on the event bus. Each
 * LiveEvent carrying a color re-parses it, stores it under "event_color" and recolors the toolbar.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.preference.PreferenceFragmentCustom;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SettingsActivity extends AppCompatActivity {

    // common
    protected ActionBar actionBar;

    // layout
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;

    @Inject
    protected SharedPreferences sharedPreferences;

    /**
     * Current toolbar color, reset from getEventColor in onCreate and onResume and replaced by
     * onLiveEvent.
     */
    int bgColor;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Injected before sharedPreferences is first used for the listener registration at the end
        // of onCreate.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
        }
        getWindow().getDecorView().setBackgroundColor(bgColor);

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            final PreferenceFragmentCustom fragment = new PreferenceFragmentCustom();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.pref_container, fragment);
            transaction.commit();
        }

        // Binding has to precede the first use of drawer and toolbar below.
        ButterKnife.bind(this);

        // Below API 21 the status bar color is not set, and the drawer does not fit system
        // windows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawer.setFitsSystemWindows(false);
        }

        // init Toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // init ActionBar
        actionBar = getSupportActionBar();
        // Shows the Up arrow; the toolbar's navigation listener sends its clicks to onBackPressed.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        toolbar.setBackgroundColor(bgColor);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sharedPreferences.registerOnSharedPreferenceChangeListener(new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so onLiveEvent runs only between onResume and onPause.
        CongresshomeApplication.getEventBus().register(this);
        // Refreshes the toolbar from getEventColor on each resume.
        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CongresshomeApplication.getEventBus().unregister(this);
    }

    /**
     * EventBus's default thread mode runs this on the posting thread, and it updates the toolbar.
     */
    @Subscribe
    public void onLiveEvent(final LiveEvent liveEvent) {
        final Event event = liveEvent.getEvent();
        // Skipped when there is no event or no color. Color.parseColor accepts forms like
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on others; "#FF0000"
        // becomes 0xFFFF0000. apply writes asynchronously.
        if(event != null && event.getColor() != null) {
            bgColor = Color.parseColor(event.getColor());
            sharedPreferences.edit().putInt("event_color", bgColor).apply();
            toolbar.setBackgroundColor(bgColor);
        }
    }
}
