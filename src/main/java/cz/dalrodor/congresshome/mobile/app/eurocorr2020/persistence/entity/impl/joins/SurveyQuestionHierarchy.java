/*
 * Room query result pairing one SurveyQuestion with its answers. The question is read from the
 * queried columns, and Room then loads into answers every SurveyAnswer row whose
 * survey_question_id equals the question's id. The fields are public so Room can set them
 * directly, and the getters and setters expose the same references.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;

import java.util.List;

public class SurveyQuestionHierarchy {

    @Embedded
    public SurveyQuestion question;

    @Relation(parentColumn = "id", entityColumn = "survey_question_id")
    public List<SurveyAnswer> answers;

    public SurveyQuestionHierarchy() {
    }

    public SurveyQuestion getQuestion() {
        return question;
    }

    public void setQuestion(SurveyQuestion question) {
        this.question = question;
    }

    public List<SurveyAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<SurveyAnswer> answers) {
        this.answers = answers;
    }
}
