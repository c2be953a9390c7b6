/*
 * Contract for records ordered by an integer sequence number that must not be null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity;

import android.support.annotation.NonNull;

public interface IHasSequence {
    @NonNull
    Integer getSequence();
    void setSequence(@NonNull Integer sequence);
}
