package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean;

/**
 * Definice funkce ktera se vola pri odeslani zaznamu hodnoceni
 */
public class RatingCallback implements IRatingCallback {
    @Override
    public void onRateSend(int rating) {
        // Prazdna implementace
    }
}
