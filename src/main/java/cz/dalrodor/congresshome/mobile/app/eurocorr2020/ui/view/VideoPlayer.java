/*
 * Declares an empty class with no fields or methods.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view;

public class VideoPlayer {
}
