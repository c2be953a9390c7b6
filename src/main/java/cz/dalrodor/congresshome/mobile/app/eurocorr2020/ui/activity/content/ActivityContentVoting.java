/*
 * Hosts a single voting fragment under a toolbar tinted with the current event color, with the
 * chosen menu item's caption as subtitle. onCreate injects preferences, applies the color, binds
 * views and places the fragment on the back stack. Between onResume and onPause the activity
 * listens on the app event bus: live events recolor the bars and save the new color in
 * preferences, and network events warn when the connection is lost. Back handling pops the last
 * fragment before the activity itself goes back.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NetworkConnectionEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.VotingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NetworkUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Voting activity.
 */
public class ActivityContentVoting extends AppCompatActivity {

    private static final String TAG = "ActivityContentVoting";

    @BindView(R.id.status) protected TextView status;
    @BindView(R.id.app_bar_layout) protected AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.drawer_layout) protected DrawerLayout drawer;

    protected int bgColor;

    MenuItem menuItem;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Called once on activity creation.
     *
     * @param savedInstanceState state of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before sharedPreferences is used, here and in onLiveEvent.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();

        Window window = getWindow();
        // Status bar coloring is only available from API 21, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(bgColor);
        }
        getWindow().getDecorView().setBackgroundColor(bgColor);

        // The layout must be set before ButterKnife.bind, which looks the annotated views up in it
        // and fails on any missing id.
        setContentView(getContentView());
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the status bar cannot be colored, so the drawer does not pad for it.
            drawer.setFitsSystemWindows(false);
        }

        // This local variable shadows the bound toolbar field but refers to the same view id.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Non-null here only because setSupportActionBar was called just before.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        appBarLayout.setBackgroundColor(bgColor);
        toolbar.setBackgroundColor(bgColor);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requires the starting Intent to carry extras with a serializable MenuItem under the key
        // "menu". Without extras this throws, and without the key the caption call below throws.
        this.menuItem = (MenuItem) getIntent().getExtras().getSerializable("menu");

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(this.menuItem.getCaption());

        status.setText(getString(R.string.text_voting_status_access_code));

        VotingFragment fragment = VotingFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Adding the transaction to the back stack is what makes the back-stack count in
        // onBackPressed equal 1 while only the voting fragment is shown.
        fragmentTransaction.replace(R.id.fragment_container, fragment, "voting").addToBackStack(null).commit();
    }

    /**
     * Layout resource for setContentView; a subclass can override it to use a different layout
     * with the same view ids.
     */
    protected int getContentView() {
        return R.layout.activity_content_voting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events reach this activity only
        // while it is in the foreground.
        CongresshomeApplication.getEventBus().register(this);
        // Announces this activity's menu item so subscribers can mark it as active each time the
        // screen returns.
        CongresshomeApplication.getEventBus().post(new ActiveMenuItem(menuItem));

        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.toast_need_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called on activity pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // With one entry, for example the voting fragment alone, that entry is popped first and
        // super then leaves the activity. Otherwise super would only pop the fragment and leave an
        // empty container on screen. With two entries, super pops just the top one.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 1) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        super.onBackPressed();
    }

    /**
     * Called on event from event bus.
     *
     * @param liveEvent live event
     */
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        // Only events that carry a color change the theme; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (event != null && event.getColor() != null) {
            bgColor = Color.parseColor(event.getColor());
            // Saved under "event_color" so later screens can start with the new color; apply
            // writes asynchronously.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();

            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(bgColor);
            }

            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
        }
    }

    /**
     * Exposes the bound status text view so other code can change the status message shown here.
     */
    public TextView getStatus() {
        return status;
    }

    @Subscribe
    public void onNetwork(NetworkConnectionEvent event) {
        // A false status means no connection, and only that case shows the warning toast.
        if (!event.getStatus()) {
            Toast.makeText(this, getString(R.string.toast_need_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

}
