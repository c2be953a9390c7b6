/*
 * Connects the fragment's title and content fields to views in an inflated layout and clears them
 * again. The constructor finds each id and checks its type, failing if the view is missing or of
 * another type. unbind sets both fields to null and may run only once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;

public class SurveyQuestionFragment_ViewBinding implements Unbinder {
  private SurveyQuestionFragment target;

  @UiThread
  public SurveyQuestionFragment_ViewBinding(SurveyQuestionFragment target, View source) {
    this.target = target;

    target.surveyQuestionTitle = Utils.findRequiredViewAsType(source, R.id.survey_question_title, "field 'surveyQuestionTitle'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.survey_question_content, "field 'questionContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionFragment target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyQuestionTitle = null;
    target.questionContent = null;
  }
}
