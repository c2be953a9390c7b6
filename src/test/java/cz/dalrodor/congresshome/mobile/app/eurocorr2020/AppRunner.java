package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.DialogInterface;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabaseCreator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.LoadActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.PasswordActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.CongressHomeServer;

/** Runs the app as Android would, against the stand-in server: launcher intent, started activities and services. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {

    static {
        // Only warnings and worse from java.util.logging reach the output.
        Logger.getLogger("").setLevel(Level.WARNING);
    }

    protected CongressHomeServer server;
    /** The activities as the system stacks them, the one on top last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Controllers start() has already paused and stopped, so finishTop does not stop them a second
     * time.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    @Before
    public void startServer() throws Exception {
        server = new CongressHomeServer();
        // Each test starts a new server on this fixed port; stopAll shuts it, so the next test can
        // bind it again.
        server.start(8765);
    }

    @After
    public void stopAll() throws Exception {
        // a sync still running would write into the next test's database
        for (int i = 0; i < 100 && CongresshomeApplication.getInstance().isSynchronizationInProgress(); i++) {
            idle(100);
        }
        // Finishes from the top down: finishTop destroys the finishing activity and brings back
        // the one below, which the next round finishes.
        while (!stack.isEmpty()) {
            top().get().finish();
            finishTop();
        }
        server.shutdown();
        AppDatabase db = AppDatabase.getInstance();
        if (db != null) {
            // an open still in progress (a test that failed early) first ends: Room 1.1 deadlocks a close during an open
            db.getOpenHelper().getWritableDatabase();
            db.close();
        }
        // Clearing the singletons makes the next test build its database afresh.
        reset(AppDatabase.class, "INSTANCE");
        reset(AppDatabaseCreator.class, "INSTANCE");
        // Tests share the process: Glide and the subscribed topics are reset so nothing carries
        // over.
        Glide.tearDown();
        FirebaseMessaging.getInstance().getSubscribedTopics().clear();
    }

    /**
     * Sets a static field to null by reflection, private ones included.
     */
    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run for the given (clock) time while background threads work, drawing frames. */
    protected void idle(long millis) {
        // Steps of 50 ms, rounding up: 120 ms runs three steps, 150 ms. Each step runs the main
        // looper, removes finished activities and settles scrolling views.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            finishTop();
            for (ActivityController<? extends Activity> controller : stack) {
                computeScroll(controller.get().getWindow().getDecorView());
            }
            try {
                // The looper clock alone does not move background threads; the real 10 ms sleep
                // gives them time.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** What a drawn frame does for scrolling views: drawers and pagers settle. */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScroll(group.getChildAt(i));
            }
        }
    }

    /** Runs the app (main looper, started services) until the supplier gives a value. */
    protected <T> T waitFor(String what, Supplier<T> supplier) {
        // The 20 s limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            runStartedServices();
            T value = supplier.get();
            // Boolean.FALSE counts as not yet, so a condition can be waited for as well as a
            // value.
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
        // Drains the queue, including services started while earlier ones were handled.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                // An IntentService handles its intent here on the calling thread; any other
                // service gets one start command with flags 0 and start id 1.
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

    /** Starts the activity of the given intent, as the system would: the one it covers is paused and stopped. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A start(Intent intent) {
        // Finished activities go first, so the pause reaches the activity really on top.
        finishTop();
        if (!stack.isEmpty()) {
            // Recorded as stopped, so finishTop does not stop it again when it finishes while
            // covered.
            stopped.add(top().pause().stop());
            windowStopped(top().get(), true);
        }
        try {
            ActivityController<A> controller = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
            // setup() takes the new activity through create, start, resume and visible.
            stack.add(controller.setup());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** What the system does when the activity on top finishes: it goes, and the one it covered comes back. */
    private void finishTop() {
        // Loops because the activity that comes back may itself be finishing.
        while (!stack.isEmpty() && top().get().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            // An activity stopped while covered is only destroyed; one still resumed is paused and
            // stopped first.
            if (!stopped.remove(finished)) {
                finished.pause().stop();
            }
            finished.destroy();
            // Only a non-finishing activity below comes back: its window draws again, then it
            // restarts and resumes.
            if (!stack.isEmpty() && !top().get().isFinishing()) {
                windowStopped(top().get(), false);
                stopped.remove(top().restart().resume());
            }
        }
    }

    /** The window of a stopped activity lays out and draws no more, until it comes back. */
    private static void windowStopped(Activity activity, boolean stopped) {
        try {
            // Reaches platform methods by reflection; any failure there fails the test.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Object token = Activity.class.getMethod("getActivityToken").invoke(activity);
            windows.getClass().getMethod("setStoppedState", IBinder.class, boolean.class).invoke(windows, token, stopped);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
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
        // The next start must be of the expected class; any other start fails the test, and its
        // intent is already taken.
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
        // GONE and INVISIBLE subtrees add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so each line is a shown text.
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

    /** Clicks the view that shows the text (or its clickable parent). */
    protected void click(View root, String label) {
        View view = find(root, label);
        if (view == null) {
            throw new AssertionError("no view shows \"" + label + "\" in:\n" + text(root));
        }
        // Climbs to the nearest clickable ancestor; with none, the last view reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(100);
    }

    protected static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole text must match; the first match in depth-first order wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What the search box of a screen hands to the system, started as the system would: ACTION_SEARCH to the screen's
     * default searchable activity (manifest), with the search data the screen gave its SearchView.
     */
    protected <A extends Activity> A search(Activity activity, String query) {
        try {
            String searchable = app().getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA)
                    .metaData.getString("android.app.default_searchable");
            // SearchView keeps the screen's search data in this private field, read by reflection.
            Field appData = SearchView.class.getDeclaredField("mAppSearchData");
            appData.setAccessible(true);
            SearchView searchView = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                    .findItem(R.id.action_search).getActionView();
            // A manifest name starting with "." is relative to the package.
            Intent intent = new Intent(Intent.ACTION_SEARCH)
                    .setClassName(app(), searchable.startsWith(".") ? app().getPackageName() + searchable : searchable)
                    .putExtra(SearchManager.QUERY, query)
                    .putExtra(SearchManager.APP_DATA, (Bundle) appData.get(searchView));
            // The intent must resolve through the manifest, as the system requires before starting
            // it.
            assertNotNull(app().getPackageManager().resolveActivity(intent, 0));
            return start(intent);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity's drawer and gives the main menu in it. */
    protected View openDrawer(Activity activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // The drawer settles while idle runs computeScroll.
        idle(500);
        return activity.findViewById(R.id.nav_view_ch);
    }

    /** Opens a screen from the activity's drawer (a path of labels through a nested menu) and lets it load. */
    protected <A extends Activity> A openFromDrawer(Activity from, Class<A> type, String... path) {
        View menu = openDrawer(from);
        for (String label : path) {
            click(menu, label);
        }
        // The last label must start a screen of the expected class.
        A screen = next(type);
        idle(1500);
        return screen;
    }

    protected void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        idle(100);
    }

    /** The first start as a user goes through it: agreement, password, the full load, the intro, Home. */
    protected HomeActivity firstStart() {
        launch();
        // The first dialog is accepted with its positive button.
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        next(PasswordActivity.class);
        Dialog password = dialog();
        ((EditText) password.findViewById(R.id.text_password)).setText("corrosion");
        button(password, DialogInterface.BUTTON_POSITIVE);
        next(LoadActivity.class);
        IntroActivity intro = next(IntroActivity.class);
        click(intro.getWindow().getDecorView(), intro.getString(R.string.button_intro_skip));
        HomeActivity home = next(HomeActivity.class);
        idle(2000);
        return home;
    }
}
