package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support;

/**
 * Progress bar of the first load the LoadProgress* events are meant for.
 */
public enum LoadProgressType {
    programmes,
    days,
    halls,
    total
}
