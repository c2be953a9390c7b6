/*
 * Maps one row of survey_item: a single survey within a SurveyCategory, with a caption, an
 * optional description, thanks text and password, a sequence number, embedded options, three
 * progress flags (unlocked, read, finished) and the parent category id. Deleting the category
 * deletes its items, and through SurveyQuestion's own cascade, their questions and answers too.
 * The surveyQuestions list is held only in memory: Room does not persist or load it, so it is null
 * until set.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.SurveyOptions;

import java.util.List;

@Entity(
        tableName = SurveyItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_category_id"},
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class SurveyItem extends BaseEntity implements IHasSequence {
    public static final String TABLE_NAME = "survey_item";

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
            name = "thanks"
    )
    private String thanks;

    @ColumnInfo(
            name = "password"
    )
    private String password;

    @ColumnInfo(
            name = "sequence"
    )
    @NonNull
    private Integer sequence;

    // Embedded without a prefix, so each SurveyOptions field becomes a column of this table under
    // its own name; those names must not repeat any column declared here, such as caption or
    // sequence.
    @Embedded
    private SurveyOptions options;

    // The three flags start as false for objects created in code, but a row holding NULL reads
    // back as null because Room assigns the column value over the default. These getters do not
    // map null to false the way SurveyCategory.getButtonClicked does.
    @ColumnInfo(
            name = "unlocked"
    )
    private Boolean unlocked = false;

    @ColumnInfo(
            name = "read"
    )
    private Boolean read = false;

    @ColumnInfo(
            name = "finished"
    )
    private Boolean finished = false;

    // Indexed foreign-key column; the deferred check lets items be inserted before their category
    // in one transaction, provided the category exists at commit.
    @ColumnInfo(
            name = "survey_category_id",
            index = true
    )
    @NonNull
    private Long surveyCategory;

    // Ignored by Room: there is no column for it, and it is filled only by setSurveyQuestions.
    @Ignore
    private List<SurveyQuestion> surveyQuestions;

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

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

    public String getThanks() {
        return thanks;
    }

    public void setThanks(String thanks) {
        this.thanks = thanks;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public SurveyOptions getOptions() {
        return options;
    }

    public void setOptions(SurveyOptions options) {
        this.options = options;
    }

    @NonNull
    public Long getSurveyCategory() {
        return surveyCategory;
    }

    public void setSurveyCategory(@NonNull Long surveyCategory) {
        this.surveyCategory = surveyCategory;
    }

    public List<SurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<SurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }
}
