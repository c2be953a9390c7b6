package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity;

/**
 * An activity showing the main menu in a drawer.
 */
public interface IHasMainMenu {

    void closeMenu();
}
