/*
 * Exercises the survey screens: the survey list reached from the drawer, unlocking a
 * password-protected survey, and stepping through questions with the stepper's Next and Complete
 * buttons. press() returns the toast a button showed, so a null result means the step was accepted
 * and the not-answered text means it was refused. step() waits until a question is shown with its
 * answer views, and first() finds the first view of a given type inside it. After sending, sent()
 * indexes the answers the server received by answer id so that each value can be checked.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;


import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivitySurvey;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SurveyTest extends AppRunner {

    private ActivityContentSurvey openSurveys() {
        // Reaches home through firstStart(), opens its drawer and taps Surveys, then waits until
        // the "Congress feedback" row is listed.
        click(openDrawer(firstStart()), "Surveys");
        ActivityContentSurvey surveys = next(ActivityContentSurvey.class);
        waitFor("the surveys", () -> text(surveys).contains("Congress feedback"));
        return surveys;
    }

    /** The list row of the survey. */
    private static View row(ActivityContentSurvey surveys, String caption) {
        // Only the list's child views that currently exist are searched, in order, and the first
        // one whose text contains the caption is returned.
        ViewGroup list = surveys.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(caption)) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError fails the test with the missing caption in its message.
        throw new AssertionError("no row " + caption);
    }

    /** Opens the survey from its row's button. */
    private ActivitySurvey openSurvey(ActivityContentSurvey surveys, String caption, String firstQuestion) {
        // The row's show button is clicked inside that row, so another row's button of the same
        // label is never used.
        click(row(surveys, caption), surveys.getString(R.string.button_show_survey));
        ActivitySurvey survey = next(ActivitySurvey.class);
        waitFor("the first question", () -> text(survey).contains(firstQuestion));
        return survey;
    }

    /**
     * Depth-first pre-order search: the view itself wins if it matches, otherwise the first match
     * among its children in order. A leaf that is not a ViewGroup ends the loop at once, and null
     * means nothing of the type was found.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the stepper's Next (or Complete) button and gives the toast it showed, if any. */
    private String press(ActivitySurvey survey, String button) {
        // The reset before the click makes a null result mean that this press showed no toast, not
        // that an earlier toast was left over.
        ShadowToast.reset();
        click(survey.findViewById(R.id.stepperLayout), button);
        idle(300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the step of the question with its answers loaded, and gives the first answer view of the type. */
    private <T extends View> T step(ActivitySurvey survey, String question, Class<T> type) {
        // The condition yields null until the question text is present, and otherwise the first
        // answer view of the type, which may itself still be null.
        View stepper = survey.findViewById(R.id.stepperLayout);
        return waitFor(question, () -> text(stepper).contains(question) ? first(stepper, type) : null);
    }

    private Map<Long, JsonObject> sent() {
        // Answers are keyed by their surveyAnswer id; if an id came twice, the later answer would
        // replace the earlier one.
        Map<Long, JsonObject> sent = new HashMap<>();
        for (JsonObject answer : server.surveyData()) {
            sent.put(answer.get("surveyAnswer").getAsLong(), answer);
        }
        return sent;
    }

    @Test
    public void fillInAndSendASurvey() {
        // A fixed ANDROID_ID lets the sent answers be checked for the device id "device-1".
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ActivityContentSurvey surveys = openSurveys();
        ActivitySurvey survey = openSurvey(surveys, "Congress feedback", "Is this your first EUROCORR?\nYes\nNo");
        String notAnswered = survey.getString(R.string.toast_question_not_answered);
        View stepper = survey.findViewById(R.id.stepperLayout);

        // Next on the untouched first question is refused with the not-answered toast.
        assertEquals(notAnswered, press(survey, "Next"));
        step(survey, "Is this your first EUROCORR?", RadioButton.class);
        click(stepper, "No");
        assertNull(press(survey, "Next"));
        step(survey, "Which day did you like most?", RadioButton.class);
        click(stepper, "Day 2");
        assertNull(press(survey, "Next"));
        step(survey, "Which topics interest you?", CheckBox.class);
        click(stepper, "Energy");
        assertNull(press(survey, "Next"));
        step(survey, "How many lectures did you attend?", EditText.class).setText("7");
        assertNull(press(survey, "Next"));
        step(survey, "What should we improve?", EditText.class).setText("More posters");
        assertNull(press(survey, "Next"));
        step(survey, "How do you rate the congress?", RatingBar.class).setRating(4f);
        // The result of Complete is not checked here; the send dialog that follows is.
        press(survey, "Complete");
        Dialog send = dialog();
        assertTrue(text(send.getWindow().getDecorView()).contains("Thank you for your feedback!"));
        button(send, DialogInterface.BUTTON_POSITIVE);

        waitFor("the survey closed", () -> survey.isFinishing());
        Map<Long, JsonObject> sent = sent();
        // One answer is sent per answer option, ids 1431 to 1441: 1431 Yes false and 1432 No true,
        // 1434 Day 2 true, 1438 Energy true, 1439 the number 7, 1440 the text and 1441 the rating
        // 4.
        assertEquals(11, sent.size());
        assertFalse(sent.get(1431L).get("answerValueBoolean").getAsBoolean());
        assertTrue(sent.get(1432L).get("answerValueBoolean").getAsBoolean());
        assertTrue(sent.get(1434L).get("answerValueBoolean").getAsBoolean());
        assertTrue(sent.get(1438L).get("answerValueBoolean").getAsBoolean());
        assertEquals(7, sent.get(1439L).get("answerValueNumber").getAsInt());
        assertEquals("More posters", sent.get(1440L).get("answerValueString").getAsString());
        assertEquals(4, sent.get(1441L).get("answerValueNumber").getAsInt());
        // The device id is checked on one answer, the rating's.
        assertEquals("device-1", sent.get(1441L).get("deviceId").getAsString());
        // The list shows the survey as completed, with the completed text on the line before its
        // caption.
        waitFor("the survey shown completed", () -> text(surveys).contains(surveys.getString(R.string.text_survey_completed) + "\nCongress feedback"));
    }

    @Test
    public void lockedSurveyOpensOnlyWithItsPasswordAndATextMustNotBeEmpty() {
        ActivityContentSurvey surveys = openSurveys();
        String unlock = surveys.getString(R.string.button_unlock_and_show_survey);
        // Empty and wrong-case passwords are refused with the invalid-password toast, and only the
        // exact "committee" passes with no toast.
        for (String password : new String[] {"", "Committee", "committee"}) {
            click(row(surveys, "Committee survey"), unlock);
            Dialog dialog = dialog();
            first(dialog.getWindow().getDecorView(), EditText.class).setText(password);
            ShadowToast.reset();
            button(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals(password.equals("committee") ? null : surveys.getString(R.string.toast_entered_invalid_password),
                    ShadowToast.getTextOfLatestToast());
        }
        // Unlocking starts no activity; the row only loses its unlock button.
        assertNull(shadowOf(app()).getNextStartedActivity());
        waitFor("the unlocked survey", () -> !text(surveys).contains(unlock));

        ActivitySurvey survey = openSurvey(surveys, "Committee survey", "Which session should get the best paper award?");
        String notAnswered = survey.getString(R.string.toast_question_not_answered);
        // This survey has a single question, so its button is Complete, and an empty answer is
        // refused.
        assertEquals(notAnswered, press(survey, "Complete"));
        EditText text = step(survey, "Which session should get the best paper award?", EditText.class);
        text.setText("S1");
        // Text typed and then cleared again counts as unanswered.
        text.setText("");
        assertEquals(notAnswered, press(survey, "Complete"));
        text.setText("S1");
        assertNull(press(survey, "Complete"));
        // The send dialog of this survey has its own thank-you text.
        assertTrue(text(dialog().getWindow().getDecorView()).contains("Thank you!"));
    }

    @Test
    public void eachQuestionTypesAnsweredRule() {
        ActivityContentSurvey surveys = openSurveys();
        ActivitySurvey survey = openSurvey(surveys, "Congress feedback", "Is this your first EUROCORR?");
        String notAnswered = survey.getString(R.string.toast_question_not_answered);
        View stepper = survey.findViewById(R.id.stepperLayout);
        step(survey, "Is this your first EUROCORR?", RadioButton.class);
        click(stepper, "Yes");
        assertNull(press(survey, "Next"));
        step(survey, "Which day did you like most?", RadioButton.class);
        // A choice question with nothing selected is refused.
        assertEquals(notAnswered, press(survey, "Next"));
        click(stepper, "Both");
        assertNull(press(survey, "Next"));
        // nothing ticked is an answer
        step(survey, "Which topics interest you?", CheckBox.class);
        assertNull(press(survey, "Next"));
        EditText number = step(survey, "How many lectures did you attend?", EditText.class);
        number.setText("12");
        number.setText("");
        // A number typed and then cleared is refused like an empty one.
        assertEquals(notAnswered, press(survey, "Next"));
        number.setText("12");
        assertNull(press(survey, "Next"));
        step(survey, "What should we improve?", EditText.class).setText("Nothing");
        assertNull(press(survey, "Next"));
        // an untouched rating is a 3 and answered; less than one star is one
        RatingBar rating = step(survey, "How do you rate the congress?", RatingBar.class);
        assertEquals(3f, rating.getRating(), 0f);
        assertNull(press(survey, "Complete"));
        // The negative button keeps the survey open, so the rating can be changed and Complete
        // pressed again.
        button(dialog(), DialogInterface.BUTTON_NEGATIVE);
        rating.setRating(0f);
        // Setting zero stars leaves the bar at one star.
        assertEquals(1f, rating.getRating(), 0f);
        press(survey, "Complete");
        button(dialog(), DialogInterface.BUTTON_POSITIVE);

        // Sending is awaited through the server's count of received answers, 11 as in the full
        // survey.
        waitFor("the answers sent", () -> server.surveyData().size() == 11);
        Map<Long, JsonObject> sent = sent();
        for (long ticked = 1436; ticked <= 1438; ticked++) {
            // Each of the topic answers 1436 to 1438 is sent as false, since none was ticked.
            assertFalse(sent.get(ticked).get("answerValueBoolean").getAsBoolean());
        }
        assertEquals(12, sent.get(1439L).get("answerValueNumber").getAsInt());
        // The rating that was set to zero is sent as 1.
        assertEquals(1, sent.get(1441L).get("answerValueNumber").getAsInt());
    }
}
