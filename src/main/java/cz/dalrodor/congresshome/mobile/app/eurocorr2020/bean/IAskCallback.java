/*
 * Declares one no-argument callback and extends Serializable so that serializable events, such as
 * AskProgrammeItem, can hold instances.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import java.io.Serializable;

public interface IAskCallback extends Serializable {
    void onQuestionSend();
}
