package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

import java.io.Serializable;

/**
 * Definice funkce ktera se vola pri odeslani zaznamu hodnoceni
 */
public interface IRatingCallback extends Serializable {
    void onRateSend(int rating);
}
