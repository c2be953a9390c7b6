package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync;

/**
 * Sent when the synchronization of the menu items starts (the main menu stops listening to the DB).
 */
public class StartSyncMenuItem {
}
