package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabaseCreator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CongressHomeServer;

/** Runs the app as Android would, against the stand-in server: launcher intent, started activities and services. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {

    protected CongressHomeServer server;
    protected final List<Activity> activities = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new CongressHomeServer();
        server.start(8765);
    }

    @After
    public void stopAll() throws Exception {
        for (Activity activity : activities) {
            activity.finish();
        }
        server.shutdown();
        AppDatabase db = AppDatabase.getInstance();
        if (db != null) {
            db.close();
        }
        reset(AppDatabase.class, "INSTANCE");
        reset(AppDatabaseCreator.class, "INSTANCE");
        Glide.tearDown();
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run for the given time while background threads work. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app (main looper, started services) until the supplier gives a value. */
    protected <T> T waitFor(String what, Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            runStartedServices();
            T value = supplier.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            idle(100);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Starts the services the app asked for, as Android would (IntentServices handle their intent). */
    @SuppressWarnings("unchecked")
    protected void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService((Class<IntentService>) type, intent).create().handleIntent();
                } else {
                    Robolectric.buildService((Class<android.app.Service>) type, intent).create().startCommand(0, 1);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity of the given intent, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A start(Intent intent) {
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            activities.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The launcher's start: the manifest's MAIN/LAUNCHER activity. */
    protected SplashActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("launcher intent", intent);
        return start(intent);
    }

    /** Waits for the next activity the app starts, and starts it. */
    protected <A extends Activity> A next(Class<A> type) {
        Intent intent = waitFor("start of " + type.getSimpleName(), () -> shadowOf(app()).getNextStartedActivity());
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but " + intent.getComponent().getClassName() + " was started");
        }
        return start(intent);
    }

    protected Dialog dialog() {
        return waitFor("a dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    /** The visible texts of a view tree, one per line. */
    protected static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    protected static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }
}
