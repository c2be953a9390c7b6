/*
 * Plain data object for one vote attached to a programme item: a question, its status, timing
 * values and the list of choices. Unlike the Room entities beside it, it has no @Entity or column
 * annotations, so it maps to no table here. It is only filled and read through its setters and
 * getters.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.VoteStatus;

import java.util.Date;
import java.util.List;

public class ProgrammeItemVote extends BaseEntity {

    private String code;
    private String codeLast;
    private String question;
    private VoteStatus status;
    /**
     * The timeout, like the three dates, is a boxed value that stays null until set, so callers
     * must check it before unboxing.
     */
    private Integer timeout;
    private Date dateStart;
    private Date dateEnd;
    private Date serverNow;
    /**
     * The choices are held as the list that was passed in, with no ordering applied, and stay null
     * until set.
     */
    private List<ProgrammeItemVoteChoice> choices;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeLast() {
        return codeLast;
    }

    public void setCodeLast(String codeLast) {
        this.codeLast = codeLast;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public VoteStatus getStatus() {
        return status;
    }

    public void setStatus(VoteStatus status) {
        this.status = status;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public Date getServerNow() {
        return serverNow;
    }

    public void setServerNow(Date serverNow) {
        this.serverNow = serverNow;
    }

    public List<ProgrammeItemVoteChoice> getChoices() {
        return choices;
    }

    public void setChoices(List<ProgrammeItemVoteChoice> choices) {
        this.choices = choices;
    }
}
