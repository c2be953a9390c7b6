/*
 * Implements INoteCallback with an empty method that ignores every note passed to it.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

public class NoteCallback implements INoteCallback {
    @Override
    public void onNoteEdited(String note) {
        // Prazdna implementace
    }
}
