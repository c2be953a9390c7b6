/*
 * Shows one survey item as a step-by-step questionnaire and uploads its answers when the user
 * completes the last step. onCreate reads the SurveyItem from the launching intent, injects
 * dependencies and binds views. It then loads the item's questions on an IO thread, and only after
 * they arrive fills and reveals the stepper. Completing the stepper opens a confirmation dialog
 * whose send button reloads the questions with their stored answers, flattens them into SurveyData
 * records and uploads them. On success the item is marked finished locally, a SurveyItemChange is
 * posted on the event bus and the activity closes. The toolbar colour follows the current event
 * colour, reapplied on resume and on each LiveEvent received while the activity is registered
 * between onResume and onPause.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.content.SurveyStepperAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.SurveyData;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SurveyItemChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.SurveyQuestionHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.NetworkProcessingDialog;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.SurveyHeaderView;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ActivitySurvey extends AppCompatActivity {

    public static final String PROGRAMME_ROOT	= "programme_root";

    /**
     * The survey being shown, taken from the "surveyItem" intent extra. onCreate calls
     * surveyItem.getId() unconditionally, so the extra must be present.
     */
    protected SurveyItem surveyItem;
    /**
     * Holds the question-loading and answer-loading subscriptions. onPause uses clear, which
     * disposes them but leaves the container usable for subscriptions added after the next resume.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * In this class it is used only to store the colour from a LiveEvent under "event_color".
     */
    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    protected ActionBar actionBar;
    /**
     * Current event colour as an ARGB int, used for the status bar, toolbar and app bar. It is
     * refreshed in onCreate, initOnResume and onLiveEvent.
     */
    int bgColor;

    @BindView(R.id.detail_header)
    SurveyHeaderView detailHeader;
    @BindView(R.id.stepperLayout)
    protected StepperLayout stepperLayout;

    @Inject
    NetworkMonitor networkMonitor;

    /**
     * Sends the flattened answers through putSurveyDataList.
     */
    @Inject
    APICommunicator apiCommunicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            surveyItem = (SurveyItem) extras.getSerializable("surveyItem");
        }

        // Injection has to happen before anything reads sharedPreferences or apiCommunicator.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();
        Window w = getWindow();
        View rootView = w.getDecorView();
        // From Lollipop the status bar can be tinted directly, so the decor background stays
        // white. Older versions colour the window background with the event colour instead.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            w.setStatusBarColor(bgColor);
            rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            rootView.setBackgroundColor(bgColor);
        }

        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        setContentView(getContentView());
        ButterKnife.bind(this);

        // This must follow ButterKnife.bind, which is what assigns drawer.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ) {
            drawer.setFitsSystemWindows(false);
        }

        detailHeader.setSurveyData(surveyItem);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v->onBackPressed());

        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v->onBackPressed());

        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setSubtitle(getString(R.string.activity_title_survey));

        // The stepper stays hidden until the questions have loaded and an adapter is set, so an
        // empty stepper is never shown.
        stepperLayout.setVisibility(View.GONE);

        // take(1) keeps only the first result of the question query. Any later emission therefore
        // cannot replace the adapter while the user is moving through the steps.
        compositeDisposable.add(CongresshomeApplication
            .getComponentCongresshomeApplication()
            .surveyQuestionRepository()
            .getByItem(surveyItem.getId())
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                    surveyQuestions -> {
                        // The loaded question list becomes the stepper's steps through
                        // SurveyStepperAdapter.
                        stepperLayout.setAdapter(new SurveyStepperAdapter(getSupportFragmentManager(), this, surveyQuestions));
                        stepperLayout.setVisibility(View.VISIBLE);
                    }
            )
        );

        // Only onCompleted does work. Step changes, going back and verification errors are ignored
        // here.
        stepperLayout.setListener(new StepperLayout.StepperListener() {
            @Override
            public void onStepSelected(int newStepPosition) {
            }

            @Override
            public void onReturn() {
            }

            @Override
            public void onCompleted(View completeButton) {
                // The dialog body shows the item's thanks text above the cancel and send buttons.
                View view = View.inflate(ActivitySurvey.this, R.layout.dialog_title_send_survey, null);
                TextView thanks = view.findViewById(R.id.text_thanks);
                thanks.setText(surveyItem.getThanks());
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySurvey.this);
                builder.setView(view);
                builder.setCancelable(true);
                // Both buttons start with no listener. A click listener set through the builder
                // would close the dialog on any click, whatever the upload result.
                builder.setNegativeButton(R.string.button_cancel, null);
                builder.setPositiveButton(R.string.button_send_survey_data, null);
                final AlertDialog sendSurveyDialog = builder.create();
                DialogUtils.setDefaultBackground(sendSurveyDialog, getResources());

                // The positive button gets its own listener so the dialog is dismissed only after a successful send
                sendSurveyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // getButton only returns the button once the dialog is shown, which is why
                        // the listener is attached in onShow.
                        sendSurveyDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Answers are read from the repository together with their
                                // questions at send time. take(1) sends a single snapshot.
                                compositeDisposable.add(
                                    CongresshomeApplication
                                        .getComponentCongresshomeApplication()
                                        .surveyQuestionRepository()
                                        .getByItemWithAnswers(surveyItem.getId())
                                        .take(1)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                                surveyHierarchyQuestions -> {
                                                    // Every record carries this device's
                                                    // Settings.Secure.ANDROID_ID.
                                                    String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                                    List<SurveyData> surveyResults = new ArrayList<>();
                                                    // Produces one SurveyData per stored answer and
                                                    // copies all three typed values as they are. For
                                                    // example, questions with 1, 2 and 0 answers give 3
                                                    // records, and a question with no answers adds
                                                    // nothing.
                                                    for(SurveyQuestionHierarchy question: surveyHierarchyQuestions){
                                                        List<SurveyAnswer> answers = question.getAnswers();
                                                        for(SurveyAnswer answer: answers){
                                                            SurveyData surveyResult = new SurveyData();
                                                            surveyResult.setDeviceId(deviceId);
                                                            surveyResult.setAnswerValueBoolean(answer.getAnswerValueBoolean());
                                                            surveyResult.setAnswerValueNumber(answer.getAnswerValueNumber());
                                                            surveyResult.setAnswerValueString(answer.getAnswerValueString());
                                                            surveyResult.setSurveyAnswer(answer.getId());
                                                            surveyResults.add(surveyResult);
                                                        }
                                                    }
                                                    NetworkProcessingDialog npd = new NetworkProcessingDialog();
                                                    // startProcess is given a callable that starts the
                                                    // upload. Both the success branch and the error
                                                    // branch dismiss npd.
                                                    npd.startProcess(
                                                            ActivitySurvey.this,
                                                            () -> {
                                                                apiCommunicator.putSurveyDataList(surveyResults)
                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                        .subscribeOn(Schedulers.io())
                                                                        .subscribe(
                                                                                succes -> {
                                                                                    npd.dismiss();

                                                                                    // The flag is set on the in-memory item first, so
                                                                                    // both the stored row and the posted
                                                                                    // SurveyItemChange carry it.
                                                                                    surveyItem.setFinished(Boolean.TRUE);

                                                                                    // The repository update runs on the IO scheduler.
                                                                                    // Only after it returns are listeners notified, the
                                                                                    // dialog dismissed and the activity finished, in
                                                                                    // that order.
                                                                                    Observable.fromCallable(()-> CongresshomeApplication
                                                                                                    .getComponentCongresshomeApplication()
                                                                                                    .surveyItemRepository()
                                                                                                    .update(surveyItem))
                                                                                            .observeOn(AndroidSchedulers.mainThread())
                                                                                            .subscribeOn(Schedulers.io())
                                                                                            .subscribe(
                                                                                                success -> {
                                                                                                    CongresshomeApplication.getEventBus().post(new SurveyItemChange(surveyItem));
                                                                                                    sendSurveyDialog.dismiss();
                                                                                                    finish();
                                                                                                }
                                                                                            );
                                                                                },
                                                                                error -> {
                                                                                    npd.dismiss();

                                                                                    // Only a NoNetworkException gets a snackbar. Any
                                                                                    // other error just closes the progress dialog and
                                                                                    // leaves the send dialog open, so the user can retry
                                                                                    // or cancel.
                                                                                    if (error instanceof NoNetworkException) {
                                                                                        SnackbarUtils.getInstance().showInternetConnectionFailed(ActivitySurvey.this, null);
                                                                                    }
                                                                                });
                                                                // The upload keeps running asynchronously after the
                                                                // callable returns.
                                                                return null;
                                                            }
                                                    );
                                                }
                                        )
                            );
                            }
                        });
                    }
                });
                sendSurveyDialog.show();
            }

            @Override
            public void onError(VerificationError verificationError) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in initOnResume, so onLiveEvent is
        // delivered only while the activity is resumed.
        CongresshomeApplication.getEventBus().unregister(this);
        compositeDisposable.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initOnResume();
    }

    /**
     * Runs on every resume. It registers for bus events and reapplies the application's event
     * colour, which a LiveEvent may have changed while the activity was paused. It is protected so
     * subclasses can extend it.
     */
    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);

        bgColor = CongresshomeApplication.getEventColor();
        toolbar.setBackgroundColor(bgColor);
        appBarLayout.setBackgroundColor(bgColor);
    }

    /**
     * With no threadMode given, EventBus delivers this on the posting thread. An event that is
     * missing or has no colour is ignored. Color.parseColor accepts forms such as "#RRGGBB" and
     * throws IllegalArgumentException on unknown strings.
     */
    @Subscribe
    public void onLiveEvent(LiveEvent onLiveEvent) {

        Event event = onLiveEvent.getEvent();
        if (event != null) {
            if (event.getColor() != null) {
                bgColor = Color.parseColor(event.getColor());
                sharedPreferences.edit()
                        .putInt("event_color", bgColor)
                        .apply();
                toolbar.setBackgroundColor(bgColor);
                appBarLayout.setBackgroundColor(bgColor);
            } 
        }
    }

    /**
     * Layout passed to setContentView. An override must still provide the five view ids that
     * ButterKnife.bind looks up.
     */
    protected int getContentView() {
        return R.layout.activity_content_survey;
    }
}
