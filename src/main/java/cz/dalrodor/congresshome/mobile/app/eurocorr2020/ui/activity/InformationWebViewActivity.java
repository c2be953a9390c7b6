/*
 * Shows one InfoItem full screen inside an InformationWebViewFragment, under a toolbar tinted with
 * the event colour. onCreate injects dependencies, colours the window, binds views and sets up the
 * toolbar. It then takes the item straight from the "infoItem" extra, or, if that is absent, loads
 * it by the "id" extra on an IO thread and shows it on the main thread. Only between onResume and
 * onPause does the activity listen on the event bus; each LiveEvent that has a colour recolours
 * both bars and saves the colour under "event_color".
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationWebViewFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Full screen view of an information item (link, HTML from source or from PDF) in a web view.
 */
public class InformationWebViewActivity extends AppCompatActivity {

    /**
     * Filled by the inject call in onCreate; it is written only in onLiveEvent.
     */
    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    protected ActionBar actionBar;
    /**
     * Holds the item-load subscription so onDestroy can dispose it and a late result never reaches
     * a destroyed activity.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Current event colour, read from the application in onCreate and onResume and replaced by
     * each live event that has a colour.
     */
    int bgColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first, so sharedPreferences is set well before onResume registers for
        // live events.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // From Lollipop on, the status bar takes the event colour and the window background stays
        // white. Older versions cannot tint the status bar, so there the whole decor background
        // takes the colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
            decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            decorView.setBackgroundColor(bgColor);
        }

        setContentView(R.layout.activity_information_detail);
        // Binding must follow setContentView; before it the ids are not in the view tree and
        // ButterKnife throws.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // getSupportActionBar is not null here because setSupportActionBar was just given the
        // toolbar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves exactly like the back button instead of navigating to a parent
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle(getString(R.string.app_name));

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras; a missing "infoItem" value gives null and selects the
        // load-by-id path.
        InfoItem infoItem = (InfoItem) extras.getSerializable("infoItem");
        if (infoItem != null) {
            showInfoItem(infoItem);
        } else {
            // the legacy InformationAdapter passes only the title and the id of the item
            toolbar.setSubtitle(extras.getString("title"));
            // Bundle.getLong yields 0 when "id" is absent, so the lookup then runs with id 0.
            compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                    .infoItemRepository()
                    .get(extras.getLong("id"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<InfoItem>() {
                        @Override
                        public void accept(InfoItem item) throws Exception {
                            showInfoItem(item);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // the item could not be loaded, only the title stays shown
                        }
                    }));
        }
    }

    /**
     * The caption may hold HTML markup, which is rendered as styled text in the subtitle.
     */
    private void showInfoItem(InfoItem infoItem) {
        toolbar.setSubtitle(Html.fromHtml(infoItem.getCaption()));

        // After a configuration change the fragment manager restores the earlier fragment, and
        // this check keeps a second one from being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.info_container) == null) {
            Bundle args = new Bundle();
            args.putSerializable("infoItem", infoItem);
            InformationWebViewFragment fragment = new InformationWebViewFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.info_container, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        // Live events are missed while unregistered, so the colour is re-read and applied on every
        // resume.
        super.onResume();
        CongresshomeApplication.getEventBus().register(this);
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
        compositeDisposable.clear();
    }

    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        if (event != null && event.getColor() != null) {
            // parseColor throws IllegalArgumentException for an unparseable string; for example
            // "#FF0000" gives 0xFFFF0000.
            bgColor = Color.parseColor(event.getColor());
            // apply() writes asynchronously, so the UI thread does not wait for disk.
            sharedPreferences.edit().putInt("event_color", bgColor).apply();
            toolbar.setBackgroundColor(bgColor);
            appBarLayout.setBackgroundColor(bgColor);
        }
    }
}
