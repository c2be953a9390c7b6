/*
 * Lets an attendee join a live vote by typing a three-character code, then shows one of three
 * cards: code entry, a waiting-or-voting card, and a result card. A typed code is first checked
 * against a per-code "voted-" flag in shared preferences. It is then resolved through the event
 * repository and the API into programmeItemVote, the shared state every card reads. While the
 * fragment is resumed, a STOMP websocket listens on /voting/save and redraws the wait card
 * whenever the current vote changes, so a vote that starts on the server turns the waiting card
 * into a ballot with a countdown. Casting a ballot or letting the countdown run out leads to the
 * result card, and the back buttons return to code entry.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chaos.view.PinView;
import com.google.gson.Gson;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NetworkConnectionEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.VoteStatus;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemVote;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemVoteChoice;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog.NetworkProcessingDialog;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.ExpandableUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NetworkUtil;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.SnackbarUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

import ua.naiksoftware.stomp.LifecycleEvent;
import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.client.StompClient;
import ua.naiksoftware.stomp.client.StompMessage;

/**
 * Must be hosted by ActivityContentVoting, because several methods cast getActivity() to it to set
 * the status text.
 */
public class VotingFragment extends Fragment {

    private static final String TAG = "VotingFragment";

    /**
     * Takes no arguments; the vote to show is chosen later from the code the user types.
     */
    public static VotingFragment newInstance() {
        return new VotingFragment();
    }

    /**
     * Filled by the application component in onCreate; used for the code lookup and for sending
     * the ballot.
     */
    @Inject
    APICommunicator apiCommunicator;

    @BindView(R.id.button_enter_voting)
    AppCompatButton buttonEnterVoting;
    @BindView(R.id.text_missing_inet)
    TextView missingInet;
    @BindView(R.id.pinView)
    PinView pinView;
    @BindView(R.id.cardview_pin)
    CardView cardViewPin;
    @BindView(R.id.cardview_wait)
    CardView cardViewWait;
    @BindView(R.id.cardview_result)
    CardView cardViewResult;

    View mainView;

    /**
     * Drives the countdown on the wait card. Every new timer is created right after the previous
     * one is cancelled, and both hide methods and the vote button cancel it too.
     */
    CountDownTimer countDownTimer;

    /**
     * The vote currently shown. It is null while the code card is up and after a result is shown,
     * and the websocket handler ignores messages while it is null.
     */
    private ProgrammeItemVote programmeItemVote;
    /**
     * Choice behind the most recently checked radio button; read when the vote button is pressed.
     */
    private ProgrammeItemVoteChoice selectedChoice;

    /**
     * A new client is built on each start, so after a reconnect this refers to the newest one and
     * close disconnects only that one.
     */
    private StompClient client;

    /**
     * Letters shown before each choice when the vote is not running: the first choice gets A, the
     * third gets C.
     */
    private static final String CHOICE_TAGS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Wait before calling start again after the socket reports an ERROR lifecycle event.
     */
    private static final long RECONNECT_DELAY_SECONDS = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, before onCreateView wires listeners that reach apiCommunicator.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    /**
     * compositeDisposable holds the socket lifecycle subscription, pending reconnect timers and
     * the repository lookup, and is cleared in onPause; lookupDisposable holds the API lookup and
     * is cleared only in onDestroy.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    CompositeDisposable lookupDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_voting, container, false);
        ButterKnife.bind(this, mainView);

        // Initial state only; later changes arrive through onNetwork while the fragment is
        // resumed.
        boolean connected = NetworkUtil.isConnected(getContext());

        missingInet.setVisibility(connected ? View.GONE : View.VISIBLE);
        pinView.setEnabled(connected);

        // All three cards start hidden; showPinCard at the end reveals only the code card.
        cardViewPin.setVisibility(View.GONE);
        cardViewWait.setVisibility(View.GONE);
        cardViewResult.setVisibility(View.GONE);

        // Requires the host layout to contain an AppBarLayout with this id, otherwise the call
        // fails with a NullPointerException.
        AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.app_bar_layout);
        appBarLayout.setExpanded(true, true);

        // get event color
        CongresshomeApplication.getEventColor();

        // Focus and the keyboard are requested only while fewer than three characters are entered,
        // for example on first open with an empty pin.
        if (pinView.getText() == null || pinView.getText().toString().length() < 3) {
            pinView.requestFocus();
            showSoftKeyboard(true);
        }
        pinView.setAnimationEnable(true);
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // DONE with exactly three characters starts the lookup. DONE with any other length
                // is still consumed by returning true, so it does nothing else.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String code = pinView.getText().toString();
                    if (code != null && code.length() == 3) {
                        showSoftKeyboard(false);
                        getVotingByCode(code);
                    }
                    return true;
                }

                return false;
            }
        });

        // Same three-character rule as the DONE action; other lengths are ignored without a
        // message.
        buttonEnterVoting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = pinView.getText().toString();
                if (code != null && code.length() == 3) {
                    showSoftKeyboard(false);
                    getVotingByCode(code);
                }
            }
        });

        // Also clears programmeItemVote and the pin text, and sets the status line to the
        // access-code prompt.
        showPinCard();

        return mainView;
    }

    /**
     * Delivered by the application event bus only between onResume and onPause. Losing the network
     * disables code entry and disconnects the socket; regaining it calls start, which builds a new
     * client.
     */
    @Subscribe
    public void onNetwork(NetworkConnectionEvent event) {
        boolean flag = event.getStatus();

        missingInet.setVisibility(flag ? View.GONE : View.VISIBLE);
        pinView.setEnabled(flag);
        // Accent colour while online, light grey while offline.
        buttonEnterVoting.setBackgroundColor(ResourcesCompat.getColor(
            flag ? getResources() : getResources(),
            flag ? R.color.colorAccent : R.color.lightGrey,
            null
        ));

        if (!flag) {
            close();
        } else {
            start();
        }
    }

    /**
     * true shows the keyboard for pinView; false hides it using pinView's window token.
     */
    private void showSoftKeyboard(boolean flag) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (flag) {
            imm.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
        }
    }

    /**
     * Does nothing without an attached activity or a network connection. Otherwise it creates a
     * fresh STOMP client over OkHttp to the server_ws_host value plus /ws/websocket.
     */
    private void start() {
        boolean connected = NetworkUtil.isConnected(getContext());

        if (getActivity() != null && connected) {
            client = Stomp.over(
                Stomp.ConnectionProvider.OKHTTP,
                getString(R.string.server_ws_host) + "/ws/websocket",
                null,
                new OkHttpClient()
            );

            // Captured for the socket callbacks, which read and replace this fragment's
            // programmeItemVote.
            final VotingFragment fragment = this;

            // An ERROR event disconnects and schedules start again after RECONNECT_DELAY_SECONDS
            // on the main thread. The timer sits in compositeDisposable, so onPause cancels a
            // pending reconnect. Other event types are ignored.
            compositeDisposable.add(client.lifecycle().subscribe((LifecycleEvent lifecycleEvent) -> {
                switch (lifecycleEvent.getType()) {
                case ERROR:
                    close();
                    compositeDisposable.add(Completable.timer(RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(this::start));

                    break;
                default:

                    break;
                }
            }));

            client.connect();

            // Each message is a ProgrammeItemVote in JSON. It replaces the current vote only when
            // a vote is shown and the ids match, so updates for other votes, or ones arriving
            // while the code card is up, are dropped.
            client.topic("/voting/save").subscribe((StompMessage stompMessage) -> {
                Log.d(TAG, "Received message: " + stompMessage.getPayload());

                ProgrammeItemVote tmp = new Gson().fromJson(stompMessage.getPayload(), ProgrammeItemVote.class);

                if (fragment.programmeItemVote != null && tmp.getId().equals(fragment.programmeItemVote.getId())) {
                    fragment.programmeItemVote = tmp;

                    // The topic subscription sets no scheduler, so the redraw is posted to the UI
                    // thread before it touches views.
                    fragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.showWaitCard();
                        }
                    });
                }
            });
        }
    }

    /**
     * Only a connected client is disconnected; with no client yet, nothing happens.
     */
    private void close() {
        if (client != null && client.isConnected()) {
            client.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause limits onNetwork to the resumed state.
        CongresshomeApplication.getEventBus().register(this);

        // A new socket is opened on every resume, matched by close in onPause.
        start();
    }

    @Override
    public void onPause() {
        super.onPause();

        CongresshomeApplication.getEventBus().unregister(this);

        // Disposes the lifecycle listener, any pending reconnect timer and an outstanding
        // repository lookup; the API lookup in lookupDisposable keeps running.
        compositeDisposable.clear();

        close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        lookupDisposable.clear();
    }

    /**
     * Resolves a code to a vote in two steps. The event repository supplies the Event, and its id
     * plus the code go to the API. Both steps run on the io scheduler and deliver on the main
     * thread. The outcome is either the wait card or a toast or snackbar saying why not.
     */
    private void getVotingByCode(final String code) {
        final SharedPreferences sharedPreferences = CongresshomeApplication.getSharedPreferences();

        // The key is "voted-" plus the code, the same key written after a successful ballot. A
        // code already voted on from this app therefore stops here with a toast and no network
        // call.
        boolean flag = sharedPreferences.getBoolean("voted-" + code, Boolean.FALSE);
        if (flag) {
            Toast.makeText(
                getContext(),
                getString(R.string.toast_voting_already_sent, code),
                Toast.LENGTH_LONG
            ).show();
        } else {
            compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().eventRepository()
                    .getByCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Event>() {
                        @Override
                        public void accept(Event event) throws Exception {
                            lookupDisposable.add(apiCommunicator.getVotingByCode(event.getId(), code)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<ProgrammeItemVote>() {
                                    @Override
                                    public void accept(ProgrammeItemVote vote) throws Exception {
                                        // A null vote means no vote matched the code.
                                        if (vote == null) {
                                            Toast.makeText(
                                                getContext(),
                                                getString(R.string.toast_voting_not_found, code),
                                                Toast.LENGTH_LONG
                                            ).show();
                                        } else if (VoteStatus.actual.equals(vote.getStatus())) {
                                            // A current vote is admitted when it has no end date
                                            // yet, or when codeLast is set and differs from code.
                                            // For example, with dateEnd set, code ABC and codeLast
                                            // ABC give the already-finished toast, while codeLast
                                            // XYZ admits the vote.
                                            if (vote.getDateEnd() == null || (vote.getCodeLast() != null && !vote.getCode().equals(vote.getCodeLast()))) {
                                                // Stored before showWaitCard, which reads it; this
                                                // also lets the websocket handler accept updates for
                                                // this vote.
                                                programmeItemVote = vote;

                                                hidePinCard();
                                                showWaitCard();
                                            } else {
                                                Toast.makeText(
                                                    getContext(),
                                                    getString(R.string.toast_voting_already_finished, code),
                                                    Toast.LENGTH_LONG
                                                ).show();
                                            }
                                        } else {
                                            // Any status other than actual: the code exists but no
                                            // voting is open.
                                            Toast.makeText(
                                                getContext(),
                                                getString(R.string.toast_voting_no_active, code),
                                                Toast.LENGTH_LONG
                                            ).show();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(final Throwable e) throws Exception {
                                        // Each network error type gets a snackbar whose action
                                        // repeats the whole lookup, including the voted-flag
                                        // check.
                                        if (e instanceof NoNetworkException) {
                                            Log.e(TAG, "API [event] > server connection error", e);

                                            SnackbarUtils.getInstance().showInternetConnectionFailed(getActivity(), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getVotingByCode(code);
                                                }
                                            });
                                        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException  || e instanceof HttpException) {
                                            Log.e(TAG, "API [event] > socket timeout error", e);

                                            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getVotingByCode(code);
                                                }
                                            });
                                        } else if (e instanceof NullPointerException) {
                                            // A NullPointerException reaching this handler is
                                            // reported with the same no-active toast as a
                                            // non-actual status, and offers no retry.
                                            Toast.makeText(
                                                getContext(),
                                                getString(R.string.toast_voting_no_active, code),
                                                Toast.LENGTH_LONG
                                            ).show();
                                        } else {
                                            Log.e(TAG, "API [event] > error", e);

                                            SnackbarUtils.getInstance().showUndefinedError(getActivity(), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getVotingByCode(code);
                                                }
                                            });
                                        }
                                    }
                                }));
                        }
                    })
            );
        }
    }

    /**
     * Counterpart of showPinCard; the pin text and the stored vote are left as they are.
     */
    private void hidePinCard() {
        ExpandableUtils.collapse(cardViewPin);
    }

    /**
     * Resets to code entry. Clearing programmeItemVote makes the websocket handler drop later
     * updates, and clearing the pin means a fresh three-character code must be typed.
     */
    private void showPinCard() {
        ((ActivityContentVoting)getActivity()).getStatus().setText(getString(R.string.text_voting_status_access_code));

        programmeItemVote = null;
        pinView.setText(null);

        cardViewPin.setVisibility(View.VISIBLE);
        ExpandableUtils.expand(cardViewPin);
    }

    /**
     * Cancels the countdown first, so its onFinish cannot show the timeout result after the card
     * is gone.
     */
    private void hideWaitCard() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        ExpandableUtils.collapse(cardViewWait);
    }

    /**
     * Formats seconds as two-digit minutes and seconds, with minutes taken modulo 60: 125 gives
     * "02 : 05" and 9 gives "00 : 09".
     */
    private static String timeConversion(int totalSeconds) {
        final int SECONDS_IN_MINUTE = 60;

        int seconds = totalSeconds % SECONDS_IN_MINUTE;
        int minutes = totalSeconds / SECONDS_IN_MINUTE;

        return String.format("%02d", minutes % SECONDS_IN_MINUTE) + " : " + String.format("%02d", seconds);
    }

    /**
     * Rebuilds the whole wait card from programmeItemVote, which must be non-null; it is called
     * both after the lookup and on each matching websocket update. A vote counts as running when
     * dateStart is set and dateEnd is not. A running vote gets a countdown, a vote button and
     * radio buttons; otherwise the card shows the waiting status and a lettered, read-only list.
     */
    void showWaitCard() {
        final TextView textTimeout = (TextView) cardViewWait.findViewById(R.id.text_timeout);
        // Shows the full timeout before any countdown tick; a timeout of 90 shows "01 : 30".
        textTimeout.setText(timeConversion(programmeItemVote.getTimeout().intValue()));

        final ProgressBar progressBar = (ProgressBar) cardViewWait.findViewById(R.id.progress_voting);
        if (programmeItemVote.getDateStart() != null && programmeItemVote.getDateEnd() == null) {
            // Milliseconds since the vote was last updated, with both times taken from the server
            // so the device clock does not matter. A serverNow 15 seconds after updatedOn gives
            // 15000.
            long delta = programmeItemVote.getServerNow().getTime() - programmeItemVote.getUpdatedOn().getTime();

            // Cancelling first keeps a redraw from leaving two timers running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // Remaining milliseconds: a timeout of 60 with a delta of 15000 gives 45000. The int
            // product minus the long delta is a long, narrowed to int for the ProgressBar.
            final int max = Long.valueOf(programmeItemVote.getTimeout().intValue() * 1000 - delta).intValue();

            progressBar.setMax(max);
            // Ticks every 100 ms over the same remaining time used as the bar maximum.
            countDownTimer = new CountDownTimer(programmeItemVote.getTimeout().intValue() * 1000 - delta, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds, truncated: 44950 ms shows "00 : 44".
                    int total = (int) (millisUntilFinished / 1000);
                    textTimeout.setText(timeConversion(total));

                    // Progress counts the time elapsed since this redraw, from 0 toward max. With
                    // max 45000 and 30000 left, it is 15000.
                    progressBar.setProgress(max - (int) millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    hideWaitCard();
                    showResultCard(false);
                }
            };

            countDownTimer.start();

            ((ActivityContentVoting)getActivity()).getStatus().setText(getString(R.string.text_voting_status_in_prograss));
        } else {
            ((ActivityContentVoting)getActivity()).getStatus().setText(getString(R.string.text_voting_status_waiting_for_start));

            // Not running: an empty bar with a nominal maximum of 100.
            progressBar.setMax(100);
            progressBar.setProgress(0);
        }

        TextView textQuestionTextView = (TextView) cardViewWait.findViewById(R.id.text_question);
        textQuestionTextView.setText(programmeItemVote.getQuestion());

        final AppCompatButton voteButton = (AppCompatButton) cardViewWait.findViewById(R.id.vote_button);

        // In a running vote the button starts grey and disabled until a radio button changes; when
        // the vote is not running it is hidden.
        if (programmeItemVote.getDateStart() != null && programmeItemVote.getDateEnd() == null) {
            voteButton.setVisibility(View.VISIBLE);
            voteButton.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.lightGrey, null));
            voteButton.setEnabled(false);
        } else {
            voteButton.setVisibility(View.GONE);
        }

        // A new listener replaces the previous one on each redraw.
        voteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown so the timeout result cannot appear while the ballot is
                // being sent.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                final NetworkProcessingDialog npd = new NetworkProcessingDialog();
                // The callable only starts the asynchronous call and returns null at once; the
                // dialog is dismissed from the result or error consumer.
                npd.startProcess((AppCompatActivity) getActivity(), new Callable() {
                    @Override
                    public Object call() throws Exception {
                        apiCommunicator.vote(selectedChoice.getId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<ProgrammeItemVoteChoice>() {
                                    @Override
                                    public void accept(ProgrammeItemVoteChoice result) throws Exception {
                                        npd.dismiss();

                                        // remember that this code has already been voted
                                        CongresshomeApplication.getSharedPreferences()
                                            .edit()
                                            .putBoolean("voted-" + programmeItemVote.getCode(), Boolean.TRUE)
                                            .commit();

                                        // Success ends with the thank-you result, which also
                                        // clears programmeItemVote.
                                        hideWaitCard();
                                            showResultCard(true);
                                        }
                                    }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        // Failures show a snackbar with no retry action and leave
                                        // the card as it was.
                                        npd.dismiss();

                                        if (e instanceof NoNetworkException) {
                                            SnackbarUtils.getInstance().showInternetConnectionFailed(getActivity(), null);
                                        } else {
                                            SnackbarUtils.getInstance().showUndefinedError(getActivity(), null);
                                        }
                                    }
                                });

                        return null;
                    }
                });
            }
        });

        // Running vote: one radio button per choice inside a RadioGroup, which keeps at most one
        // checked.
        if (programmeItemVote.getDateStart() != null && programmeItemVote.getDateEnd() == null) {
            final RadioGroup rg = new RadioGroup(getContext());
            rg.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
            rg.setShowDividers(RadioGroup.SHOW_DIVIDER_MIDDLE);

            int index = 1;
            List<RadioButton> rbs = new ArrayList<RadioButton>();
            for (ProgrammeItemVoteChoice ch : programmeItemVote.getChoices()) {
                final RadioButton radioButton = new RadioButton(getContext());
                radioButton.setText(ch.getChoice());
                radioButton.setPadding(getResources().getDimensionPixelSize(R.dimen.activity_margin), 0, 0, 0);
                radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                // Ids count from 1 so each button in the group has a distinct id, which the
                // RadioGroup needs in order to uncheck the previous button.
                radioButton.setId(index);
                // The choice travels on the tag and is read back in the checked listener.
                radioButton.setTag(ch);
                radioButton.setEnabled(programmeItemVote.getDateStart() != null && programmeItemVote.getDateEnd() == null);

                rbs.add(radioButton);

                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(getContext(), null);
                params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.activity_margin_half), 0, getResources().getDimensionPixelSize(R.dimen.activity_margin_half));
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                radioButton.setLayoutParams(params);

                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Any change, check or uncheck, enables the vote button.
                        voteButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                        voteButton.setEnabled(true);

                        // the previously checked button is unchecked after the new one is checked
                        if (isChecked) {
                            selectedChoice = (ProgrammeItemVoteChoice)buttonView.getTag();
                        }
                    }
                });

                rg.addView(radioButton);
                index++;
            }

            // Answers from an earlier redraw are removed before the new group is added.
            LinearLayout lila = (LinearLayout) cardViewWait.findViewById(R.id.answers_wrapper);
            lila.removeAllViews();
            lila.addView(rg);
        } else {
            // Vote not running: choices are listed read-only, each as a bold letter tag followed
            // by its text.
            LinearLayout mainLl = new LinearLayout(getContext());
            mainLl.setOrientation(LinearLayout.VERTICAL);
            mainLl.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
            mainLl.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            final int padMedium = getResources().getDimensionPixelSize(R.dimen.activity_margin);
            final int padSmall = getResources().getDimensionPixelSize(R.dimen.activity_margin_half);
            final int pagRight = getResources().getDimensionPixelSize(R.dimen.tag_right);
            // Position counter starting at 1, used to pick the tag letter.
            final int index[] = new int[] { 1 };
            for (ProgrammeItemVoteChoice ch : programmeItemVote.getChoices()) {
                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );

                LinearLayout itemLl = new LinearLayout(getContext());
                itemLl.setOrientation(LinearLayout.HORIZONTAL);
                itemLl.setLayoutParams(llParams);
                itemLl.setPadding(0, padSmall, 0, padSmall);

                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
                tagParams.gravity = Gravity.CENTER_VERTICAL;
                TextView tagTextView = new TextView(getContext());
                // Position 1 takes the first character of CHOICE_TAGS, position 2 the second, and
                // so on.
                tagTextView.setText(CHOICE_TAGS.charAt(index[0] - 1) + "");
                tagTextView.setPadding(0, 0, pagRight, 0);
                tagTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
                tagTextView.setTypeface(null, Typeface.BOLD);
                tagTextView.setLayoutParams(tagParams);

                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
                textParams.gravity = Gravity.CENTER_VERTICAL;
                TextView textTextView = new TextView(getContext());
                textTextView.setText(ch.getChoice());
                textTextView.setPadding(0, 0, 0, 0);
                textTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                textTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                textTextView.setTypeface(null, Typeface.NORMAL);
                textTextView.setLayoutParams(textParams);

                itemLl.addView(tagTextView);
                itemLl.addView(textTextView);

                mainLl.addView(itemLl);

                index[0]++;
            }

            LinearLayout lila = (LinearLayout) cardViewWait.findViewById(R.id.answers_wrapper);
            lila.removeAllViews();
            lila.addView(mainLl);
        }

        // Back drops the vote and returns to code entry; hideWaitCard cancels the timer.
        Button backButton = (Button)cardViewWait.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWaitCard();
                showPinCard();
            }
        });

        // Expanding only from a hidden state lets websocket redraws update the contents without
        // running the expand again.
        if (cardViewWait.getVisibility() != View.VISIBLE) {
            cardViewWait.setVisibility(View.VISIBLE);
            ExpandableUtils.expand(cardViewWait);
        }
    }

    /**
     * Also cancels the countdown, in case one is still set.
     */
    private void hideResultCard() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        ExpandableUtils.collapse(cardViewResult);
    }

    /**
     * true means the ballot was accepted and shows a thank-you with the done icon; false means
     * time ran out and shows the timeout text with the cancel icon.
     */
    private void showResultCard(boolean flag) {
        ((ActivityContentVoting)getActivity()).getStatus().setText(getString(R.string.text_voting_status_finished));

        TextView tv = (TextView) cardViewResult.findViewById(R.id.text_result);
        ImageView iv = (ImageView) cardViewResult.findViewById(R.id.icon);

        if (flag) {
            tv.setText(R.string.text_voting_thank_you);
            iv.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_done_black_24dp, null));
            iv.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorDone));
        } else {
            tv.setText(R.string.text_voting_timeout);
            iv.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_highlight_off_black_24dp, null));
            iv.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorCanceled));
        }

        // Clearing the vote here makes the websocket handler ignore later updates for it.
        programmeItemVote = null;
        pinView.setText(null);

        Button backButton = (Button)cardViewResult.findViewById(R.id.back_button2);
        // Back returns to code entry, where a new code must be typed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideResultCard();
                showPinCard();
            }
        });

        cardViewResult.setVisibility(View.VISIBLE);
        ExpandableUtils.expand(cardViewResult);
    }

}
