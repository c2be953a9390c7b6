/*
 * Base activity for screens with a drawer and a toolbar colored by the current event, keeping that
 * color in step with live updates. onCreate reads the optional menu item from the intent, calls
 * the subclass's inject(), colors the window, inflates getContentView(), binds the views, wires
 * the toolbar and drawer toggle, and then calls initOnCreate(). onResume registers on the
 * application event bus and reapplies the color. onPause unregisters and clears Rx subscriptions,
 * so bus handlers here and in subclasses run only while the screen is resumed.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IHasMainMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.CongresshomeNavigationView;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasicActivityWithMenu extends AppCompatActivity implements IHasMainMenu {
	private static final String TAG = BasicActivityWithMenu.class.getSimpleName();


	protected ActionBar actionBar;
	/**
	 * Subclasses add subscriptions here; clear() on each pause disposes them but leaves the
	 * container usable after the next resume.
	 */
	protected CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * Read from the intent extra "menu"; stays null when the intent has no extras, and is then
	 * posted as null in ActiveMenuItem.
	 */
	protected MenuItem menuItem;
	/**
	 * Current bar color as an ARGB int, read from the application on create and resume and
	 * replaced by onLiveEvent.
	 */
	protected int bgColor;

	@Inject
	protected SharedPreferences sharedPreferences;
	@Inject
	protected MainMenuAdapter mainMenuAdapter;

	@BindView(R.id.drawer_layout)
	protected DrawerLayout drawer;
	@BindView(R.id.app_bar_layout)
	protected AppBarLayout appBarLayout;
	@BindView(R.id.collapsing_toolbar_layout)
	protected CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.toolbar)
	protected Toolbar toolbar;
	@BindView(R.id.nav_view_ch)
	protected CongresshomeNavigationView congresshomeNavigationView;

	/**
	 * The layout must contain every view bound below, since ButterKnife fails on a required view
	 * it cannot find.
	 */
	protected abstract int getContentView();

	/**
	 * Injected fields stay null until this runs, so subclasses must fill them here.
	 */
	protected abstract void inject();

	protected void initOnCreate() {
	}

	/**
	 * Overrides must call super, because onPause always unregisters from the bus and this is where
	 * registration happens; menuItem is announced again on every resume.
	 */
	protected void initOnResume() {
		CongresshomeApplication.getEventBus().register(this);
		bgColor = CongresshomeApplication.getEventColor();
		toolbar.setBackgroundColor(bgColor);
		appBarLayout.setBackgroundColor(bgColor);
		collapsingToolbarLayout.setBackgroundColor(bgColor);
		CongresshomeApplication.getEventBus().post(new ActiveMenuItem(menuItem));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			menuItem = (MenuItem) extras.getSerializable("menu");
		}
		inject();

		bgColor = CongresshomeApplication.getEventColor();
		Window w = getWindow();
		View decorView = w.getDecorView();

		// setStatusBarColor exists only from Lollipop, so older versions tint the decor view
		// instead of the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			w.setStatusBarColor(bgColor);
			decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
		} else {
			decorView.setBackgroundColor(bgColor);
		}

		setContentView(getContentView());
		// Binding must follow setContentView, since the views it looks up exist only after
		// inflation.
		ButterKnife.bind(this);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			drawer.setFitsSystemWindows(false);
		}

		setSupportActionBar(toolbar);
		toolbar.setBackgroundColor(bgColor);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// getSupportActionBar returns the toolbar only because setSupportActionBar ran above.
		actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

			/** Called when a drawer has settled in a completely open state. */
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}

			/** Called when a drawer has settled in a completely closed state. */
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
			}
		};

		drawer.addDrawerListener(toggle);
		toggle.syncState();

		// The subclass hook runs last, once the views, action bar and drawer are all set up.
		initOnCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initOnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		CongresshomeApplication.getEventBus().unregister(this);
		compositeDisposable.clear();
	}

	@Override
	public void onBackPressed() {
		// An open drawer takes the press. With exactly one fragment on the back stack, it is
		// popped at once, so the default handling finds an empty stack and finishes the activity
		// in the same press.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
				getSupportFragmentManager().popBackStackImmediate();
				super.onBackPressed();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void closeMenu() {
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		}
	}

	@Subscribe
	public void onLiveEvent(LiveEvent liveEvent) {
		Event event = liveEvent.getEvent();
		if (event != null && event.getColor() != null) {
			// Color.parseColor turns, for example, "#336699" into the opaque int 0xFF336699 and
			// throws IllegalArgumentException on text it cannot parse. The value is then stored
			// under "event_color" and applied to the three bars.
			bgColor = Color.parseColor(event.getColor());
			sharedPreferences.edit().putInt("event_color", bgColor).apply();
			toolbar.setBackgroundColor(bgColor);
			appBarLayout.setBackgroundColor(bgColor);
			collapsingToolbarLayout.setBackgroundColor(bgColor);
		}
	}
}
