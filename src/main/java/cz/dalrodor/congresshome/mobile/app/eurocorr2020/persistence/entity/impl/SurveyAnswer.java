/*
 * Maps one row of survey_answer: an answer belonging to a SurveyQuestion, with a caption, an
 * optional description and hint text, a sequence number, and three value columns for a boolean, a
 * number or a string answer. Each row must point at an existing SurveyQuestion row by commit time,
 * and deleting that question deletes its answers through the cascade. Nothing here enforces which
 * of the three value columns is filled, so all three can be set, or null, at once.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

@Entity(
        tableName = SurveyAnswer.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyQuestion.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_question_id"},
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class SurveyAnswer extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "survey_answer";

    @ColumnInfo(
            name = "caption"
    )
    @NonNull
    private String caption;

    @ColumnInfo(
            name = "description"
    )
    private String description;

    @ColumnInfo(
            name = "hint_text"
    )
    private String hintText;

    @ColumnInfo(
            name = "sequence"
    )
    @NonNull
    private Integer sequence;

    // The false default applies only to objects built in code; when Room reads a row whose column
    // is NULL it assigns null over it, so callers of getAnswerValueBoolean can still see null.
    @ColumnInfo(
            name = "value_boolean"
    )
    private Boolean answerValueBoolean = false;

    // Has no default, so an answer with no number reads back as null, not zero.
    @ColumnInfo(
            name = "value_number"
    )
    private Integer answerValueNumber;

    @ColumnInfo(
            name = "value_string"
    )
    private String answerValueString;

    // Indexed foreign-key column holding the parent question's id; the deferred constraint lets
    // answers be inserted before their question in one transaction.
    @ColumnInfo(
            name = "survey_question_id",
            index = true
    )
    @NonNull
    private Long surveyQuestion;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    @NonNull
    public Long getSurveyQuestion() {
        return surveyQuestion;
    }

    public void setSurveyQuestion(@NonNull Long surveyQuestion) {
        this.surveyQuestion = surveyQuestion;
    }

    public String getAnswerValueString() {
        return answerValueString;
    }

    public void setAnswerValueString(String answerValueString) {
        this.answerValueString = answerValueString;
    }

    public Integer getAnswerValueNumber() {
        return answerValueNumber;
    }

    public void setAnswerValueNumber(Integer answerValueNumber) {
        this.answerValueNumber = answerValueNumber;
    }

    public Boolean getAnswerValueBoolean() {
        return answerValueBoolean;
    }

    public void setAnswerValueBoolean(Boolean answerValueBoolean) {
        this.answerValueBoolean = answerValueBoolean;
    }
}
