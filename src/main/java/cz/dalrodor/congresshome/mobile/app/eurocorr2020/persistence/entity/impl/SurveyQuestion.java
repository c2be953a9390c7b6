/*
 * Maps one row of survey_question: a question within a SurveyItem, with a caption, an optional
 * description, a sequence number, a finished flag, a question type and the parent item id. The
 * foreign key deletes questions along with their item, and SurveyAnswer's key deletes their
 * answers in turn. The surveyAnswers list is not a column, so saving a question does not save its
 * answers; those are separate SurveyAnswer rows that point back through survey_question_id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.SurveyQuestionType;

import java.util.List;

@Entity(
        tableName = SurveyQuestion.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyItem.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_item_id"},
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class SurveyQuestion extends BaseEntity implements IHasSequence {
    public static final String TABLE_NAME = "survey_question";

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
            name = "sequence"
    )
    @NonNull
    private Integer sequence;

    // Defaults to false only for objects made in code; a NULL column reads back as null.
    @ColumnInfo(
            name = "finished"
    )
    private Boolean finished = false;

    // Holds a SurveyQuestionType value in a single column; it is not marked NonNull, so a question
    // may have no type.
    @ColumnInfo(
            name = "question_type"
    )
    private SurveyQuestionType surveyQuestionType;

    // Indexed so that deleting an item can find its questions quickly; the deferred check allows
    // questions to be inserted before their item within one transaction.
    @ColumnInfo(
            name = "survey_item_id",
            index = true
    )
    @NonNull
    private Long surveyItem;

    // Room ignores this field; it stays null until setSurveyAnswers is called.
    @Ignore
    private List<SurveyAnswer> surveyAnswers;

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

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

    public SurveyQuestionType getSurveyQuestionType() {
        return surveyQuestionType;
    }

    public void setSurveyQuestionType(SurveyQuestionType surveyQuestionType) {
        this.surveyQuestionType = surveyQuestionType;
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
    public Long getSurveyItem() {
        return surveyItem;
    }

    public void setSurveyItem(@NonNull Long surveyItem) {
        this.surveyItem = surveyItem;
    }

    public List<SurveyAnswer> getSurveyAnswers() {
        return surveyAnswers;
    }

    public void setSurveyAnswers(List<SurveyAnswer> surveyAnswers) {
        this.surveyAnswers = surveyAnswers;
    }
}
