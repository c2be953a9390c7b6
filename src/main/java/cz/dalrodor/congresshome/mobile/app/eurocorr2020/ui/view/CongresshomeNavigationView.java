/*
 * Shows a drawer with the current event's logo above the main menu list. The views come from a
 * layout inflated in every constructor and are bound once inflation finishes. The menu adapter is
 * attached and the event stream subscribed only while the view is in a window, and both are
 * released on detach. Each event emitted by the repository updates the logo.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ListAnimatorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Drawer of the activities with the main menu: the event's menu logo, the main menu (the application-wide
 * MainMenuAdapter) and the slider of the app partners.
 */
public class CongresshomeNavigationView extends LinearLayout {

    @BindView(R.id.menu_logo)
    ImageView menuLogo;

    @BindView(R.id.menu_recycler_view)
    RecyclerView menuRecyclerView;

    MainMenuAdapter mainMenuAdapter;

    /**
     * Cleared rather than disposed on detach, so the same container can take a new subscription
     * when the view is attached again.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CongresshomeNavigationView(Context context) {
        super(context);
        init(context);
    }

    public CongresshomeNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CongresshomeNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Inflates straight into this view, so the bound views are its own children and
        // ButterKnife.bind(this) can find them in onFinishInflate.
        inflate(context, R.layout.view_congresshome_navigation, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The adapter is only fetched here; it is set on the list in onAttachedToWindow.
        mainMenuAdapter = CongresshomeApplication.getComponentCongresshomeApplication().getMainMenuAdapter();
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        menuRecyclerView.setItemAnimator(ListAnimatorUtils.getMenuListAnimator());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // the menu adapter is shared by all activities: it is held only while this drawer is shown in a window
        menuRecyclerView.setAdapter(mainMenuAdapter);

        // The event lookup runs on an io thread, and each emitted event is delivered on the main
        // thread, where touching menuLogo is allowed. Further emissions keep refreshing the logo
        // until detach.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .eventRepository().getLiveByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        showLogo(event);
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
        // Paired with setAdapter in onAttachedToWindow, so the list and the adapter stay connected
        // only while the view is attached.
        menuRecyclerView.setAdapter(null);
    }

    private void showLogo(Event event) {
        // The logo shows only when both the image and its uri exist; otherwise the view is hidden.
        // That way a later event without a logo also removes one shown before.
        if (event.getImageMenuLogo() != null && event.getImageMenuLogo().getUri() != null) {
            menuLogo.setVisibility(View.VISIBLE);
            // The uri is appended to the server host string to form the request address. The image
            // is loaded with a cross-fade and scaled to fit inside the view.
            GlideApp.with(getContext())
                    .load(getContext().getString(R.string.server_api_host) + event.getImageMenuLogo().getUri())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerInside()
                    .into(menuLogo);
        } else {
            menuLogo.setVisibility(View.GONE);
        }
    }
}
