/*
 * Shows the intro slideshow. On create it injects dependencies and tints the window with the event
 * color. It then loads intro records off the main thread, turns each into a slide and finishes the
 * base class setup only after that. Skip and Done share one end action: on the first run it
 * records that the intro was seen and opens the home screen; on later runs it just closes. The
 * load subscription is kept in a composite disposable that is cleared on destroy.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicIntroActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.IntroFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class IntroActivity extends BasicIntroActivity {
    
    private static final String TAG = "IntroActivity";
    
    /**
     * Filled by the inject call in onCreate; resolveEndAction reads it, so injection must run
     * before any button press.
     */
    @Inject
    SharedPreferences sharedPreferences;
    
    /**
     * Holds the repository subscription so onDestroy can cancel it and a late result cannot add
     * slides to a destroyed activity.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    
    
    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
        final int bgColor = CongresshomeApplication.getEventColor();
        final Window window = getWindow();
        // Window.requestFeature must be called before content is added, which is why these window
        // steps come before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21; older devices keep just the translucent
        // status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
        }
        View decorView =  getWindow().getDecorView();
        decorView.setBackgroundColor(bgColor);
        ButterKnife.bind(this);
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication().introRepository().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Intro>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<Intro> intros) throws Exception {
                        // add slides
                        for (Intro intro : intros) {
                            // A slide with no color of its own falls back to the event color. A
                            // malformed string makes parseColor throw, and RxJava then sends that
                            // error to the error consumer below, so the remaining slides are not
                            // added.
                            int color = bgColor;
                            if (intro.getColor() != null) {
                                color = Color.parseColor(intro.getColor());
                            }
                            // A slide uses the remote image URI only when both the file and its
                            // URI are present; otherwise it shows the bundled logo drawable.
                            if (intro.getImageFile() != null && intro.getImageFile().getUri() != null) {
                                IntroActivity.this.addSlide(IntroFragment.newInstance(
                                        intro.getCaption(), intro.getDescription(), intro.getImageFile().getUri(), color
                                ));
                            } else {
                                IntroActivity.this.addSlide(IntroFragment.newInstance(
                                        intro.getCaption(), intro.getDescription(), R.drawable.logo_congresshome_simple, color
                                ));
                            }
                        }
                        // set intro params
                        IntroActivity.this.slidesNumber = intros.size();
                        // These settings and the onPostCreate call run only after the data
                        // arrives, so the base class completes its setup with the slides already
                        // added.
                        IntroActivity.this.pager.setScrollDurationFactor(4d);
                        IntroActivity.this.setSkipText(getResources().getString(R.string.button_intro_skip));
                        IntroActivity.this.setDoneText(getResources().getString(R.string.button_intro_done));
                        IntroActivity.this.showStatusBar(false);
                        IntroActivity.this.setProgressButtonEnabled(true);
                        IntroActivity.this.setColorTransitionsEnabled(true);
                        // finish initialization
                        IntroActivity.this.onPostCreate(savedInstanceState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // On failure the error is only logged: no slides are added and
                        // onPostCreate is not called for this load.
                        Log.e(TAG, "Failed to load intro data", throwable);
                    }
                })
        );
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
    
    @Override
    public void onSkipPressed(final Fragment currentFragment) {
        // Skip and Done end the same way.
        super.onSkipPressed(currentFragment);
        resolveEndAction();
    }
    
    @Override
    public void onDonePressed(final Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        resolveEndAction();
    }
    
    
    private void resolveEndAction() {
        // The default is TRUE, so a missing key counts as a first run. commit writes
        // synchronously, so the flag is stored before HomeActivity starts. Later runs only finish
        // and return to the screen that opened the intro.
        if (sharedPreferences.getBoolean("intro_first_run_key", Boolean.TRUE)) {
            sharedPreferences.edit().putBoolean("intro_first_run_key", Boolean.FALSE).commit();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }
    
}
