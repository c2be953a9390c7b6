package cz.dalrodor.congresshome.mobile.app.eurocorr2020.constant;

public class NotificationConstant {

    /**
     * Vibration of the notifications: pause, vibrate, pause, vibrate (ms).
     */
    public static final long[] VIBRATE_PATTERN = {0, 300, 200, 300};

}
