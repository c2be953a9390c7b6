package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

/**
 * Udalost odeslana po provedenu vyberu polozky v menu
 * 
 *
 */
public class SelectMenuItem {
}
