/*
 * Plain holder pairing a programme item id with a rating value; unlike the table-mapped classes
 * here, it carries no Room annotations.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;

public class ProgrammeItemRate extends BaseEntity {

    private Long programmeItem;
    private Integer rate;

    public ProgrammeItemRate() {

    }

    /**
     * Sets both values in one call; the no-argument constructor leaves them null.
     */
    public ProgrammeItemRate(Long programmeItem, Integer rate) {
        this.programmeItem = programmeItem;
        this.rate = rate;
    }

    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}
