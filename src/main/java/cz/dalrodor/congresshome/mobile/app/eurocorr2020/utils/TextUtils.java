/*
 * Reports whether a string is non-null and not blank after trimming.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

public class TextUtils  {

    public static boolean hasText(String text) {
        return text != null && !"".equals(text.trim());
    }

}
