/*
 * Shows a load screen while the app's data is synchronized, then moves on to the intro or home
 * screen. Each time the activity resumes, it registers on the application event bus, resets the
 * progress bars and reads the current event on an IO thread. On the main thread it then clears the
 * intro first-run flag, shows the event's load image and starts SynchronizationService with the
 * SYNC_ALL action. Bus events change the loading text and the four progress bars. A finished event
 * for the total bar records that the first load is complete and picks the next screen from the
 * number of intro records. onPause unregisters from the bus and drops pending database
 * subscriptions, so none of the handlers run while the activity is paused.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIncrement;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIndeterminate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressTotal;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadTextChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoInternetWhileSyncEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SyncUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadActivity extends AppCompatActivity {

    private static final String TAG = "LoadActivity";

    @Inject NetworkMonitor networkMonitor;
    @Inject SharedPreferences sharedPreferences;

    @BindView(R.id.image_load_screen) ImageView imageLoadScreen;
    @BindView(R.id.loading_text) TextView loadingText;

    @BindView(R.id.load_progress_container) LinearLayout loadProgressContainer;
    @BindView(R.id.load_progressbar) ProgressBar progressTotal;
    @BindView(R.id.load_progressbar_programmes) ProgressBar progressProgrammes;
    @BindView(R.id.load_progressbar_days) ProgressBar progressDays;
    @BindView(R.id.load_progressbar_halls) ProgressBar progressHalls;

    /**
     * Holds the database subscriptions. clear() in onPause disposes them but leaves the container
     * usable for the next onResume, which dispose() would not.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the fade applies whenever this screen comes to the front.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes first so the injected fields are set before any later step uses them.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        final int bgColor = CongresshomeApplication.getEventColor();

        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // requestFeature only works before any content is added, which is why the window setup
        // runs ahead of super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR);
        // setStatusBarColor exists only from API 21, so older devices keep only the translucent
        // status flag and the decor background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
        }
        View decorView =  getWindow().getDecorView();
        decorView.setBackgroundColor(bgColor);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Only the total and halls bars stay visible. The programmes and days bars still get
        // updated by events but are never shown.
        progressProgrammes.setVisibility(View.GONE);
        progressDays.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CongresshomeApplication.getEventBus().unregister(this);
        compositeDisposable.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregister in onPause, so the subscriber is registered
        // at most once at a time.
        CongresshomeApplication.getEventBus().register(this);
        loadProgressContainer.setVisibility(View.VISIBLE);
        // Progress resets on every resume, because events missed while paused cannot be replayed
        // into the bars.
        progressTotal.setProgress(0);
        progressProgrammes.setProgress(0);
        progressDays.setProgress(0);
        progressHalls.setProgress(0);
        // The event is read on an IO thread and handled on the main thread, where the view and
        // Glide calls are allowed.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().eventRepository().getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                               @Override
                               public void accept(@io.reactivex.annotations.NonNull Event event) throws Exception {
                                   Log.d(TAG, "DB [event] > " + event.getTitle());
                                   // commit writes synchronously, so the flag is already removed
                                   // before the sync starts below.
                                   CongresshomeApplication.getSharedPreferences().edit()
                                           .remove("intro_first_run_key").commit();
                                   // The load image is optional. Without one, the image view keeps
                                   // what the layout set.
                                   if (event.getImageLoadScreen() != null) {
                                       GlideApp.with(LoadActivity.this)
                                               .load(getString(R.string.server_api_host) + event.getImageLoadScreen().getUri())
                                               .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                               .transition(DrawableTransitionOptions.withCrossFade())
                                               .centerCrop()
                                               .into(imageLoadScreen);
                                   }
                                   // The sync starts only after an event has been read. If the
                                   // query fails, the error consumer only logs, so no sync is
                                   // started from here.
                                   Intent syncIntent = new Intent(LoadActivity.this, SynchronizationService.class);
                                   Bundle extras =new Bundle();
                                   // This path passes check_existed as false. The retry in
                                   // onNoInternetWhileSync sends no extras at all.
                                   extras.putBoolean("check_existed", false);
                                   syncIntent.putExtras(extras);
                                   syncIntent.setAction("SYNC_ALL");
                                   startService(syncIntent);
                               }
                           },
                       new Consumer<Throwable>() {
                           @Override
                           public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                               Log.i(TAG, "DB [event] > none");
                           }
                       }
                ));
    }

    /**
     * Maps an event's progress type to its bar. A null type falls back to the total bar, so
     * untyped events drive the overall progress.
     */
    private ProgressBar getProgressBar(LoadProgressType type) {
        ProgressBar progressBar = null;
        if (type == null) {
            progressBar = progressTotal;
        } else {
            switch (type) {
                case total:
                    progressBar = progressTotal;
                    break;
                case programmes:
                    progressBar = progressProgrammes;
                    break;
                case days:
                    progressBar = progressDays;
                    break;
                case halls:
                    progressBar = progressHalls;
                    break;
                default:
                    break;
            }
        }
        return progressBar;
    }

    /**
     * Literal text wins when it has content. Otherwise the string resource id from the event is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadTextChange(LoadTextChange event) {
        if (TextUtils.hasText(event.getText())) {
            loadingText.setText(event.getText());
        } else {
            loadingText.setText(event.getTextId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadProgressIndeterminate(LoadProgressIndeterminate event) {
        ProgressBar progress = getProgressBar(event.getType());
        progress.setIndeterminate(event.isIndeterminate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadProgressTotal(LoadProgressTotal event) {
        ProgressBar progress = getProgressBar(event.getType());
        // The max is scaled by 1000, and increments use the same factor. For example, a total of 5
        // gives a max of 5000, and an increment of 2 then adds 2000.
        progress.setMax(event.getTotal() * 1000);
        // A new total restarts that bar from zero.
        progress.setProgress(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadProgressIncrement(LoadProgressIncrement event) {
        ProgressBar progress = getProgressBar(event.getType());
        // The animated setProgress(int, boolean) overload exists only from API 24 (N), so older
        // versions jump straight to the new value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            progress.setProgress(progress.getProgress() + (event.getCount() * 1000));
        } else {
            progress.setProgress(progress.getProgress() + (event.getCount() * 1000), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadProgressFinished(LoadProgressFinished event) {
        // Only a finished event for the total bar, or with a null type, ends loading. Finished
        // events for the other bars change nothing here.
        if (getProgressBar(event.getType()).equals(progressTotal)) {
            /*
             * [CONTINUE APP - FIRST RUN FINISHED]
             */
            loadProgressContainer.setVisibility(View.GONE);
            // Records that the first full load completed, using a synchronous commit.
            sharedPreferences.edit()
                .putBoolean("first_load_finished_key", Boolean.TRUE).commit();
            SyncUtils.createSyncAccount(this);
            // The intro record count decides the next screen: any records send the user to
            // IntroActivity, and zero sends them to HomeActivity. Either way this activity
            // finishes, so Back does not return to the load screen.
            compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().introRepository().count()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                                   @Override
                                   public void accept(@io.reactivex.annotations.NonNull Long count) throws Exception {
                                        if (count > 0) {
                                            Intent intent = new Intent(LoadActivity.this, IntroActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(LoadActivity.this, HomeActivity.class);
                                            startActivity(intent);
                                        }
                                        LoadActivity.this.finish();
                                   }
                           })
                    );
        }
    }

    /**
     * No thread mode is given, so EventBus uses its default mode for this handler.
     */
    @Subscribe
    public void onNoInternetWhileSync(NoInternetWhileSyncEvent event)
    {
        // INVISIBLE hides the bars but keeps their space in the layout. The snackbar action shows
        // them again and restarts a full sync with SYNC_ALL.
        loadProgressContainer.setVisibility(View.INVISIBLE);
        SnackbarUtils.getInstance().showInternetConnectionFailed(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProgressContainer.setVisibility(View.VISIBLE);
                Intent syncIntent = new Intent(LoadActivity.this, SynchronizationService.class);
                syncIntent.setAction("SYNC_ALL");
                startService(syncIntent);
            }
        });
    }
}
