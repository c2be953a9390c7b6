/*
 * Contract for persisted records: a Long identifier and a last-update timestamp, all serializable.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity;

import java.io.Serializable;
import java.util.Date;

public interface IEntity extends Serializable {

    Long getId();
    void setId(Long id);

    Date getUpdatedOn();
}
