/*
 * Holds one answer option of a vote: its order, running vote count, bar colour text and the id of
 * the vote it belongs to. It has no Room annotations.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

public class ProgrammeItemVoteChoice extends BaseEntity implements IHasSequence {

    private String choice;
    private Integer sequence;
    /**
     * Starts at 0 so a new choice counts as having no votes instead of null; setVotes can still
     * store null.
     */
    private Integer votes = 0;
    private String barColor;
    /**
     * Id of the parent vote, not the vote object itself.
     */
    private Long programmeItemVote;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getVotes() {
        return votes;
    }

    public void setVotes(Integer votes) {
        this.votes = votes;
    }

    public String getBarColor() {
        return barColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }

    public Long getProgrammeItemVote() {
        return programmeItemVote;
    }

    public void setProgrammeItemVote(Long programmeItemVote) {
        this.programmeItemVote = programmeItemVote;
    }
}
