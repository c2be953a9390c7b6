/*
 * Application subclass that, when the process starts, sets up crash reporting, default
 * preferences, an event bus and the dependency-injection components, then hands them out through
 * static getters. Each static field stays null until onCreate has run, so the getters are only
 * usable after that. It also tracks the foreground activity through lifecycle callbacks and
 * follows sync state from SyncStarted and SyncFinished bus events. It schedules a repeating
 * ProgrammeNotifier broadcast and registers a connectivity receiver, and onFinish undoes the bus
 * registration, the disposables, the receiver and the callbacks.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.exception.BaseExceptionHandler;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component.ComponentSync;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component.CongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component.DaggerComponentSync;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component.DaggerCongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleSync;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.livedata.EventLiveDataProducer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.receiver.NetworkChangeReceiver;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.receiver.ProgrammeNotifier;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.NotificationUtils;

import io.fabric.sdk.android.Fabric;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CongresshomeApplication extends MultiDexApplication implements IContextProvider {
    private static final String TAG = CongresshomeApplication.class.getSimpleName();

    public static final int ACCESS_LOCATION_PERMISSION = 0;

    /**
     * Set by the constructor, so getInstance normally returns the instance the system created.
     */
    private static CongresshomeApplication INSTANCE;

    private boolean firstStart = true;

    private boolean messageNotificationsDisabled = false;

    private boolean synchronizationInProgress = false;

    /**
     * Holds the live-data subscription for the whole process; onFinish clears it.
     */
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    Crashlytics crashlytics;
    NetworkChangeReceiver networkChangeReceiver;
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;

    private Activity currentActivity;
    private static EventBus eventBus;
    private static CongresshomeApplicationComponent componentCongresshomeApplication;
    private static ComponentSync componentSync;
    private static ModuleAPI moduleAPI;
    private static ModuleDB moduleDB;
    private static ModuleSync moduleSync;
    private static SharedPreferences sharedPreferences;

    public CongresshomeApplication() {
        INSTANCE = this;
    }

    @Override
    public Context getActivityContext() {
        // Non-null from an activity's create, start or resume until its pause, and null in
        // between, so callers must handle null.
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        crashlytics = new Crashlytics();
        Fabric.with(this, crashlytics);
        // Any uncaught exception on a thread without its own handler goes to BaseExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new BaseExceptionHandler(this));

        // With readAgain true the defaults are read on every start, but only keys not yet set are
        // filled, so values the user has chosen are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences_general, true);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The bus stays silent when an event has no subscriber, and it does not rethrow a
        // subscriber's exception, so a failing subscriber does not crash the code that posted the
        // event.
        eventBus = EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false)
                .sendSubscriberExceptionEvent(false)
                .throwSubscriberException(false)
                .build();

        moduleAPI = new ModuleAPI(this);
        moduleDB = new ModuleDB(this, null);
        moduleSync = new ModuleSync(this);

        // The modules are kept in static fields so that the getters hand out the same instances
        // the components were built with.
        componentCongresshomeApplication = DaggerCongresshomeApplicationComponent.builder()
                .appModule(new AppModule(this))
                .moduleAPI(moduleAPI)
                .moduleDB(moduleDB)
                .build();

        // Built after the application component, because it takes that component as a dependency.
        componentSync = DaggerComponentSync.builder()
                .moduleSync(moduleSync)
                .congresshomeApplicationComponent(componentCongresshomeApplication)
                .build();

        compositeDisposable.add(new EventLiveDataProducer().getLiveDataDisposable());

        activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Only the pause clears the reference; stop and destroy leave it untouched.
                currentActivity = null;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        };

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // The channels are created before anything can post a notification to them.
        NotificationUtils.createMessageNotificationChannel();
        NotificationUtils.createSynchronizationNotificationChannel();

        // Without this registration, onSyncStarted and onSyncFinished would never receive events.
        eventBus.register(this);

        PendingIntent programmeNotifierPI = PendingIntent.getBroadcast(this, 0, new Intent(this, ProgrammeNotifier.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // INTERVAL_HOUR / 60 is 3,600,000 / 60 = 60,000 ms, so ProgrammeNotifier fires about once
        // a minute from now and wakes the device. The same intent and request code yield the same
        // PendingIntent, so each new start replaces the alarm instead of adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR / 60, programmeNotifierPI);

        IntentFilter networkChangeFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered at runtime, so connectivity broadcasts arrive only while the process is
        // alive.
        registerReceiver(networkChangeReceiver,networkChangeFilter);
    }

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so onFinish is also public and
        // can be called directly.
        onFinish();

        super.onTerminate();
    }

    public void onFinish() {
        Log.d(TAG, "application terminated");

        eventBus.unregister(this);

        // clear disposes the subscriptions but leaves the container usable.
        compositeDisposable.clear();

        if (networkChangeReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example on a second onFinish call; the catch then nulls the field,
            // so a later call skips this step.
            try {
                unregisterReceiver(networkChangeReceiver);
            } catch (IllegalArgumentException e) {
                networkChangeReceiver = null;
            }
        }

        if (activityLifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    /**
     * MAIN thread mode means the flag is always written on the main thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncStarted(SyncStarted event) {
        setSynchronizationInProgress(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished event) {
        setSynchronizationInProgress(false);
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    public static CongresshomeApplicationComponent getComponentCongresshomeApplication() {
        return componentCongresshomeApplication;
    }

    public static ComponentSync getComponentSync() {
        return componentSync;
    }

    public static ModuleAPI getModuleAPI() {
        return moduleAPI;
    }

    public static ModuleDB getModuleDB() {
        return moduleDB;
    }

    public static ModuleSync getModuleSync() {
        return moduleSync;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns the instance stored by the constructor; only when none exists yet does it construct
     * one under the class lock, with a second check after taking the lock.
     */
    public static CongresshomeApplication getInstance() {
        if (INSTANCE == null) {
            synchronized (CongresshomeApplication.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CongresshomeApplication();
                }
            }
        }

        return INSTANCE;
    }

    public static int getEventColor() {
        // Falls back to colorCongressHome when "event_color" is not stored. This needs onCreate to
        // have run, since sharedPreferences is null before that.
        return sharedPreferences.getInt("event_color", ContextCompat.getColor(CongresshomeApplication.getInstance(), R.color.colorCongressHome));
    }

    public void setLocale(String language) {
        // The language code is lowercased first, so "EN" becomes "en".
        Locale locale = new Locale(language.toLowerCase());

        // Changes both the JVM default locale and the app's resource configuration, so later
        // resource lookups resolve in the new language.
        Locale.setDefault(locale);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, metrics);
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public boolean isMessageNotificationsDisabled() {
        return messageNotificationsDisabled;
    }

    public void setMessageNotificationsDisabled(boolean messageNotificationsDisabled) {
        this.messageNotificationsDisabled = messageNotificationsDisabled;
    }

    public boolean isSynchronizationInProgress() {
        return synchronizationInProgress;
    }

    /**
     * Written by the two bus handlers on sync start and finish.
     */
    public void setSynchronizationInProgress(boolean synchronizationInProgress) {
        this.synchronizationInProgress = synchronizationInProgress;
    }

    /**
     * The content-provider authority strings come from resources rather than constants.
     */
    public String getAuthorityNews() {
        return getString(R.string.provider_authority_news);
    }

    public String getAuthorityAll() {
        return getString(R.string.provider_authority_all);
    }

    public Crashlytics getCrashlytics() {
        return crashlytics;
    }
}
