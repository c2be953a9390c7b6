package cz.dalrodor.congresshome.mobile.app.eurocorr2020.exception;

import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;

/**
 * Logs an uncaught exception, releases the application's resources and hands the exception on to the
 * default handler that was set before (it reports the crash and ends the process).
 */
public class BaseExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = BaseExceptionHandler.class.getSimpleName();

    private final CongresshomeApplication application;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public BaseExceptionHandler(CongresshomeApplication application) {
        this.application = application;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), throwable);
        try {
            application.onFinish();
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
