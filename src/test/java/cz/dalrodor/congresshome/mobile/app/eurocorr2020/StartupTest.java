/*
 * Drives the app's startup path under Robolectric, from the splash screen's participation
 * agreement through the event password, the data load, the intro slides and the home screen with
 * its tabs, drawer, settings and about dialog. Each test calls launch() and repeats the earlier
 * steps it needs, then checks what each screen started by passing the expected activity class to
 * next(). Tests that only need the finished setup call firstStart(), which returns the
 * HomeActivity. What one step leaves for the next is checked through the default
 * SharedPreferences, the AccountManager and the repositories' counts.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonParser;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.LoadActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.PasswordActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Native graphics, as on a device: the splash screen's font must load. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupTest extends AppRunner {

    @Test
    public void firstStartFetchesTheEventAndAsksForTheAgreementUntilConfirmed() {
        SplashActivity splash = launch();
        Dialog agreement = dialog();
        assertTrue(text(agreement.getWindow().getDecorView()).contains("registered participants of EUROCORR 2020"));
        // The two topic subscriptions, each ending in the event's suffix, are already in place
        // while the agreement is still unanswered.
        assertEquals(new HashSet<>(Arrays.asList("message_EUROCORR2020", "synchronization_EUROCORR2020")),
                FirebaseMessaging.getInstance().getSubscribedTopics());

        button(agreement, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        // A null here means the refusal started no activity, so the password screen was not
        // reached.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The agreement dialog appears again on this launch, so declining left nothing stored that
        // would skip it.
        launch();
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        next(PasswordActivity.class);
        // getBoolean defaults to true, so this passes only if accepting wrote the key as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("agreement_first_run_key", true));
    }

    @Test
    public void passwordMustMatchTheEventsBeforeTheLoad() {
        launch();
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        next(PasswordActivity.class);
        Dialog dialog = dialog();
        EditText input = dialog.findViewById(R.id.text_password);
        String invalid = app().getString(R.string.toast_entered_invalid_password);

        // The input is still empty here, and that alone must produce the invalid-password toast.
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        input.setText("Corrosion");
        // The toast is cleared so the next assertion checks a new toast and not the one from the
        // empty entry.
        ShadowToast.reset();
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        idle(500);
        // The idle time lets any delayed start happen, and none may happen after a rejected
        // password.
        assertNull(shadowOf(app()).getNextStartedActivity());

        input.setText("corrosion");
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        next(LoadActivity.class);
        // The accepted password is stored exactly as typed.
        assertEquals("corrosion", PreferenceManager.getDefaultSharedPreferences(app()).getString("saved_event_password_key", null));
    }

    @Test
    public void loadStoresTheCongressAndCreatesTheSyncAccount() {
        // a menu type of a later version of the server, unknown to this app
        server.data().getAsJsonArray("menuItems").add(JsonParser.parseString(
                "{\"id\": 121, \"event\": 1, \"sequence\": 17, \"menuType\": \"live_stream\", \"caption\": \"Live stream\"}"));
        // The load must still complete when the server sends a menu item of a type the app does
        // not know.
        launch();
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        next(PasswordActivity.class);
        Dialog password = dialog();
        ((EditText) password.findViewById(R.id.text_password)).setText("corrosion");
        button(password, DialogInterface.BUTTON_POSITIVE);
        LoadActivity load = next(LoadActivity.class);
        next(IntroActivity.class);
        // The load screen finishes itself once it has handed over to the intro.
        assertTrue(load.isFinishing());

        // Exactly one account of the app's account type must exist after the load.
        assertEquals(1, AccountManager.get(app()).getAccountsByType(app().getString(R.string.account_type)).length);
        // Each count runs on the io scheduler and blockingGet waits for it on the test thread: 21
        // programme items and 3 messages must be stored.
        assertEquals(Long.valueOf(21), CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().count().subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(Long.valueOf(3), CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository().count().subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void introShowsTheSlidesThenHome() {
        launch();
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        next(PasswordActivity.class);
        Dialog password = dialog();
        ((EditText) password.findViewById(R.id.text_password)).setText("corrosion");
        button(password, DialogInterface.BUTTON_POSITIVE);
        next(LoadActivity.class);
        IntroActivity intro = next(IntroActivity.class);
        // The slides are awaited by their text rather than a fixed idle time.
        waitFor("the first slide", () -> text(intro).contains("Welcome to EUROCORR 2020"));
        click(intro.getWindow().getDecorView(), intro.getString(R.string.button_intro_next));
        waitFor("the second slide", () -> text(intro).contains("Build your own programme"));
        click(intro.getWindow().getDecorView(), intro.getString(R.string.button_intro_done));
        HomeActivity home = next(HomeActivity.class);

        // The intro can be opened again from the home menu.
        shadowOf(home).clickMenuItem(R.id.action_show_intro);
        IntroActivity again = next(IntroActivity.class);
        click(again.getWindow().getDecorView(), again.getString(R.string.button_intro_skip));
        assertTrue(again.isFinishing());
        // Skip closes this reopened intro without starting another activity, so home stays
        // underneath.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void homeShowsPanelsMessagesAndWhatIsLiveNow() {
        HomeActivity home = firstStart();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Home has three tabs, and the links tab comes first and is shown on arrival.
        assertEquals(3, tabs.getTabCount());
        assertEquals(home.getString(R.string.text_tab_interesting_links), tabs.getTabAt(0).getText());
        assertTrue(text(home).contains("The scientific programme, day by day"));

        tabs.getTabAt(1).select();
        // The idle time lets the selected tab's page show its content before the text is read.
        idle(1000);
        assertTrue(text(home).contains("Congress dinner"));
        tabs.getTabAt(2).select();
        idle(1000);
        // The third tab must show the caption of programme item 521 from the server data, and the
        // screen text is the failure message.
        assertTrue(text(home), text(home).contains(server.find("programmeItems", 521).get("caption").getAsString()));

        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        idle(500);
        home.onBackPressed();
        idle(300);
        assertFalse(home.isFinishing());
        // The first back press only shows the press-again hint and leaves home running.
        assertTrue(text(home).contains(home.getString(R.string.text_click_back_again)));
    }

    @Test
    public void drawerShowsUnreadBadgesAndOpensTheScreens() {
        HomeActivity home = firstStart();
        // Home opens with its drawer already open.
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        String drawer = text(home.findViewById(R.id.nav_view_ch));
        assertTrue(drawer, drawer.contains("News"));
        // A count is rendered on the line after its label, so "News\n3\n" is 3 on the News entry
        // and "Surveys\n2/2\n" is the surveys' figure.
        assertTrue(drawer, drawer.contains("News\n3\n"));
        assertTrue(drawer, drawer.contains("Surveys\n2/2\n"));

        click(home.findViewById(R.id.nav_view_ch), "News");
        ActivityContentMessage messages = next(ActivityContentMessage.class);
        idle(500);
        // Opening a screen from the drawer closes the drawer on home.
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        View menu = openDrawer(messages);
        assertFalse(text(menu).contains("Information"));
        // "Venue & info" toggles a group: one click shows its "Information" entry and a second
        // click hides it again.
        click(menu, "Venue & info");
        assertTrue(text(menu).contains("Information"));
        click(menu, "Venue & info");
        assertFalse(text(menu).contains("Information"));
        click(menu, "Programme");
        // The other screens' drawers can open further screens, here the programme.
        next(ActivityContentProgramme.class);
    }

    @Test
    public void laterStartGoesStraightHome() {
        // After a complete first start, a new launch skips the agreement, password, load and intro
        // and goes directly to home.
        firstStart();
        launch();
        next(HomeActivity.class);
    }

    @Test
    public void settingsAndAboutOpenFromHome() {
        HomeActivity home = firstStart();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        idle(500);
        // Settings must list the show-intro-on-start option and at least the hourly and six-hourly
        // choices.
        assertTrue(text(settings), text(settings).contains(settings.getString(R.string.pref_title_appearance_show_intro_on_start)));
        assertTrue(text(settings), text(settings).contains("Every hour") && text(settings).contains("Every 6 hours"));

        shadowOf(home).clickMenuItem(R.id.action_about);
        Dialog about = dialog();
        // The about dialog names the version and the event.
        assertTrue(text(about.getWindow().getDecorView()).contains("Version 1.0"));
        assertTrue(text(about.getWindow().getDecorView()).contains("EUROCORR 2020"));
    }
}
