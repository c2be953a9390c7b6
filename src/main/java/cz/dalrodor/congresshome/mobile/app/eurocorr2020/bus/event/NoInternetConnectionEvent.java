package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

/**
 * Vyvolana pri pokusu o online komunikaci, pricemz pristup k Internetu neni k dispozici
 */
public class NoInternetConnectionEvent {
}
