/*
 * Shows the launch screen, spins the logo and then routes the user. When a stored event is found,
 * it applies the event's language and opens the intro or home screen. Otherwise it fetches the
 * event from the API, fades the window background to the event colour, may ask for consent to an
 * agreement, saves the event and opens the password or load screen. A launch with the
 * OPEN_WHEN_SYNC action also starts SynchronizationService for the menu types passed in the
 * intent. Repository, API and save subscriptions are all held in compositeDisposable, which
 * onPause clears.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.SynchronizationDescriptor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.PushUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SplashActivity extends AppCompatActivity {

    /**
     * Log tag shared by every message this screen writes.
     */
    private final static String TAG = SplashActivity.class.getSimpleName();

    /**
     * Issues the remote event request in prepareForLoad; set by injection at the top of onCreate.
     */
    @Inject
    APICommunicator apiCommunicator;
    /**
     * Holds the agreement, password, intro and colour flags that the steps below read and write.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @BindView(R.id.splash_progressbar)
    ProgressBar splashProgressBar;
    @BindView(R.id.splash_text)
    TextView splashText;

    boolean databaseCreated = true;

    /**
     * Collects the repository, API and save subscriptions; clearing it in onPause disposes them,
     * so their callbacks stop running once the screen is paused.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onStart() {
        super.onStart();
        // Fades this screen in and the previous one out instead of using the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected first so that every later step in this method and in the lifecycle
        // can use them.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        // The window is painted in the stored event colour before the layout is set, so the splash
        // starts in that colour; animateBgColor later reads this ColorDrawable as the start of its
        // fade.
        int presetColor = CongresshomeApplication.getEventColor();
        getWindow().getDecorView().setBackgroundColor(presetColor);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Loads the bundled font from assets each time the screen is created; Locale.US keeps the
        // path formatting independent of the device locale.
        Typeface type = Typeface.createFromAsset(getApplicationContext().getAssets(), String.format(Locale.US, "fonts/%s", "Klavika Regular.otf"));
        splashText.setTypeface(type);

        // Stays hidden until a network load starts; INVISIBLE keeps its space in the layout, so
        // nothing shifts when it appears.
        splashProgressBar.setVisibility(View.INVISIBLE);
        // Only a launch with this action carries a sync request; other launches go straight to the
        // animation started in onResume.
        if ("OPEN_WHEN_SYNC".equals(getIntent().getAction())) {
            if (getIntent().getExtras() != null) {
                // Every extra is visited, but only the menuTypes key acts; other keys are ignored.
                for (String key : getIntent().getExtras().keySet()) {
                    Object value = getIntent().getExtras().get(key);

                    if ("menuTypes".equals(key)) {
                        // The raw extra is wrapped in a JSON object so Gson can map it onto the
                        // descriptor's menuTypes field; a value printing as [x, y] gives the text
                        // { "menuTypes": [x, y] }.
                        String json = "{ \"menuTypes\": " + value + " }";

                        SynchronizationDescriptor sd = new Gson().fromJson(json, SynchronizationDescriptor.class);

                        Intent intent;
                        // A missing or empty list asks the service to sync everything; otherwise
                        // only the listed menu types are synced, passed in a bundle.
                        if (sd.getMenuTypes() == null || sd.getMenuTypes().isEmpty()) {
                            intent = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                            intent.setAction("SYNC_ALL");
                        } else {
                            intent = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                            intent.setAction("SYNC_MENU_TYPES");
                            Bundle bundle = new Bundle();
                            // The cast requires the list instance Gson produced to be
                            // Serializable; otherwise it throws ClassCastException here.
                            bundle.putSerializable("cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.extra.LIST", (Serializable) sd.getMenuTypes());
                            intent.putExtras(bundle);
                        }

                        // Started through the application instance rather than this activity,
                        // which finishes once routing completes.
                        CongresshomeApplication.getInstance().startService(intent);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Waits one second, then spins the logo once around its vertical axis over 1.5 s; routing
        // starts only when the spin ends, and each onResume schedules its own spin and routing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator obj = ObjectAnimator.ofFloat(findViewById(R.id.splash_logo), "rotationY", 0.0f, 360f);

                obj.setDuration(1500);
                obj.setRepeatCount(0);
                obj.setInterpolator(new AccelerateDecelerateInterpolator());

                obj.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        Log.d(TAG, "-------------------- splash animation end -----------------------");

                        startNextActivity();
                    }
                });

                obj.start();
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposes the pending repository, API and save results, so their callbacks no longer run
        // while the screen is paused.
        compositeDisposable.clear();
    }

    /**
     * Shows or hides the progress bar; going through runOnUiThread lets callers on any thread use
     * it, such as the API callbacks.
     */
    public void splashProgressBar(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                splashProgressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Routes by whether an event is already stored: a result applies its language and opens the
     * intro or home screen, while an error falls back to the network load. Every error snackbar in
     * prepareForLoad also retries through here, so an event stored in the meantime is picked up.
     */
    public void startNextActivity() {
        boolean firstLoadFinished = sharedPreferences.getBoolean("first_load_finished_key", false);

        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().eventRepository().getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        // The locale is set before the next screen opens, so that screen starts in
                        // the event's language.
                        CongresshomeApplication.getInstance().setLocale(event.getLanguage());

                        startHomeActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the lookup, not only an empty store, leads to a network
                        // load.
                        Log.i(TAG, "DB [event] > none");

                        prepareForLoad();
                    }
                })
        );

    }

    /**
     * Shows the spinner, waits half a second, then requests the event from the API. On success it
     * subscribes the push topics and fades the background to the event colour, and the consent
     * decision waits for that fade to end. Each failure type gets its own snackbar.
     */
    private void prepareForLoad() {
        splashProgressBar(true);

        new Handler().postDelayed(new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                // No scheduler is set on this chain, so the callbacks run on the threads
                // apiCommunicator delivers on; splashProgressBar moves its own work to the UI
                // thread.
                compositeDisposable.add(apiCommunicator.getEvent()
                        .subscribe(new Consumer<Event>() {
                            @Override
                            public void accept(final Event event) throws Exception {
                                Log.d(TAG, "API [event] > " + event.getTitle());

                                // Push topics are subscribed as soon as the event arrives, before
                                // any consent or saving.
                                PushUtils.subscribeTopics(event);

                                // Runs when the colour fade ends, or at once when the event has no
                                // colour; it hides the spinner and decides whether consent is
                                // needed before saving.
                                final AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        splashProgressBar(false);

                                        // A null or blank agreement skips the dialog and saves
                                        // directly.
                                        if (event.getSecurityAgreement() == null || "".equals(event.getSecurityAgreement().trim())) {
                                            saveEvent(event);
                                        } else {
                                            // Defaults to true, so the dialog shows until the user
                                            // confirms once; later runs save without asking.
                                            if (sharedPreferences.getBoolean("agreement_first_run_key", true)) {
                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                View view = layoutInflater.inflate(R.layout.dialog_security_agreement, null);
                                                // FROM_HTML_MODE_LEGACY exists from API 24; older
                                                // devices use the one-argument form, which parses
                                                // the same way.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    ((TextView) view.findViewById(R.id.security_agreement)).setText(Html.fromHtml(event.getSecurityAgreement(), Html.FROM_HTML_MODE_LEGACY));
                                                } else {
                                                    //noinspection deprecation
                                                    ((TextView) view.findViewById(R.id.security_agreement)).setText(Html.fromHtml(event.getSecurityAgreement()));
                                                }
                                                ImageView logoView = view.findViewById(R.id.image_logo);
                                                // The logo URL is the server host string followed by
                                                // the image's relative URI; with no image the view
                                                // is removed, so the dialog keeps no empty space.
                                                if (event.getImageMenuLogo() != null) {
                                                    GlideApp.with(SplashActivity.this)
                                                            .load(SplashActivity.this.getString(R.string.server_api_host) + event.getImageMenuLogo().getUri())
                                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                            .transition(DrawableTransitionOptions.withCrossFade())
                                                            .centerInside()
                                                            .into(logoView);
                                                } else {
                                                    logoView.setVisibility(View.GONE);
                                                }
                                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SplashActivity.this);
                                                alertDialog.setView(view);
                                                // Not cancelable, so the back key or a touch outside
                                                // cannot skip the agreement; the user must confirm
                                                // or exit.
                                                alertDialog.setCancelable(false);
                                                alertDialog.setPositiveButton(R.string.button_confirm_agreement, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // commit() writes synchronously, so the consent flag
                                                        // is stored before the save starts.
                                                        sharedPreferences.edit().putBoolean("agreement_first_run_key", false).commit();
                                                        saveEvent(event);
                                                    }
                                                });
                                                alertDialog.setNegativeButton(R.string.button_exit_application, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // Closes the dialog and finishes the screen after a
                                                        // one-second pause. The event is not saved and the
                                                        // flag stays true, so the next launch fetches it
                                                        // again and shows the agreement again.
                                                        dialog.dismiss();
                                                        try {
                                                            Thread.sleep(1000);
                                                            SplashActivity.this.finish();
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                                AlertDialog dialogSecurity = alertDialog.create();

                                                // The dialog is styled before show(), so the styling
                                                // is in place when it appears.
                                                DialogUtils.modifyEventPasswordDialog(dialogSecurity, getResources());

                                                dialogSecurity.show();
                                            } else {
                                                saveEvent(event);
                                            }
                                        }
                                    }

                                };

                                // The listener is handed to the fade, so consent and saving wait
                                // for the colour change to finish.
                                animateBgColor(event, animatorListenerAdapter);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures fall into three groups: no network; connection, timeout
                                // or HTTP error; and anything else. Each group hides the spinner
                                // and shows its own snackbar, whose action retries through
                                // startNextActivity.
                                if (throwable instanceof NoNetworkException) {
                                    Log.e(TAG, "API [event] > server connection error", throwable);

                                    splashProgressBar(false);

                                    SnackbarUtils.getInstance().showInternetConnectionFailed(SplashActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startNextActivity();
                                        }
                                    });
                                } else if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException || throwable instanceof HttpException) {
                                    Log.e(TAG, "API [event] > socket timeout error", throwable);

                                    splashProgressBar(false);

                                    SnackbarUtils.getInstance().showServerConnectionFailed(SplashActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startNextActivity();
                                        }
                                    });
                                } else {
                                    Log.e(TAG, "API [event] > error", throwable);

                                    splashProgressBar(false);

                                    SnackbarUtils.getInstance().showUndefinedError(SplashActivity.this, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            startNextActivity();
                                        }
                                    });
                                }
                            }
                        }));
            }
        }, 500);
    }

    /**
     * Fades the window background, and on API 21+ the status bar, from the current colour to the
     * event colour, then runs the listener. The target colour is stored under event_color even
     * when no fade runs.
     */
    private void animateBgColor(final Event event, final AnimatorListenerAdapter animatorListenerAdapter) {
        // Falls back to the app's primary colour when the event or its colour is missing;
        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on text it
        // cannot parse.
        int eventColorInt = ContextCompat.getColor(this, R.color.colorPrimary);
        if (event != null && event.getColor() != null) {
            eventColorInt = Color.parseColor(event.getColor());
        }
        sharedPreferences.edit().putInt("event_color", eventColorInt).apply();

        final Window window = getWindow();
        final View view = window.getDecorView();
        final ValueAnimator anim = new ValueAnimator();
        // Starts from the decor view's current background, the ColorDrawable set in onCreate.
        anim.setIntValues(((ColorDrawable) view.getBackground()).getColor(), eventColorInt);
        // ArgbEvaluator blends each channel separately, so the fade passes through real
        // intermediate colours instead of interpolating the packed int.
        anim.setEvaluator(new ArgbEvaluator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor((Integer) animation.getAnimatedValue());
                }
            }
        });
        anim.addListener(animatorListenerAdapter);

        anim.setDuration(1000);
        // Started through the main looper because this can be called from the API callback thread;
        // without an event colour the listener is called directly and the 1000 ms fade is skipped.
        if (event != null && event.getColor() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    anim.start();
                }
            });
        } else {
            animatorListenerAdapter.onAnimationEnd(anim);
        }
    }

    /**
     * Stores the event, then opens the password screen only when the event has a non-blank
     * password and no password is saved yet; otherwise it opens the load screen.
     */
    private void saveEvent(final Event event) {
        new Thread() {
            @Override
            public void run() {
                compositeDisposable.add(
                        CongresshomeApplication.getComponentCongresshomeApplication().eventRepository().insertOrUpdate(event)
                                .subscribe(new Consumer<List<Event>>() {
                                    @Override
                                    public void accept(List<Event> events) throws Exception {
                                        Log.d(TAG, "DB save [event] > " + event.getTitle());

                                        // For example, password "abc" with nothing saved leads to
                                        // PasswordActivity; a blank password, or any saved value,
                                        // leads to LoadActivity.
                                        if ((event.getSecurityPassword() == null || "".equals(event.getSecurityPassword().trim())) || sharedPreferences.getString("saved_event_password_key", null) != null) {
                                            startLoadActivity();
                                        } else {
                                            startPasswordActivity();
                                        }
                                    }
                                })
                );
            }
        }.start();
    }

    /**
     * Each start method finishes this screen, so Back does not return to the splash.
     */
    private void startPasswordActivity() {
        Intent passwordActivity = new Intent(this, PasswordActivity.class);
        startActivity(passwordActivity);
        finish();
    }

    private void startLoadActivity() {
        Intent loadActivity = new Intent(this, LoadActivity.class);
        startActivity(loadActivity);
        finish();
    }

    /**
     * The intro preference decides the target; when it is set, intro_first_run_key is written
     * synchronously before the intro opens.
     */
    private void startHomeActivity() {
        if (sharedPreferences.getBoolean(getString(R.string.pref_key_appearance_show_intro_on_start), false)) {
            sharedPreferences.edit().putBoolean("intro_first_run_key", true).commit();
            Intent introActivity = new Intent(this, IntroActivity.class);
            startActivity(introActivity);
            finish();
        } else {
            Intent homeActivity = new Intent(this, HomeActivity.class);
            startActivity(homeActivity);
            finish();
        }
    }
}
