/*
 * Nine boolean switches for an event, each stored as its own Room column and each false on a new
 * instance. Only the empty-photo getter turns a null field into false. Every other getter returns
 * the stored value unchanged, so a caller that passes null to a setter reads null back.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * Event options
 * <p>
 * demo
 * hide_empty_photo
 * hide_detail_institutes
 * hide_detail_people
 * live_programme_disabled
 * personal_programme_disabled
 * surveys_disabled
 * questions_disabled
 * votes_disabled
 */

public class EventOptions implements Serializable {

    /**
     * The name strings are the stored column names; renaming a Java field keeps the column, but
     * changing a string changes the schema Room maps.
     */
    @ColumnInfo(name = "demo")
    private Boolean demo = false;

    @ColumnInfo(name = "hide_empty_photo")
    private Boolean hideEmptyPhoto = false;

    // Hide institute details
    @ColumnInfo(name = "hide_detail_institutes")
    private Boolean hideDetailInstitutes = false;

    // Hide participant details
    @ColumnInfo(name = "hide_detail_people")
    private Boolean hideDetailPeople = false;

    // Disable live programme
    @ColumnInfo(name = "live_programme_disabled")
    private Boolean liveProgrammeDisabled = false;

    // Disable personal programme
    @ColumnInfo(name = "personal_programme_disabled")
    private Boolean personalProgrammeDisabled = false;

    // Disable surveys
    @ColumnInfo(name = "surveys_disabled")
    private Boolean surveysDisabled = false;

    // Disable questions
    @ColumnInfo(name = "questions_disabled")
    private Boolean questionsDisabled = false;

    // Disable votes
    @ColumnInfo(name = "votes_disabled")
    private Boolean votesDisabled = false;


    /**
     * Returns the field as stored, so after setDemo(null) this yields null, and unboxing that to a
     * primitive boolean would throw a NullPointerException.
     */
    public Boolean getDemo() {
        return demo;
    }

    public void setDemo(Boolean demo) {
        this.demo = demo;
    }

    /**
     * A null from the database or from the setter reads as false here, so the result can be
     * unboxed without a null check.
     */
    public Boolean getHideEmptyPhoto() {
        return hideEmptyPhoto == null ? false : hideEmptyPhoto;
    }

    public void setHideEmptyPhoto(Boolean hideEmptyPhoto) {
        this.hideEmptyPhoto = hideEmptyPhoto;
    }

    public Boolean getHideDetailInstitutes() {
        return hideDetailInstitutes;
    }

    public void setHideDetailInstitutes(Boolean hideDetailInstitutes) {
        this.hideDetailInstitutes = hideDetailInstitutes;
    }

    public Boolean getHideDetailPeople() {
        return hideDetailPeople;
    }

    public void setHideDetailPeople(Boolean hideDetailPeople) {
        this.hideDetailPeople = hideDetailPeople;
    }

    /**
     * Like the other raw getters from this one to the end, null comes back only when a setter
     * stored null, since every field starts as false.
     */
    public Boolean getLiveProgrammeDisabled() {
        return liveProgrammeDisabled;
    }

    public void setLiveProgrammeDisabled(Boolean liveProgrammeDisabled) {
        this.liveProgrammeDisabled = liveProgrammeDisabled;
    }

    public Boolean getPersonalProgrammeDisabled() {
        return personalProgrammeDisabled;
    }

    public void setPersonalProgrammeDisabled(Boolean personalProgrammeDisabled) {
        this.personalProgrammeDisabled = personalProgrammeDisabled;
    }

    public Boolean getSurveysDisabled() {
        return surveysDisabled;
    }

    public void setSurveysDisabled(Boolean surveysDisabled) {
        this.surveysDisabled = surveysDisabled;
    }

    public Boolean getQuestionsDisabled() {
        return questionsDisabled;
    }

    public void setQuestionsDisabled(Boolean questionsDisabled) {
        this.questionsDisabled = questionsDisabled;
    }

    public Boolean getVotesDisabled() {
        return votesDisabled;
    }

    public void setVotesDisabled(Boolean votesDisabled) {
        this.votesDisabled = votesDisabled;
    }

}
