package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync;

/**
 * Sent when the menu items are synchronized (the main menu reloads its hierarchy).
 */
public class FinishSyncMenuItem {
}
