/*
 * Event that carries a loading message either as literal text or as an int text id. Each
 * constructor sets only one of them, leaving the other as null or 0.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

public class LoadTextChange {
    private int textId;
    private String text;

    public LoadTextChange(String text) {
        this.text = text;
    }

    public LoadTextChange(int textId) {
        this.textId = textId;
    }

    public String getText() {
        return text;
    }

    public int getTextId() {
        return textId;
    }
}
