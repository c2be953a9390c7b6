package com.github.renrenor;

/**
 * R (resource) class
 * Contains only one resource - string
 */
public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131689559;
        private string() {}
    }
}
