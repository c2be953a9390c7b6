/*
 * Shows the about dialog. It loads the event by code on an IO thread, then on the main thread
 * builds a message from the app version plus the event's title, optional subtitle and venue, and
 * date range. If the lookup errors, the dialog still appears with the version alone. The dialog is
 * tied to the activity context that was current when showAboutDialog was called.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DialogUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The about dialog over the current activity: application name and version, and the event.
 */
public class AboutDialogBuilder {

    public static void showAboutDialog() {
        // Captured before the asynchronous load, so the dialog is built on the activity current at
        // the call, not the one current when the result arrives.
        final Context context = CongresshomeApplication.getInstance().getActivityContext();

        CongresshomeApplication.getComponentCongresshomeApplication()
                .eventRepository()
                .getByCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) throws Exception {
                        show(context, event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed lookup falls back to the version-only text instead of showing
                        // no dialog.
                        show(context, null);
                    }
                });
    }

    private static void show(Context context, Event event) throws PackageManager.NameNotFoundException {
        // Reads this package's own version name. getPackageInfo can throw NameNotFoundException,
        // which show declares and passes on to its caller.
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        StringBuilder text = new StringBuilder(context.getString(R.string.text_about_version, version));

        if (event != null) {
            text.append("\n\n").append(event.getTitle());
            // Subtitle and venue are each appended on a new line only when TextUtils.hasText
            // accepts them.
            if (TextUtils.hasText(event.getSubtitle())) {
                text.append('\n').append(event.getSubtitle());
            }
            if (TextUtils.hasText(event.getVenue())) {
                text.append('\n').append(event.getVenue());
            }
            // The range is shown only when both ends are set. An event with just one date shows no
            // date line.
            if (event.getDateFrom() != null && event.getDateTill() != null) {
                // Each end is formatted as a date including the year, in the device's locale, and
                // the two are joined by an en dash.
                int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
                text.append('\n').append(DateUtils.formatDateTime(context, event.getDateFrom().getTime(), flags))
                        .append(" – ").append(DateUtils.formatDateTime(context, event.getDateTill().getTime(), flags));
            }
        }

        // The positive button has no listener. AlertDialog dismisses itself when it is pressed.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(text)
                .setPositiveButton(R.string.button_confirm, null)
                .create();
        DialogUtils.setDefaultBackground(dialog, context.getResources());
        dialog.show();
    }
}
