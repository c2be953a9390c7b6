/*
 * Home screen with a collapsing toolbar whose parallax header shows the current event's banner,
 * loaded from the server, and a tabbed pager whose tabs depend on database counts. The activity
 * listens on the application event bus for sync start and finish, live-event updates and
 * programme-item actions (question, note, rating), and passes those actions to
 * ActivityProgrammeUtils. Sync state drives the toolbar's sync menu item, which swaps in an
 * endlessly rotating refresh view while a sync runs. The bus is registered in initOnResume, and
 * the banner lookup runs both in onCreate and on every resume.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.BasicViewPagerAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.ActiveMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.AboutDialogBuilder;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.HomepageLiveFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.HomepageMessageItemListFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.HomepagePanelsFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DbUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SyncUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ViewPagerUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BasicActivityWithMenu implements IHasTabLayout {
  private static final String TAG = "HomeActivity";
  @BindView(R.id.htab_header) ImageView parallaxBanner;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) ViewPager viewPager;
  /**
   * Set only in onCreateOptionsMenu, so it stays null until the options menu is built;
   * markSyncInProgress checks for that.
   */
  MenuItem syncActionItem;
  BasicViewPagerAdapter adapter;
  /**
   * True for 2000 ms after a first back press when exit confirmation is on; a second press inside
   * that window leaves the activity.
   */
  boolean doubleBackToExitPressedOnce = false;
  /**
   * Checked for null before being dismissed in onBackPressed, and handed as-is to
   * ActivityProgrammeUtils.onRating.
   */
  BottomSheetRatingFragment bottomSheetRatingFragment;
  @Inject APICommunicator apiCommunicator;

  @Override
  protected void inject() {
    CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    collapsingToolbarLayout.setContentScrimColor(bgColor);
    toolbar.setTitle(R.string.app_name);
    toolbar.setSubtitle(R.string.activity_subtitle_home);
    // The first-start flag is cleared at once, so any later onCreate that reads it as false skips
    // the drawer auto-open.
    if (CongresshomeApplication.getInstance().isFirstStart()) {
      CongresshomeApplication.getInstance().setFirstStart(false);
      boolean openMenu = sharedPreferences.getBoolean(getString(R.string.pref_key_appearance_open_menu_on_start),
          true);
      if (openMenu) {
        // The Handler is created on the main thread, so the drawer opens there 1500 ms later. The
        // preference defaults to true when it is unset.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            drawer.openDrawer(GravityCompat.START);
          }
        }, 1500);
      }
    }
    setupViewPager(viewPager);
    // Looks up the event on the io scheduler and handles it on the main thread. The disposable
    // goes into compositeDisposable with the activity's other subscriptions.
    compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
        .eventRepository()
        .getByCode()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Event>() {
          @Override
          public void accept(Event event) throws Exception {
            Log.d(TAG, "DB [event] > " + event.getTitle());
            if (event.getImageMainBanner() != null) {
              // Banner URL is the server_api_host string followed by the image's URI, e.g. host
              // "H" and uri "/b.png" give "H/b.png". ALL caches both source and decoded image, and
              // SIZE_ORIGINAL keeps full resolution.
              GlideApp.with(HomeActivity.this)
                  .load(getString(R.string.server_api_host) + event.getImageMainBanner().getUri())
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .transition(DrawableTransitionOptions.withCrossFade())
                  .override(Target.SIZE_ORIGINAL)
                  .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                      // On success the banner shows through a transparent toolbar; on failure the
                      // toolbar falls back to the solid bgColor.
                      parallaxBanner.setBackground(resource);
                      toolbar.setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                      super.onLoadFailed(errorDrawable);
                      toolbar.setBackgroundColor(bgColor);
                    }
                  });
            } else {
              parallaxBanner.setVisibility(View.GONE);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Errors are only logged, and the header keeps whatever it showed before.
            Log.i(TAG, "DB [event] > none");
          }
        })
    );
  }

  @SuppressLint("CheckResult")
  @Override
  protected void initOnResume() {
    collapsingToolbarLayout.setBackgroundColor(bgColor);
    // From here on this activity receives the bus events handled by its @Subscribe methods.
    CongresshomeApplication.getEventBus().register(this);

    // Posts an ActiveMenuItem with a null item and doHome set; onAttachedToWindow posts the same
    // event.
    ActiveMenuItem event = new ActiveMenuItem(null);
    event.setDoHome(true);
    CongresshomeApplication.getEventBus().post(event);

    // Restores the indicator from the application-wide flag, because SyncStarted or SyncFinished
    // events posted while the activity was not registered never reached it. If the menu is not
    // built yet, syncActionItem is null and this does nothing.
    if (CongresshomeApplication.getInstance().isSynchronizationInProgress()) {
      markSyncInProgress(true);
    } else {
      markSyncInProgress(false);
    }

    // Same event lookup and banner load as onCreate, repeated on each resume.
    compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
        .eventRepository()
        .getByCode()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Event>() {
          @Override
          public void accept(Event event) throws Exception {
            Log.d(TAG, "DB [event] > " + event.getTitle());
            if (event.getImageMainBanner() != null) {
              GlideApp.with(HomeActivity.this)
                  .load(getString(R.string.server_api_host) + event.getImageMainBanner().getUri())
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .transition(DrawableTransitionOptions.withCrossFade())
                  .override(Target.SIZE_ORIGINAL)
                  .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                      parallaxBanner.setBackground(resource);
                      toolbar.setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                      super.onLoadFailed(errorDrawable);
                      toolbar.setBackgroundColor(bgColor);
                    }
                  });
            } else {
              parallaxBanner.setVisibility(View.GONE);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            Log.i(TAG, "DB [event] > none");
          }
        })
    );
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    ActiveMenuItem event = new ActiveMenuItem(null);
    event.setDoHome(true);
    CongresshomeApplication.getEventBus().post(event);
  }

  /**
   * Default thread mode, so this runs on the posting thread. Unlike the onCreate/resume path, it
   * caches only source data, has no cross-fade or size override, and with no image falls back to
   * the bundled logo instead of hiding the header.
   */
  @SuppressLint("CheckResult")
  @Subscribe
  @Override
  public void onLiveEvent(LiveEvent event) {
    Event eventEntity = event.getEvent();
    if (eventEntity.getImageMainBanner() != null) {
      GlideApp.with(HomeActivity.this)
          .load(HomeActivity.this.getString(R.string.server_api_host)
              + eventEntity.getImageMainBanner().getUri())
          .diskCacheStrategy(DiskCacheStrategy.DATA)
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                @Nullable Transition<? super Drawable> transition) {
              parallaxBanner.setBackground(resource);
              toolbar.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              super.onLoadFailed(errorDrawable);
              toolbar.setBackgroundColor(bgColor);
            }
          });
    } else {
      parallaxBanner.setBackground(
          ResourcesCompat.getDrawable(getResources(), R.drawable.logo_congresshome, null));
    }
  }

  /**
   * The adapter starts empty; tabs are added only after both counts arrive.
   */
  private void setupViewPager(final ViewPager viewPager) {
    adapter = new BasicViewPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(adapter);
    viewPager.setPageTransformer(true, ViewPagerUtils.getHomePageTransformer());

    Activity activity = this;

    // zip waits for both the homepage-panel count and the final-programme count. The combiner
    // posts the tab building to the UI thread and returns a constant true.
    Single<Boolean> singlePanels = Single.zip(
        CongresshomeApplication.getComponentCongresshomeApplication().menuItemRepository().countHomepagePanels(),
        CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository().countAllFinal(),
        (countHomepagePanels, countProgrammes) -> {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Count taken before adding, so notifyDataSetChanged runs only if at least one tab
              // was appended.
              final int count = adapter.getCount();

              // Tab order is Panels, Messages, Live. E.g. counts (0 panels, 3 programmes) give
              // Messages then Live, and (2, 0) give Panels then Messages.
              if (countHomepagePanels > 0
                  && !adapter.contains(HomepagePanelsFragment.class)) {
                adapter.addFragment(new HomepagePanelsFragment(),
                    getString(R.string.text_tab_interesting_links));
              }

              // Added with no contains check and no count condition.
              adapter.addFragment(new HomepageMessageItemListFragment(),
                  getString(R.string.text_tab_messages));

              if (countProgrammes > 0
                  && !adapter.contains(HomepageLiveFragment.class)) {
                adapter.addFragment(new HomepageLiveFragment(),
                    getString(R.string.text_tab_live));
              }

              if (count < adapter.getCount()) {
                adapter.notifyDataSetChanged();
              }

              // Links the tabs to the pager after the adapter has its final set of pages.
              tabLayout.setupWithViewPager(viewPager);
            }
          });

          return true;
        });

    // subscribe() starts the zip; its true result is not used, and this disposable is not stored.
    singlePanels
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_content_home;
  }

  @Override
  public void onBackPressed() {
    // Order matters: an open drawer takes the press first, then the fragment back stack, and only
    // then the exit logic.
    if (drawer.isDrawerOpen(Gravity.LEFT)) {
      drawer.closeDrawer(Gravity.LEFT);
    } else if (getFragmentManager().getBackStackEntryCount() > 1){
      getFragmentManager().popBackStackImmediate();
    } else {
      // Dismissing the sheet does not consume the press; the same call goes on to the exit logic.
      if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {
        bottomSheetRatingFragment.dismiss();
      }

      boolean exitConfirm = sharedPreferences.getBoolean(getString(R.string.pref_key_appearance_exit_double_click),
          true);

      // With confirmation on (the default), the first press shows a snackbar and sets the flag. A
      // press within 2000 ms calls super. E.g. presses at 0 and 1500 ms exit; presses at 0 and
      // 2500 ms only show the snackbar again.
      if (exitConfirm) {
        if (doubleBackToExitPressedOnce) {
          super.onBackPressed();
          return;
        }

        this.doubleBackToExitPressedOnce = true;
        Snackbar.make(findViewById(android.R.id.content), R.string.text_click_back_again,
            Snackbar.LENGTH_SHORT)
            .show();

        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            doubleBackToExitPressedOnce = false;
          }
        }, 2000);
      } else {
        super.onBackPressed();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.home, menu);

    // Tints the sync icon white through a wrapped drawable before the item is stored.
    Drawable wrappedDrawable = DrawableCompat.wrap(
        menu.findItem(R.id.action_synchronization).getIcon());
    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
    syncActionItem = menu.findItem(R.id.action_synchronization);

    // Subscribed with no schedulers and not added to compositeDisposable. A true result both
    // disables and hides the sync action.
    new DbUtils().eventIsOver()
        .subscribe(new Consumer<Boolean>() {
          @Override public void accept(Boolean isOver) throws Exception {
            syncActionItem.setEnabled(!isOver);
            syncActionItem.setVisible(!isOver);
          }
        });

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // Applies the same in-progress look as markSyncInProgress(true): disabled, alpha 128 of 255,
    // and a rotating refresh view. Because an action view is then set, a later SyncStarted will
    // not apply it or show its snackbar a second time.
    if (id == R.id.action_synchronization) {
      syncActionItem.setEnabled(false);
      syncActionItem.getIcon().setAlpha(128);

      SnackbarUtils.getInstance().showBackgroundSynchronizationRunning(this);

      LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final ImageView iv = (ImageView)inflater.inflate(R.layout.refresh,
          null);

      Animation rotation = AnimationUtils.loadAnimation(this,
          R.anim.rotate_refresh);
      rotation.setRepeatCount(Animation.INFINITE);
      iv.startAnimation(rotation);
      syncActionItem.setActionView(iv);

      SyncUtils.syncAll(this);
      return true;
    } else if (id == R.id.action_settings) {
      startActivity(new Intent(this, SettingsActivity.class));
      return true;
    } else if (id == R.id.action_show_intro) {
      startActivity(new Intent(this, IntroActivity.class));
      return true;
    } else if (id == R.id.action_about) {
      // About falls through to super's return value, while the other handled items return true
      // directly.
      AboutDialogBuilder.showAboutDialog();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Uses the presence of an action view as the marker. true acts only when none is set, false only
   * when one is, so repeated calls change nothing. A null item makes both branches no-ops. The
   * "finished" snackbar shows only on a real change from running to done.
   */
  private void markSyncInProgress(boolean syncInProgress) {
    if (syncInProgress) {
      if (syncActionItem != null && syncActionItem.getActionView() == null) {
        syncActionItem.setEnabled(false);
        syncActionItem.getIcon().setAlpha(128);

        SnackbarUtils.getInstance().showBackgroundSynchronizationRunning(this);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ImageView iv = (ImageView)inflater.inflate(R.layout.refresh, null);

        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
        rotation.setRepeatCount(Animation.INFINITE);
        iv.startAnimation(rotation);
        syncActionItem.setActionView(iv);
      }
    } else {
      if (syncActionItem != null && syncActionItem.getActionView() != null) {
        syncActionItem.getActionView().clearAnimation();
        syncActionItem.setActionView(null);
        syncActionItem.setEnabled(true);
        syncActionItem.getIcon().setAlpha(255);
        SnackbarUtils.getInstance().showBackgroundSynchronizationFinished(this);
      }
    }
  }

  /**
   * MAIN thread mode because markSyncInProgress changes views and shows snackbars.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSynchronizationFinished(SyncFinished event) {
    markSyncInProgress(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSynchronizationStarted(SyncStarted event) {
    markSyncInProgress(true);
  }

  @Override public void tabSubscription(boolean isSet) {
    // NOOP
  }

  @Override public TabLayout getTabLayout() {
    return tabLayout;
  }

  public BasicViewPagerAdapter getAdapter() {
    return adapter;
  }

  /**
   * Default thread mode, so this runs on the posting thread. The injected APICommunicator is
   * passed along for sending the question.
   */
  @Subscribe
  public void onShowQuestionDialog(AskProgrammeItem menuItem) {
    ActivityProgrammeUtils.onQuestion(this, apiCommunicator, menuItem);
  }

  @Subscribe
  public void onShowNoteDialog(NoteProgrammeItem menuItem) {
    ActivityProgrammeUtils.onNote(this, menuItem);
  }

  @Subscribe
  public void onRatingProgrammeItem(RateProgrammeItem menuItem) {
    // Passes the bottomSheetRatingFragment field as it currently stands, which may be null.
    ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, menuItem);
  }
}
