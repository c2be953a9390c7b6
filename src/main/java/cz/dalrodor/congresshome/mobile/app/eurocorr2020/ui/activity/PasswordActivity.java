/*
 * Shows a password gate for the current event before the app moves on. onCreate injects the
 * preferences, colors the window with the event color, then loads the event from the repository
 * off the main thread. When it arrives, the background becomes a blurred image and a
 * non-cancelable dialog asks for the password. The Unlock button and the keyboard's Done key both
 * go through checkPassword, which either shows a toast or stores the password and opens
 * LoadActivity. The subscription lives in compositeDisposable, which onPause clears.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PasswordActivity extends AppCompatActivity {

    /**
     * Log tag used by the error consumer of the event query.
     */
    private static final String TAG = PasswordActivity.class.getSimpleName();

    /**
     * Set by the injection call at the start of onCreate; checkPassword writes the accepted
     * password here, so injection must happen before any dialog can be shown.
     */
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Assigned by ButterKnife.bind in onCreate; the blurred load-screen image is drawn into it, so
     * it stays null until after setContentView.
     */
    @BindView(R.id.image_load_screen)
    ImageView imageLoadScreen;

    /**
     * Holds the event subscription; clear() in onPause disposes it but leaves the container usable
     * for later adds.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onStart() {
        super.onStart();
        // Applies a fade animation each time the activity becomes visible.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the subscription, so sharedPreferences
        // is set before checkPassword can use it.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        final int color = CongresshomeApplication.getEventColor();
        // set status bar coloring
        Window window = getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // add FLAG_TRANSLUCENT_STATUS to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window features must be requested before content is added, so this has to precede
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTION_BAR);

        // setStatusBarColor exists only from API 21; older devices rely on the decor background
        // set next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        // Colors the decor so the area behind the translucent status bar shows the event color on
        // every API level.
        getWindow().getDecorView().setBackgroundColor(color);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);

        // getByCode runs on the io scheduler and its result is delivered on the main thread,
        // because the consumer touches views and shows a dialog.
        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().eventRepository()
                        .getByCode()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Event>() {
                                    // Success path: draws the background, builds the password
                                    // dialog and shows it.
                                    @Override
                                    public void accept(final Event eventDb) throws Exception {
                                        // load blurred load screen image
                                        if(eventDb.getImageLoadScreen() != null) {
                                            // The URL is the server host string resource followed
                                            // by the image URI; the image is center-cropped,
                                            // blurred with radius 30, and cross-faded in.
                                            GlideApp
                                                    .with(PasswordActivity.this)
                                                    .load(PasswordActivity.this.getString(R.string.server_api_host) + eventDb.getImageLoadScreen().getUri())
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .centerCrop()
                                                    .transform(new BlurTransformation(30))
                                                    .transition(DrawableTransitionOptions.withCrossFade())
                                                    .into(imageLoadScreen);
                                        }
                                        // Locals that the anonymous listeners below use are
                                        // declared final so those listeners can capture them.
                                        final Activity activity = PasswordActivity.this;
                                        LayoutInflater inflater;
                                        View dialogView;
                                        final EditText input;
                                        final AlertDialog alertDialog;
                                        inflater = activity.getLayoutInflater();
                                        //<----------------------start add password dialog------------------------->
                                        dialogView = inflater.inflate(R.layout.dialog_event_password, null);

                                        ImageView imageLogo = (ImageView) dialogView.findViewById(R.id.image_logo);
                                        // With no menu logo, the view is set to GONE so it takes
                                        // no space in the dialog layout.
                                        if(eventDb.getImageMenuLogo() != null) {
                                            GlideApp
                                                    .with(PasswordActivity.this)
                                                    .load(PasswordActivity.this.getString(R.string.server_api_host) + eventDb.getImageMenuLogo().getUri())
                                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                                    .transition(DrawableTransitionOptions.withCrossFade())
                                                    .centerInside()
                                                    .into(imageLogo);
                                        }else {
                                            imageLogo.setVisibility(View.GONE);
                                        }

                                        input = (EditText) dialogView.findViewById(R.id.text_password);
                                        // Not cancelable, so Back and outside touches leave it
                                        // open. The buttons get null listeners here and their real
                                        // handlers in onShow, so a click does not dismiss the
                                        // dialog automatically.
                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PasswordActivity.this)
                                                .setView(dialogView)
                                                .setCancelable(false)
                                                .setPositiveButton(R.string.button_unlock, null)
                                                .setNeutralButton(R.string.button_exit_application, null);
                                        // Built before the listeners are attached because both the
                                        // editor and show listeners capture alertDialog.
                                        alertDialog = dialogBuilder.create();

                                        // The keyboard's Done action runs the same check as
                                        // Unlock. It returns true only for Done, so other actions
                                        // keep their default handling.
                                        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                            @Override
                                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                boolean handled = false;
                                                if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                    checkPassword(input, eventDb, alertDialog);
                                                    handled = true;
                                                }
                                                return handled;
                                            }
                                        });

                                        // AlertDialog buttons exist only once the dialog is shown,
                                        // so their click listeners are replaced here, which
                                        // overrides the default dismiss-on-click.
                                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                            @Override
                                            public void onShow(final DialogInterface dialog) {
                                                final AlertDialog d = (AlertDialog) dialog;
                                                d.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // Exit dismisses the dialog, waits one second, then
                                                                // finishes this activity.
                                                                dialog.dismiss();
                                                                try {
                                                                    Thread.sleep(1000);
                                                                    finish();
                                                                } catch (InterruptedException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                // Unlock leaves the dialog open unless checkPassword
                                                // accepts the input and dismisses it.
                                                d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                                                        new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                checkPassword(input, eventDb, alertDialog);
                                                            }
                                                        });
                                            }
                                        });
                                        DialogUtils.modifyEventPasswordDialog(alertDialog, activity.getResources());
                                        alertDialog.show();
                                    }
                                }
                                ,
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(final Throwable throwable) throws Exception {
                                        // On error only a log line is written; no dialog appears
                                        // and the colored screen remains.
                                        Log.i(TAG, "DB [event] > none");
                                    }
                                }
                        )
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing here stops the callback from running after pause. The subscription is created
        // only in onCreate, so a later resume does not start it again.
        this.compositeDisposable.clear();
    }

    @Override
    protected void onResume() {
        // No work beyond the superclass; the event is requested only in onCreate.
        super.onResume();
    }

    /**
     * Empty input or a value unequal to the event's security password shows a toast and keeps the
     * dialog. For example, with a password of "abc", typing "abc" stores it, dismisses the dialog,
     * waits one second and opens LoadActivity.
     */
    private void checkPassword(EditText input, Event eventDb, AlertDialog alertDialog){
        String password = input.getText().toString();

        // The empty check runs first. equals is called on the event's password, so that value must
        // be non-null.
        if (password == null || "".equals(password) || !eventDb.getSecurityPassword().equals(password)) {
            Toast.makeText(PasswordActivity.this, R.string.toast_entered_invalid_password, Toast.LENGTH_SHORT).show();
        }else{
            // commit writes synchronously and returns after the write, unlike apply, so the key is
            // stored before the next activity starts.
            sharedPreferences.edit().putString("saved_event_password_key", password).commit();
            alertDialog.dismiss();
            try {
                Thread.sleep(1000);
                startLoadActivity();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void startLoadActivity(){
        // LoadActivity is started, then this activity finishes, so Back from there does not return
        // to the password screen.
        Intent intent = new Intent(PasswordActivity.this, LoadActivity.class);
        startActivity(intent);
        finish();
    }

}
