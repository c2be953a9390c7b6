/*
 * Shows one survey question as a step of a stepper, builds input widgets for the question's stored
 * answers according to its type, and saves every change back to the question and answer
 * repositories. newInstance puts the question into the fragment arguments, and onCreateView reads
 * it back. onCreateView then loads the answers once on an io thread and, on the main thread, fills
 * the content layout with radio buttons, check boxes, number or text fields, or rating bars.
 * Widget listeners change a SurveyAnswer and, in most cases, the shared question's finished flag,
 * then call updateData to persist them. verifyStep blocks leaving the step while that flag is
 * false, and onError shows its message as a toast.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionFragment extends Fragment implements Step {

    /**
     * Both bound views are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.survey_question_title)
    TextView surveyQuestionTitle;
    @BindView(R.id.survey_question_content)
    LinearLayout questionContent;

    /**
     * Root of the inflated layout; onCreateView sets it and returns it.
     */
    View mainView;

    /**
     * Read from the arguments in onCreateView, so it is null before the view is created. Every
     * listener below changes this one instance, and verifyStep reads its finished flag.
     */
    SurveyQuestion question;

    /**
     * Stores the question under the key "question". onCreateView reads it back with the same key,
     * so the two keys must stay equal.
     */
    public static SurveyQuestionFragment newInstance(SurveyQuestion surveyQuestion) {
        SurveyQuestionFragment questionFragment = new SurveyQuestionFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("question", surveyQuestion);
        questionFragment.setArguments(arguments);

        return questionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_survey_question, container, false);
        // Must run before surveyQuestionTitle and questionContent are used below, because it
        // assigns them.
        ButterKnife.bind(this, mainView);

        // Expands the hosting activity's app bar with animation, so the question title is visible
        // when the step opens. The activity must contain a view with this id.
        final AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.app_bar_layout);
        appBarLayout.setExpanded(true, true);

        final int eventColor = CongresshomeApplication.getEventColor();

        question = (SurveyQuestion) getArguments().getSerializable("question");
        surveyQuestionTitle.setText(question.getCaption());
        surveyQuestionTitle.setTextColor(eventColor);

        // take(1) uses only the first answer list the repository emits, so later changes to stored
        // answers do not rebuild the widgets. subscribeOn(io) still moves the query itself off the
        // main thread, although it comes after observeOn. Widgets are built only after the list
        // arrives, which is after onCreateView has returned.
        CongresshomeApplication.getComponentCongresshomeApplication().surveyAnswerRepository()
                .getByQuestion(question.getId())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<SurveyAnswer>>() {
                    @Override
                    public void accept(List<SurveyAnswer> answers) throws Exception {

                        // Each case adds one RadioGroup to questionContent as a vertical container
                        // with dividers between items. A type with no case leaves the content
                        // empty.
                        switch (question.getSurveyQuestionType()) {
                            case radio:
                                // Radio type: each answer gets a RadioButton in one group, so
                                // checking one button unchecks the others.
                                RadioGroup radioGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                radioGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                radioGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                List<RadioButton> radioButtons = new ArrayList<>();

                                // Ids start at 1 and increase by one per answer, so they are
                                // unique within the group, which RadioGroup needs to track the
                                // checked button. For example, three answers get ids 1, 2 and 3.
                                int radioId = 1;

                                for (final SurveyAnswer answer : answers) {
                                    RadioButton rb = new RadioButton(getContext());
                                    rb.setText(answer.getCaption());
                                    rb.setPadding(10, 0, 0, 0);
                                    rb.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                                    rb.setId(radioId);
                                    // The tag carries the answer so the restore loop below can
                                    // read its stored value from the button.
                                    rb.setTag(answer);
                                    radioButtons.add(rb);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    rb.setLayoutParams(layoutParams);

                                    // The listener fires for the newly checked button with true
                                    // and for the previously checked one with false. Both answers
                                    // are therefore saved, and only one answer in the group stays
                                    // true.
                                    rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            answer.setAnswerValueBoolean(b);
                                            // Only the setter is skipped when the flag is already
                                            // set. The question is still passed to updateData on
                                            // every change.
                                            if (question.getFinished() == false)
                                                question.setFinished(true);
                                            updateData(question, answer);
                                        }
                                    });

                                    radioGroup.addView(rb);

                                    radioId++;
                                }

                                // Runs after the listeners are attached, so checking a saved
                                // answer fires its listener. That marks the question finished and
                                // saves it again. Stored false values are skipped, since the
                                // buttons start unchecked.
                                for (RadioButton rb : radioButtons) {
                                    SurveyAnswer surveyAnswer = (SurveyAnswer) rb.getTag();
                                    if (surveyAnswer.getAnswerValueBoolean() == true)
                                        rb.setChecked(surveyAnswer.getAnswerValueBoolean());
                                }

                                questionContent.addView(radioGroup);

                                break;
                            // Check type: the RadioGroup only serves as a container here. It
                            // manages RadioButton children only, so any number of check boxes can
                            // be ticked.
                            case check:
                                RadioGroup checkGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                checkGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                checkGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                List<CheckBox> checkBoxes = new ArrayList<>();
                                int checkId = 1;

                                for (final SurveyAnswer answer : answers) {
                                    CheckBox cb = new CheckBox(getContext());
                                    cb.setText(answer.getCaption());
                                    cb.setPadding(10, 0, 0, 0);
                                    cb.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                                    cb.setId(checkId);
                                    cb.setTag(answer);
                                    checkBoxes.add(cb);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    cb.setLayoutParams(layoutParams);

                                    // Saves only the answer; the question row is left as it is.
                                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            answer.setAnswerValueBoolean(b);
                                            updateData(null, answer);
                                        }
                                    });

                                    checkGroup.addView(cb);

                                    checkId++;
                                }

                                // Restores every stored value, true or false. setChecked fires the
                                // listener only when the state actually changes, so an unticked
                                // box that stays false is not saved again.
                                for (CheckBox cb : checkBoxes) {
                                    SurveyAnswer surveyAnswer = (SurveyAnswer) cb.getTag();
                                    cb.setChecked(surveyAnswer.getAnswerValueBoolean());
                                }

                                // A check question counts as finished as soon as it is shown, even
                                // with nothing ticked. The flag is saved once here.
                                question.setFinished(true);
                                updateData(question, null);

                                questionContent.addView(checkGroup);

                                break;
                            // Number type: one numeric text field per answer, prefilled with the
                            // stored number and showing the answer's hint.
                            case number:
                                RadioGroup numberGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                numberGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                numberGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                for (final SurveyAnswer answ : answers) {
                                    final TextInputLayout tiLayout = new TextInputLayout(getContext());
                                    tiLayout.setPadding(0, 0, 0, 0);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    tiLayout.setLayoutParams(layoutParams);

                                    final TextInputEditText editText = new TextInputEditText(getContext());
                                    editText.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    if (answ.getAnswerValueNumber() != null)
                                        editText.setText(String.valueOf(answ.getAnswerValueNumber()));
                                    if (answ.getHintText() != null)
                                        editText.setHint(answ.getHintText());
                                    tiLayout.addView(editText);

                                    // Hides the soft keyboard when the field loses focus.
                                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                        @Override
                                        public void onFocusChange(View view, boolean hasFocus) {
                                            if (!hasFocus) {
                                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                            }
                                        }
                                    });
                                    // Added after setText, so the prefill above does not trigger a
                                    // save.
                                    editText.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            String txtValue = editText.getText().toString();
                                            try {
                                                Integer intValue;
                                                // Empty text becomes null, and "42" becomes 42.
                                                // Digits-only input can still overflow an int, for
                                                // example "99999999999". parseInt then throws, and
                                                // the stored value and finished flag keep their
                                                // previous state.
                                                if (txtValue != null && txtValue.length() > 0) intValue = Integer.parseInt(txtValue);
                                                else intValue = null;
                                                answ.setAnswerValueNumber(intValue);

                                                // The finished flag follows whichever field was
                                                // edited last. With two fields, clearing the second
                                                // one sets the flag to false even if the first still
                                                // holds "5".
                                                question.setFinished(txtValue != null && txtValue.length() > 0);

                                                updateData(question, answ);
                                            } catch (NumberFormatException nfex) {
                                                // invalid number input is ignored
                                            }
                                        }
                                    });
                                    numberGroup.addView(tiLayout);
                                }

                                questionContent.addView(numberGroup);

                                break;
                            // Text type: built like the number case, but it stores the raw string
                            // and offers sentence capitalisation, autocorrect and a Done key.
                            case text:
                                RadioGroup textGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                textGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                textGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                for (final SurveyAnswer answ : answers) {
                                    final TextInputLayout tiLayout = new TextInputLayout(getContext());
                                    tiLayout.setPadding(0, 0, 0, 0);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    // Keeps each text field aligned to the top of its slot.
                                    layoutParams.gravity = Gravity.TOP;
                                    tiLayout.setLayoutParams(layoutParams);

                                    final TextInputEditText editText = new TextInputEditText(getContext());
                                    editText.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
                                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                                    if (answ.getAnswerValueString() != null)
                                        editText.setText(answ.getAnswerValueString());
                                    if (answ.getHintText() != null)
                                        editText.setHint(answ.getHintText());
                                    tiLayout.addView(editText);

                                    // Hides the soft keyboard when the text field loses focus.
                                    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                        @Override
                                        public void onFocusChange(View view, boolean hasFocus) {
                                            if (!hasFocus) {
                                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                            }
                                        }
                                    });
                                    // Attached after the prefill, so restoring a stored string
                                    // does not cause a save.
                                    editText.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            String txtValue = editText.getText().toString();
                                            // Empty text is stored as null rather than as an empty
                                            // string, matching the null check used for prefilling.
                                            answ.setAnswerValueString(txtValue != null && txtValue.length() > 0 ? txtValue : null);

                                            question.setFinished(txtValue != null && txtValue.length() > 0);

                                            updateData(question, answ);
                                        }
                                    });
                                    textGroup.addView(tiLayout);
                                }

                                questionContent.addView(textGroup);

                                break;
                            // Bool type: built like the radio case, but every check change sets
                            // the finished flag and saves both the question and the answer.
                            case bool:
                                RadioGroup booleanGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                booleanGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                booleanGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                List<RadioButton> booleanButtons = new ArrayList<>();
                                // Final alias of the shared question, captured by the anonymous
                                // listeners below.
                                final SurveyQuestion questionToUpdate = question;

                                int boolId = 1;

                                for (final SurveyAnswer answerToUpdate : answers) {
                                    RadioButton rb = new RadioButton(getContext());
                                    rb.setText(answerToUpdate.getCaption());
                                    rb.setPadding(10, 0, 0, 0);
                                    rb.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
                                    rb.setId(boolId);
                                    rb.setTag(answerToUpdate);
                                    booleanButtons.add(rb);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    rb.setLayoutParams(layoutParams);

                                    rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                            answerToUpdate.setAnswerValueBoolean(b);
                                            questionToUpdate.setFinished(true);
                                            updateData(questionToUpdate, answerToUpdate);
                                        }
                                    });

                                    booleanGroup.addView(rb);

                                    boolId++;
                                }

                                // Same restore as in the radio case. Checking a stored true answer
                                // fires its listener, which saves it and marks the question
                                // finished.
                                for (RadioButton rb : booleanButtons) {
                                    SurveyAnswer surveyAnswer = (SurveyAnswer) rb.getTag();
                                    if (surveyAnswer.getAnswerValueBoolean() == true)
                                        rb.setChecked(surveyAnswer.getAnswerValueBoolean());
                                }

                                questionContent.addView(booleanGroup);

                                break;
                            // Rate type: one centred rating bar per answer, with its stored number
                            // shown as the rating.
                            case rate:
                                RadioGroup ratesGroup = new RadioGroup(SurveyQuestionFragment.this.getContext());
                                ratesGroup.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.form_item_group_divider));
                                ratesGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                for (final SurveyAnswer answer : answers) {
                                    // Inflated without a parent, so the layout params set below
                                    // decide its size and position in the group.
                                    RatingBar ratingBar = (RatingBar) LayoutInflater.from(getContext()).inflate(R.layout.rating_bar, null);

                                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
                                    layoutParams.setMargins(0, 15, 0, 15);
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                    ratingBar.setLayoutParams(layoutParams);

                                    if (answer.getAnswerValueNumber() != null) {
                                        float value = answer.getAnswerValueNumber().floatValue();
                                        ratingBar.setRating(value);
                                    } else {
                                        // unanswered rating defaults to 3 and counts as answered
                                        ratingBar.setRating(3f);
                                        // This happens before the change listener is attached, so
                                        // it is saved explicitly here instead of through the
                                        // listener.
                                        answer.setAnswerValueNumber(3);

                                        question.setFinished(true);
                                        updateData(question, answer);
                                    }

                                    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                                        @Override
                                        public void onRatingChanged(RatingBar ratingBar, float value, boolean b) {
                                            // A rating below 1 is pushed back to 1, so stored
                                            // ratings never go below 1. For example, dragging to 0
                                            // shows 1 and stores 1.
                                            if (value < 1f) {
                                                ratingBar.setRating(1f);
                                                value = 1f;
                                            }
                                            // intValue drops the fraction, so a rating of 3.5 is
                                            // stored as 3.
                                            answer.setAnswerValueNumber(Float.valueOf(value).intValue());
                                            question.setFinished(true);
                                            updateData(question, answer);
                                        }
                                    });

                                    ratesGroup.addView(ratingBar);
                                }

                                questionContent.addView(ratesGroup);

                                break;
                        }
                    }
                });

        // Returned before the answers arrive; the widgets are added later by the subscriber above.
        return mainView;
    }

    /**
     * Returns the same instance that the listeners change, so callers see the current finished
     * flag and caption. It is null before onCreateView.
     */
    public SurveyQuestion getQuestion() {
        return question;
    }

    /**
     * Saves either the question, the answer, or both; a null argument skips that part. Each write
     * is wrapped in an Observable that does nothing until subscribed. When subscribed, it runs the
     * repository update on an io thread and passes its Integer result on the main thread. The
     * writes for one call run independently of each other.
     */
    private void updateData(final SurveyQuestion updatedQuestion, final SurveyAnswer updatedAnswer) {
        List<Observable<Integer>> observables = new ArrayList<>();

        if (updatedQuestion != null) {
            // Observable.create postpones the question write until zip below subscribes.
            Observable<Integer> observableQuestion = Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(final ObservableEmitter<Integer> e) throws Exception {
                    Observable.fromCallable( () -> {
                        return CongresshomeApplication.getComponentCongresshomeApplication().surveyQuestionRepository().update(updatedQuestion);
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer id) throws Exception {
                                    // Passes on the value returned by update and completes, so zip
                                    // can combine it.
                                    e.onNext(id);
                                    e.onComplete();
                                }
                            });
                }
            });
            observables.add(observableQuestion);
        }

        if (updatedAnswer != null) {
            // Same wrapping as for the question, but for the answer repository.
            Observable<Integer> observableAnswer = Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(final ObservableEmitter<Integer> e) throws Exception {
                    Observable.fromCallable( () -> {
                        return CongresshomeApplication.getComponentCongresshomeApplication().surveyAnswerRepository().update(updatedAnswer);
                    })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer id) throws Exception {
                                    e.onNext(id);
                                    e.onComplete();
                                }
                            });
                }
            });
            observables.add(observableAnswer);
        }

        // Subscribing to zip starts every wrapped write. The combined list is thrown away; the
        // subscription exists only to start the writes.
        Observable.zip(observables, os -> {
            return os;
        }).subscribe(os -> {});
    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Keeps the stepper on this step until the question is marked finished. It depends on
        // question having been set in onCreateView.
        if (question.getFinished() == false)
            return new VerificationError(getString(R.string.toast_question_not_answered));
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Shows the message from verifyStep as a short toast.
        Toast.makeText(getContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing happens when this step becomes selected.
     */
    @Override
    public void onSelected() {

    }
}
