/*
 * Runs the congress app under Robolectric against a local server, whose JSON data each test
 * changes before it triggers a sync. Each test then checks what the app's database, drawer menu,
 * lists and notifications show. Syncs are set off the way the platform would set them off:
 * performSync binds a sync-adapter host service and calls startSync as the system uid, push hands
 * a RemoteMessage to the messaging service, and pull calls a SwipeRefreshLayout's listener through
 * reflection. Server edits made through edit also move updatedOn forward so the app sees them as
 * newer. Every test runs with the default time zone set to Prague, and the zone is put back
 * afterwards.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.AccountService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.AppFirebaseMessagingService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SyncAllService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.SyncNewsService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.server.CongressHomeServer;

/** Keeping the data fresh: manual and background sync, push messages, programme reminders. */
public class SyncTest extends AppRunner {

    /**
     * Read when the test instance is built, before pragueTime replaces it, so restoreTimeZone can
     * put back the JVM-wide default that later test classes expect.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * A device at the congress. The app keeps dates as Prague wall-clock times (DateConverter.toDate shifts what it reads by
     * the Prague offset minus the device's); elsewhere stored times drift and "newer" checks are off by that difference.
     */
    @Before
    public void pragueTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"));
    }

    @After
    public void restoreTimeZone() {
        // An @After method runs even when the test fails, so a failing test cannot leave the rest
        // of the run in Prague time.
        TimeZone.setDefault(zone);
    }

    @Test
    public void homeSyncFetchesWhatChangedOnTheServer() throws Exception {
        HomeActivity home = firstStart();
        // Venue & info is opened before the sync so the drawer assertion can check that the
        // expanded group and its items move together when the menu is reordered.
        click(openDrawer(home), "Venue & info");
        addMessage(914, 901, "Poster prize");
        addMessage(915, 901, "Bus to the dinner");
        remove("messageItems", 912);
        edit(server.find("programmeItems", 521), "caption", "Offshore coatings revisited");
        // These three sequence edits, together with the one on item 115, reorder the drawer menu;
        // the assertion below expects Venue & info to follow Partners.
        edit(server.find("menuItems", 115), "sequence", "10");
        edit(server.find("menuItems", 116), "sequence", "11");
        edit(server.find("menuItems", 110), "sequence", "12");

        // The menu item only requests a sync, so the test reads the extras that request was
        // recorded with, checks that the manual flag is set, and hands the same extras to
        // performSync as the framework would.
        shadowOf(home).clickMenuItem(R.id.action_synchronization);
        Bundle request = status(R.string.provider_authority_all).syncExtras;
        assertTrue(request.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL));
        performSync(SyncAllService.class, R.string.provider_authority_all, request);
        waitFor("sync finished", () -> text(home).contains(home.getString(R.string.snack_text_background_synchronization_finished)));

        String menu = text(home.findViewById(R.id.nav_view_ch));
        // The badge after News is expected to read 4 once the two added messages have arrived and
        // 912 is gone.
        assertTrue(menu, menu.contains("News\n4\n"));
        assertTrue("the open Venue & info moved below Partners with its items", menu.contains(
                "Surveys\n2/2\n-\nPartners\nVenue & info\nInformation\n4/4\nMaps\nUseful places\n4/4\nGallery\n3/3\nExhibitors\n"));
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(2).select();
        idle(1000);
        assertTrue(text(home), text(home).contains("Offshore coatings revisited"));
        // Message 912 was removed on the server, so the sync must delete it locally as well as add
        // and update records.
        assertNull(message(912));
        assertEquals("Poster prize", message(914).getCaption());
    }

    @Test
    public void pullToRefreshFetchesTheCategorysMessages() throws Exception {
        ActivityContentMessage messages = openFromDrawer(firstStart(), ActivityContentMessage.class, "News");
        addMessage(914, 901, "Poster prize");
        remove("messageItems", 911);
        edit(server.find("messageItems", 912), "caption", "Congress dinner moved to 20:00");

        SwipeRefreshLayout refresh = messages.findViewById(R.id.refresh_container);
        // Refreshes only the open category: the removed 911 must disappear, the edited 912 must
        // show its new caption and the new 914 must appear.
        pull(refresh);
        waitFor("the changed message", () -> text(messages).contains("Congress dinner moved to 20:00"));
        String list = text(messages);
        assertTrue(list, list.contains("Poster prize"));
        assertFalse(list, list.contains("Welcome to EUROCORR 2020"));
        // The spinner must be switched off once the refresh has finished.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void backgroundSyncRunsAtTheFrequenciesFromSettings() throws Exception {
        // The frequencies are stored as strings of seconds before the first start, so the periodic
        // syncs registered at start are expected to use 900 and 3600.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString(app().getString(R.string.pref_key_synchronization_news_frequency), "900")
                .putString(app().getString(R.string.pref_key_synchronization_all_frequency), "3600").commit();
        HomeActivity home = firstStart();
        assertEquals(900, status(R.string.provider_authority_news).syncs.get(0).period);
        assertEquals(3600, status(R.string.provider_authority_all).syncs.get(0).period);
        assertTrue(status(R.string.provider_authority_news).syncAutomatically && status(R.string.provider_authority_all).syncAutomatically);

        addMessage(914, 901, "Poster prize");
        edit(server.find("programmeItems", 521), "caption", "Offshore coatings revisited");
        // A news-only sync brings message 914 but not the programme edit, so lecture 521 keeps its
        // old caption.
        performSync(SyncNewsService.class, R.string.provider_authority_news, new Bundle());
        waitFor("the new message", () -> text(home.findViewById(R.id.nav_view_ch)).contains("News\n4\n"));
        assertEquals("Coatings for offshore structures", lecture(521).getCaption());

        shadowOf(home).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        idle(500);
        // The assertions below expect the first entry of the news frequency list to turn news sync
        // off: its periodic sync is removed and automatic sync is disabled, while the full sync
        // keeps its single period.
        click(settings.getWindow().getDecorView(), settings.getString(R.string.pref_title_synchronization_news_frequency));
        ListView choices = ((AlertDialog) dialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        idle(500);
        assertTrue(status(R.string.provider_authority_news).syncs.isEmpty());
        assertFalse(status(R.string.provider_authority_news).syncAutomatically);
        assertEquals(1, status(R.string.provider_authority_all).syncs.size());
    }

    @Test
    public void reminderNotifiesFavouriteLecturesStartingSoonOnce() throws Exception {
        // Lecture 511 is moved to start in 5 minutes (now + 300000 ms) and end 40 minutes after
        // that, before the first start, so it is upcoming when the alarm fires.
        Date now = new Date();
        JsonObject soon = server.find("programmeItems", 511);
        soon.addProperty("dayTimeFrom", CongressHomeServer.iso(new Date(now.getTime() + 5 * 60000)));
        soon.addProperty("dayTimeTill", CongressHomeServer.iso(new Date(now.getTime() + 45 * 60000)));
        HomeActivity home = firstStart();
        ActivityContentProgramme programme = openFromDrawer(home, ActivityContentProgramme.class, "Programme");
        click(programme.getWindow().getDecorView(), "Welcome address");
        ActivityContentProgrammeLecture lecture = next(ActivityContentProgrammeLecture.class);
        // The reminder alarm is expected only once the lecture is a favourite and programme
        // notifications are switched on in settings.
        shadowOf(lecture).clickMenuItem(R.id.action_favorite);
        shadowOf(home).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = next(SettingsActivity.class);
        idle(500);
        click(settings.getWindow().getDecorView(), settings.getString(R.string.pref_title_notifications_enable_programme));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The reminder check repeats every 60000 ms, that is once a minute.
        assertEquals(60000, alarm.getIntervalMs());
        alarms.fireAlarm(alarm);
        // The reminder uses the lecture id, 511, as its notification id, and its text starts with
        // the caption and the hall.
        Notification reminder = waitFor("the reminder", () -> shadowOf(notifications()).getNotification(511));
        String about = reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(about, about.startsWith("Welcome address | Hall A | "));
        // Exactly one notification on the messages channel means the reminder was posted once, not
        // twice.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().stream().filter(n -> "messages".equals(n.getChannelId())).count());

        notifications().cancelAll();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()); // a minute later
        idle(1000);
        // Firing again while the same favourite is still upcoming must post nothing, because each
        // lecture is reminded only once.
        assertEquals(0, shadowOf(notifications()).size());

        reminder.contentIntent.send(); // the lecture, with Home below it
        ActivityContentProgrammeLecture opened = next(ActivityContentProgrammeLecture.class);
        assertTrue(text(opened).contains("Welcome address"));
        // HomeActivity is expected to start after the lecture, so going back from the lecture
        // leads home.
        next(HomeActivity.class);
    }

    @Test
    public void pushMessageIsShownWhenNotificationsAreOn() {
        launch();
        dialog();
        Map<String, String> data = new HashMap<>();
        // The id in the data becomes the notification id, 77, which the lookup below uses.
        data.put("id", "77");
        // The topic name carries the event suffix, and push first checks that the app subscribed
        // to it.
        push("message_EUROCORR2020", data, new RemoteMessage.Notification("Room change", "Session S2 moves to Hall B"));
        Notification shown = shadowOf(notifications()).getNotification(77);
        assertEquals("Room change", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Session S2 moves to Hall B", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        notifications().cancelAll();
        // With push notifications switched off in preferences, the same kind of message must post
        // nothing.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean(app().getString(R.string.pref_key_notifications_enable_push), false).commit();
        push("message_EUROCORR2020", data, new RemoteMessage.Notification("Room change", "Session S2 moves to Hall C"));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void pushSyncRefreshesTheNamedMenuTypesAndItsTapEverything() {
        firstStart();
        addMessage(914, 901, "Poster prize");
        edit(server.find("programmeItems", 521), "caption", "Offshore coatings revisited");
        Map<String, String> data = new HashMap<>();
        // menuTypes is a JSON array held in a string; naming only messages limits this sync, so
        // 914 arrives while the edit to lecture 521 does not.
        data.put("menuTypes", "[\"messages\"]");
        push("synchronization_EUROCORR2020", data, null);
        // While the sync runs, a progress notification with id 1 shows the sync title, and its
        // removal marks the end of the sync.
        Notification synchronizing = shadowOf(notifications()).getNotification(1);
        assertEquals(app().getString(R.string.text_sync_notification_title), synchronizing.extras.getString(Notification.EXTRA_TITLE));
        waitFor("the new message", () -> message(914) != null && shadowOf(notifications()).getNotification(1) == null);
        assertEquals("Coatings for offshore structures", lecture(521).getCaption());

        // FCM shows the notification of a message that comes while the app is in the background; its click_action
        Intent tap = new Intent("OPEN_WHEN_SYNC").setPackage(app().getPackageName()).putExtra("menuTypes", "[]");
        // resolveActivity finds the activity registered for the OPEN_WHEN_SYNC action, and setting
        // its component makes start deliver an explicit intent.
        tap.setComponent(app().getPackageManager().resolveActivity(tap, 0).getComponentInfo().getComponentName());
        start(tap);
        // The tap carries an empty menuTypes array, and it is expected to lead to a full sync,
        // which the renamed lecture 521 shows.
        waitFor("the full sync", () -> "Offshore coatings revisited".equals(lecture(521).getCaption()));
    }

    @Test
    public void offlineSyncChangesNothing() throws Exception {
        HomeActivity home = firstStart();
        ActivityContentMessage messages = openFromDrawer(home, ActivityContentMessage.class, "News");
        addMessage(914, 901, "Poster prize");
        click(openDrawer(messages), "Voting");
        ActivityContentVoting voting = next(ActivityContentVoting.class);
        idle(500);
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is made the active one, and the connectivity broadcast
        // announces it; the open voting screen is expected to react with the need-internet toast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        assertEquals(app().getString(R.string.toast_need_internet_connection), ShadowToast.getTextOfLatestToast());
        voting.finish(); // back to the messages
        idle(500);

        SwipeRefreshLayout refresh = messages.findViewById(R.id.refresh_container);
        pull(refresh);
        runStartedServices();
        idle(2000);
        // Even after started services have run and 2 seconds have passed, the spinner stays on and
        // 914 is missing, because nothing could be fetched offline.
        assertTrue(refresh.isRefreshing());
        assertFalse(text(messages).contains("Poster prize"));

        shadowOf(home).clickMenuItem(R.id.action_synchronization);
        performSync(SyncAllService.class, R.string.provider_authority_all, status(R.string.provider_authority_all).syncExtras);
        idle(1000);
        assertNull(shadowOf(app()).getNextStartedService()); // SyncUtils.canUpdate: no connection
        assertNull(message(914));

        // Making a connected network active is enough for the next pull to fetch 914; no broadcast
        // is sent this time.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        pull(refresh);
        waitFor("the new message", () -> text(messages).contains("Poster prize"));
    }

    @Test
    public void syncUpdatesOnlyWhatIsNewerDeletesWhatIsGoneAndKeepsToItsMenuTypes() throws Exception {
        HomeActivity home = firstStart();
        // The caption changes but updatedOn does not, so the later full sync is expected to keep
        // the local caption of 911.
        server.find("messageItems", 911).addProperty("caption", "Welcome, again"); // not newer
        server.find("exhibitorItems", 1011).addProperty("sequence", 5); // moved
        server.find("exhibitorItems", 1011).addProperty("caption", "CorroTech Ltd.");
        remove("exhibitorItems", 1012);
        remove("messageCategories", 902);
        remove("messageItems", 913);
        remove("programmeItems", 515);
        edit(server.find("programmeItems", 514), "caption", "Hydrogen in pipelines");

        Map<String, String> data = new HashMap<>();
        // Only exhibitors are named, so this sync should touch exhibitors alone: 1011 is updated
        // and 1012 deleted, while message 913, lecture 514 and lecture 515 stay as they were.
        data.put("menuTypes", "[\"exhibitors\"]");
        push("synchronization_EUROCORR2020", data, null);
        // The test waits for both the deletion and the removal of progress notification 1, so the
        // sync has ended before the other kinds are checked.
        waitFor("the exhibitors", () -> exhibitor(1012) == null && shadowOf(notifications()).getNotification(1) == null);
        idle(500);
        assertEquals("CorroTech Ltd.", exhibitor(1011).getCaption());
        assertEquals("Lecture S1.3 cancelled", message(913).getCaption());
        assertEquals("Pipelines and hydrogen", lecture(514).getCaption());
        assertEquals("Geothermal wells", lecture(515).getCaption());

        shadowOf(home).clickMenuItem(R.id.action_synchronization);
        performSync(SyncAllService.class, R.string.provider_authority_all, status(R.string.provider_authority_all).syncExtras);
        // The full sync then applies the rest: the newer caption of 514 and the deletion of 515,
        // while 911 keeps its local caption.
        waitFor("sync finished", () -> text(home).contains(home.getString(R.string.snack_text_background_synchronization_finished)));
        // The News badge is expected to drop to 2 after the removals of message 913 and category
        // 902.
        waitFor("the read messages' badge", () -> text(home.findViewById(R.id.nav_view_ch)).contains("News\n2\n"));
        assertEquals("Welcome to EUROCORR 2020", message(911).getCaption());
        assertEquals("Hydrogen in pipelines", lecture(514).getCaption());
        assertNull(lecture(515));
    }

    @Test
    public void syncRunsOnlyOnWifiWhenAskedAndStopsAfterTheEvent() throws Exception {
        HomeActivity home = firstStart();
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean(app().getString(R.string.pref_key_synchronization_only_on_wifi), true).commit();
        // The event's dateTill is set three days back (3 × 86400000 ms), so the app is expected to
        // treat the congress as over once it fetches this.
        edit(server.find("events", 1), "dateTill", CongressHomeServer.iso(new Date(System.currentTimeMillis() - 3 * 86400000L)));
        shadowOf(home).clickMenuItem(R.id.action_synchronization);
        Bundle request = status(R.string.provider_authority_all).syncExtras;
        performSync(SyncAllService.class, R.string.provider_authority_all, request); // on mobile data
        idle(1000);
        // With only-on-Wi-Fi switched on and no Wi-Fi active, the sync starts no service.
        assertNull(shadowOf(app()).getNextStartedService());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The same request is sent again with Wi-Fi active; this time it runs and brings the
        // edited event.
        performSync(SyncAllService.class, R.string.provider_authority_all, request);
        waitFor("sync finished", () -> text(home).contains(home.getString(R.string.snack_text_background_synchronization_finished)));

        launch();
        HomeActivity later = next(HomeActivity.class);
        idle(500);
        // After a new launch, the ended event hides the manual sync menu item.
        assertFalse(((Toolbar) later.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_synchronization).isVisible());
        performSync(SyncNewsService.class, R.string.provider_authority_news, new Bundle()); // a periodic one
        idle(1000);
        assertNull(shadowOf(app()).getNextStartedService());
        // After the event, a periodic news sync starts nothing, and the news authority is left
        // with state 0 and automatic sync switched off.
        assertEquals(0, status(R.string.provider_authority_news).state);
        assertFalse(status(R.string.provider_authority_news).syncAutomatically);
    }

    /** Delivers a message on a topic as the push host does: only on a topic the app subscribed to. */
    private void push(String topic, Map<String, String> data, RemoteMessage.Notification notification) {
        // Fails the test when the app never subscribed to the topic, since real delivery would not
        // reach it there.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(topic));
        // A new service instance handles each message, and the sender is given as /topics/
        // followed by the topic.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("/topics/" + topic, data, notification));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The user's pull-down gesture on a list: the widget calls its listener once its spinner has come down. */
    private void pull(SwipeRefreshLayout view) throws Exception {
        // mListener is the widget's private listener. Reading it by reflection and calling
        // onRefresh skips the gesture and the animation but still runs the app's refresh code.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    // --- the sync framework's part and the stand-in server's data ---

    private static ShadowContentResolver.Status status(int authority) {
        // Looks up the shadow's recorded sync state for the app's account and the authority named
        // by the string resource. The tests read from it the extras of the last requested sync,
        // the periodic syncs, the automatic flag and the state.
        return ShadowContentResolver.getStatus(AccountService.getAccount(app()), app().getString(authority));
    }

    /** What the sync framework does for a requested or periodic sync: binds the adapter's host service and starts the sync. */
    private void performSync(Class<? extends Service> host, int authority, Bundle extras) throws Exception {
        Field adapter = host.getDeclaredField("syncAdapter");
        adapter.setAccessible(true);
        adapter.set(null, null); // one adapter per process: a new process per test
        Service service = Robolectric.buildService(host).create().get();
        // onBind with the SyncAdapter action returns the adapter's binder, which is wrapped as
        // ISyncAdapter so startSync can be called the way the framework calls it.
        ISyncAdapter binder = ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter")));
        // The call arrives as if from the system uid, as a framework call would, and the shadow is
        // reset right after so later binder calls see the default caller.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        binder.startSync(null, app().getString(authority), AccountService.getAccount(app()), extras);
        ShadowBinder.reset();
    }

    /**
     * The new record is one the app has never seen, so its updatedOn of now does not need to beat
     * a stored value; its sequence reuses the id, so 914 gets sequence 914.
     */
    private void addMessage(long id, long category, String caption) {
        JsonObject message = new JsonObject();
        String now = CongressHomeServer.iso(new Date());
        message.addProperty("id", id);
        message.addProperty("messageCategory", category);
        message.addProperty("sequence", (int) id);
        message.addProperty("notificationType", "push");
        message.addProperty("caption", caption);
        message.addProperty("messageText", "<p>" + caption + "</p>");
        message.addProperty("showDateTime", now);
        message.addProperty("createdOn", now);
        message.addProperty("updatedOn", now);
        server.data().getAsJsonArray("messageItems").add(message);
    }

    private void remove(String kind, long id) {
        // Iterator.remove deletes during the loop without skipping an element, so every record
        // with the id goes, and an unknown id removes nothing.
        for (Iterator<JsonElement> it = server.data().getAsJsonArray(kind).iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("id").getAsLong() == id) {
                it.remove();
            }
        }
    }

    /** Changes the record as the server's editors do: a later updatedOn (the data's own may lie ahead of now). */
    private static void edit(JsonObject record, String property, String value) {
        // Values are always stored as strings, so a sequence edit stores "10" rather than 10.
        record.addProperty(property, value);
        // Takes the later of the record's updatedOn and now, then adds a minute: a record stamped
        // 10:00 and edited at 09:00 gets 10:01, and one with no updatedOn gets now + 60000 ms.
        long was = record.has("updatedOn") ? OffsetDateTime.parse(record.get("updatedOn").getAsString()).toInstant().toEpochMilli() : 0;
        record.addProperty("updatedOn", CongressHomeServer.iso(new Date(Math.max(was, System.currentTimeMillis()) + 60000)));
    }

    /**
     * Runs the repository query on the io scheduler and blocks for its result; the assertions
     * treat a null result as the record not being stored.
     */
    private static MessageItem message(long id) {
        return CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository().get(id)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static ExhibitorItem exhibitor(long id) {
        return CongresshomeApplication.getComponentCongresshomeApplication().exhibitorItemRepository().get(id)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private static ProgrammeItem lecture(long id) {
        return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(id)
                .subscribeOn(Schedulers.io()).blockingGet();
    }
}
