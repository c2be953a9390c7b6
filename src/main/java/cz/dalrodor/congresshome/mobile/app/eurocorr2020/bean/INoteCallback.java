/*
 * Declares a serializable callback that receives a single String note.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import java.io.Serializable;

public interface INoteCallback extends Serializable {
    void onNoteEdited(String note);
}
