/*
 * Provides an empty IAskCallback, so calls to onQuestionSend do nothing.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

public class AskCallback implements IAskCallback {
    @Override
    public void onQuestionSend() {
        // Prazdna implementace
    }
}
