/*
 * Robolectric tests for the people lists, speakers, person detail, people search, messages and
 * information pages, run against a server whose JSON data some tests edit. Screens are reached
 * through openFromDrawer or by clicking drawer entries, then checked through the fragments in the
 * activity's fragment manager, the names in recycler rows, and the text of view trees. The message
 * test changes server data after start and then delivers a push naming the messages menu type,
 * waiting for the drawer badge to reflect it. The information tests add categories and items
 * before firstStart, so the first load already includes them. The helpers find a pager fragment by
 * type, join the shown names, locate a row, and send synthetic touches to the fast scroller.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.service.AppFirebaseMessagingService;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationPdfViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationWebViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeople;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeopleSearch;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSpeakers;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsChairsFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.PersonsFragment;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.CongressHomeServer;

/** People, speakers, person detail, people search, messages and information pages. */
public class PeopleTest extends AppRunner {

    @Test
    public void peopleInTabsWithLetterHeadersAndFastScrollerAndTheSpeakersList() {
        ActivityContentPeople people = openFromDrawer(firstStart(), ActivityContentPeople.class, "People");
        // Each tab shows its label followed by its count: five people in all, four speakers, two
        // chairs.
        assertEquals("All\n5\nSpeakers\n4\nChairs\n2\n", text(people.findViewById(R.id.tab_layout)));

        PersonsFragment all = fragment(people, PersonsFragment.class);
        // The order follows the surname, not the title or first name: Berg, Dubois, Horak,
        // Novakova, Smith.
        assertEquals("Anna Berg|Dr. Marie Dubois|Ing. Tomas Horak|Prof. Jana Novakova Ph.D.|Dr. Peter Smith", names(all.recyclerView));
        // A person with two institutes shows them joined by a carriage return and a line feed.
        assertTrue(text(all.getView()).contains("Dr. Marie Dubois\nBrno University of Technology\r\nCorrosion Research Centre, Paris\n"));
        StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) all.recyclerView.getItemDecorationAt(0);
        StringBuilder letters = new StringBuilder();
        // One header is read for each of the five positions. Each header is the surname's first
        // letter, so Prof. Jana Novakova Ph.D. falls under N.
        for (int i = 0; i < 5; i++) {
            letters.append(((TextView) headers.getHeaderView(all.recyclerView, i)).getText());
        }
        assertEquals("BDHNS", letters.toString());

        FastScroller scroller = all.fastScroller;
        // Child 0 of the fast scroller is the letter bubble and child 1 is the handle that
        // receives the touches.
        TextView bubble = (TextView) scroller.getChildAt(0);
        int[] at = new int[2];
        scroller.getLocationOnScreen(at);
        // Pressing at half the scroller's height shows the bubble with H, the middle of five
        // names; moving to the bottom gives S, and releasing hides the bubble.
        drag(scroller.getChildAt(1), MotionEvent.ACTION_DOWN, at[1] + scroller.getHeight() / 2f);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("H", bubble.getText().toString());
        drag(scroller.getChildAt(1), MotionEvent.ACTION_MOVE, at[1] + scroller.getHeight());
        assertEquals("S", bubble.getText().toString());
        drag(scroller.getChildAt(1), MotionEvent.ACTION_UP, at[1] + scroller.getHeight());
        assertEquals(View.INVISIBLE, bubble.getVisibility());

        // The chairs tab holds only the two people who chair sessions.
        assertEquals("Ing. Tomas Horak|Prof. Jana Novakova Ph.D.", names(fragment(people, PersonsChairsFragment.class).recyclerView));

        ActivityContentSpeakers speakers = openFromDrawer(people, ActivityContentSpeakers.class, "Speakers");
        String shown = text(speakers);
        assertTrue(shown, shown.contains("Speakers\n4\nAnna Berg\nPhD student, microbial corrosion.\nDr. Marie Dubois\n"));
        assertTrue(shown.contains("Dr. Peter Smith\nDelft Institute of Materials\nConcrete durability.\n"));
        // The speakers list leaves out Horak, who appears only among the chairs.
        assertFalse(shown.contains("Horak"));
    }

    @Test
    public void personDetailShowsInstitutesCvLinkAndLectures() {
        ActivityContentSpeakers speakers = openFromDrawer(firstStart(), ActivityContentSpeakers.class, "Speakers");
        click(speakers.findViewById(R.id.view_pager), "Dr. Peter Smith");
        ActivityContentProgrammePerson person = next(ActivityContentProgrammePerson.class);
        idle(1000);
        String shown = text(person);
        // The detail shows a header, name, About tab and a lecture count of 3, one for each
        // lecture title checked below.
        assertTrue(shown, shown.contains("Person\nDr. Peter Smith\nAbout\nLectures\n3\n"));
        assertTrue(shown, shown.contains("Peter Smith studies steel corrosion in reinforced concrete."));
        assertTrue(shown, shown.contains("Delft Institute of Materials\nShow CV\nhttps://www.example.org/smith\nOpen link\n"));
        assertTrue(shown, shown.contains("Corrosion of steel in concrete\n"));
        assertTrue(shown, shown.contains("Geothermal wells\n"));
        assertTrue(shown, shown.contains("Self-healing coatings\n"));

        // Show CV starts a chooser wrapping an ACTION_VIEW with the PDF type. The CV URL is built
        // from the test server's own address.
        click(person.findViewById(R.id.view_pager), "Show CV");
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent cv = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, cv.getAction());
        assertEquals(server.url() + "/files/cv.pdf", cv.getDataString());
        assertEquals("application/pdf", cv.getType());

        // Open link starts the browser intent directly, without a chooser.
        click(person.findViewById(R.id.view_pager), "Open link");
        Intent link = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.org/smith", link.getDataString());
    }

    @Test
    public void personWithoutCvLinkInstituteOrPhotoHidesThoseSections() {
        ActivityContentPeople people = openFromDrawer(firstStart(), ActivityContentPeople.class, "People");
        click(fragment(people, PersonsFragment.class).getView(), "Anna Berg");
        ActivityContentProgrammePerson person = next(ActivityContentProgrammePerson.class);
        idle(1000);
        // Each absent field hides its whole section with GONE, while the description still shows.
        assertEquals(View.GONE, person.findViewById(R.id.detail_cv_wrapper).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.link_wrapper).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.detail_institutes_wrapper).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.detail_photo).getVisibility());
        assertTrue(text(person).contains("PhD student, microbial corrosion."));
    }

    @Test
    public void searchFindsPeopleByAPartOfTheirName() {
        ActivityContentPeople people = openFromDrawer(firstStart(), ActivityContentPeople.class, "People");
        // The query ak matches inside names, so both Horak and Novakova are found.
        ActivityContentPeopleSearch search = search(people, "ak");
        idle(1000);
        // The search screen repeats the query in its subtitle.
        assertEquals("Search: ak", search.getSupportActionBar().getSubtitle().toString());
        assertTrue(text(search), text(search).endsWith(
                "People\n2\nIng. Tomas Horak\nBrno University of Technology\nProf. Jana Novakova Ph.D.\nBrno University of Technology\n"));
        click(search.findViewById(R.id.view_pager), "Ing. Tomas Horak");
        ActivityContentProgrammePerson person = next(ActivityContentProgrammePerson.class);
        idle(1000);
        assertTrue(text(person).contains("Ing. Tomas Horak\nAbout\n"));
    }

    @Test
    public void searchCoversNamesOnlyWhateverTheCase() {
        ActivityContentPeople people = openFromDrawer(firstStart(), ActivityContentPeople.class, "People");
        // The upper-case query SMI still finds Smith, so matching ignores case.
        ActivityContentPeopleSearch upper = search(people, "SMI");
        idle(1000);
        assertTrue(text(upper).contains("People\n1\nDr. Peter Smith\n"));
        // Delft matches only an institute and Peter Smith spans first and last name; both return
        // zero results and the empty-list text.
        for (String query : new String[]{"Delft", "Peter Smith"}) {
            ActivityContentPeopleSearch none = search(people, query);
            idle(1000);
            assertTrue(query, text(none).contains("People\n0\n" + app().getString(R.string.text_info_empty_list)));
        }
    }

    @Test
    public void messagesByCategoryAreMarkedReadAndTheDrawerBadgeDrops() {
        ActivityContentPeople people = openFromDrawer(firstStart(), ActivityContentPeople.class, "People");
        // Timestamps are set to now so the new message and the edited one count as recent changes.
        String now = CongressHomeServer.iso(new Date());
        server.data().getAsJsonArray("messageItems").add(JsonParser.parseString("{\"id\": 914, \"messageCategory\": 902, \"sequence\": 2,"
                + " \"notificationType\": \"push\", \"caption\": \"Hall B moved\", \"messageText\": \"<p>Hall B is now in Pavilion C.</p>\","
                + " \"showDateTime\": \"" + now + "\", \"createdOn\": \"" + now + "\", \"updatedOn\": \"" + now + "\"}"));
        // Message 911 gets a new caption and updatedOn, so after the sync it is unread again.
        JsonObject welcome = server.find("messageItems", 911);
        welcome.addProperty("caption", "Welcome to EUROCORR 2020!");
        welcome.addProperty("updatedOn", now);
        // The service is built and created by Robolectric and handed a push on the synchronization
        // topic, whose data names only the messages menu type.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(
                "/topics/synchronization_EUROCORR2020", Collections.singletonMap("menuTypes", "[\"messages\"]"), null));
        View menu = openDrawer(people);
        // The badge reaches 2/4 once the new message and the edited one are synced as unread.
        waitFor("unread badge", () -> text(menu).contains("News\n2/4\n"));

        click(menu, "News");
        ActivityContentMessage messages = next(ActivityContentMessage.class);
        idle(300);
        assertEquals("News\n2\nProgramme changes\n2\n", text(messages.findViewById(R.id.tab_layout)));
        View moved = row(messages.findViewById(R.id.view_pager), "Hall B moved");
        View dinner = row(messages.findViewById(R.id.view_pager), "Congress dinner");
        assertEquals(View.VISIBLE, moved.findViewById(R.id.msg_unread).getVisibility());
        assertEquals(View.VISIBLE, row(messages.findViewById(R.id.view_pager), "Welcome to EUROCORR 2020!").findViewById(R.id.msg_unread).getVisibility());
        // The dinner message was already read, so its unread dot stays GONE.
        assertEquals(View.GONE, dinner.findViewById(R.id.msg_unread).getVisibility());
        assertTrue(text(moved).contains("Hall B is now in Pavilion C."));
        // Shown messages are marked read after a delay: the dot is still visible right after
        // opening and gone after two seconds.
        idle(2000);
        assertEquals(View.GONE, moved.findViewById(R.id.msg_unread).getVisibility());
        // With nothing left unread, the News badge shows only the total, 4.
        assertTrue(text(openDrawer(messages)), text(openDrawer(messages)).contains("News\n4\n"));
        assertEquals(Long.valueOf(0), CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository()
                .countUnreadForMenuItem(102L).subscribeOn(Schedulers.io()).blockingFirst());
    }

    @Test
    public void informationPagesOpenDirectlyOrFromTheirList() {
        // a category with one item of a view type this app does not know
        server.data().getAsJsonArray("infoCategories").add(JsonParser.parseString(
                "{\"id\": 1104, \"menuItem\": 111, \"sequence\": 4, \"caption\": \"Videos\"}"));
        server.data().getAsJsonArray("infoItems").add(JsonParser.parseString("{\"id\": 1117, \"infoCategory\": 1104, \"sequence\": 1,"
                + " \"infoViewType\": \"video\", \"caption\": \"Welcome video\", \"createdOn\": \"" + CongressHomeServer.iso(new Date()) + "\"}"));
        HomeActivity home = firstStart();
        View menu = openDrawer(home);
        click(menu, "Venue & info");
        click(menu, "Information");
        ActivityContentInfo info = next(ActivityContentInfo.class);
        // The lambda returns null until the PDF view exists and is visible, so waitFor waits for
        // the direct PDF page to load.
        PDFView pdf = waitFor("the PDF", () -> {
            PDFView view = info.findViewById(R.id.pdf_view);
            return view != null && view.getVisibility() == View.VISIBLE ? view : null;
        });
        idle(1000);
        // After more idling the same PDFView instance is still in place, so the screen was not
        // rebuilt.
        assertSame(pdf, info.findViewById(R.id.pdf_view));
        assertEquals("guide.pdf", pdf.getFile().getName());
        assertEquals(1, pdf.getPageCount());
        assertEquals(View.GONE, info.findViewById(R.id.info_loading_list).getVisibility());
        // The tabs show the categories with their counts, including the added Videos category with
        // its one item.
        assertTrue(text(info).contains("Venue\nGuide\nUseful information\n2\nVideos\n1\n"));
        // An item of the unknown video type is still listed by its caption at the end of the page.
        assertTrue("the item is listed", text(info).endsWith("Welcome video\n"));
        assertEquals(server.url() + "/files/page.html", shadowOf((WebView) info.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opening the information screen leaves no unread items for menu item 111.
        assertEquals(Long.valueOf(0), CongresshomeApplication.getComponentCongresshomeApplication().infoItemRepository()
                .countUnreadForMenuItem(111L).subscribeOn(Schedulers.io()).blockingFirst());

        // An HTML item opens a web view activity titled by the caption and loading the same page
        // URL.
        click(row(info.findViewById(R.id.view_pager), "Practical information"), "Show content");
        InformationWebViewActivity page = next(InformationWebViewActivity.class);
        idle(500);
        assertEquals("Practical information", page.getSupportActionBar().getSubtitle().toString());
        assertEquals(server.url() + "/files/page.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // A link item starts the browser directly instead of an in-app page.
        click(row(info.findViewById(R.id.view_pager), "Congress website"), "Show content");
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://eurocorr.org", browser.getDataString());
    }

    @Test
    public void pdfFromTheListIsDownloadedOnlyUnderItsOwnName() {
        String created = CongressHomeServer.iso(new Date());
        // The sequence is the id without its first three digits, so 1115 gives 5 and 1116 gives 6.
        // The second document's name starts with ../ to check where it is saved.
        for (String[] item : new String[][]{{"1115", "Floor plan", "floor-plan.pdf"}, {"1116", "Escape", "../escape.pdf"}}) {
            server.data().getAsJsonArray("infoItems").add(JsonParser.parseString("{\"id\": " + item[0] + ", \"infoCategory\": 1103,"
                    + " \"sequence\": " + item[0].substring(3) + ", \"infoViewType\": \"pdf\", \"caption\": \"" + item[1] + "\","
                    + " \"viewLink\": \"/files/document.pdf\", \"createdOn\": \"" + created + "\", \"document\": {\"name\": \"" + item[2]
                    + "\", \"type\": \"application/pdf\", \"size\": 670, \"uri\": \"/files/document.pdf\"}}"));
        }
        HomeActivity home = firstStart();
        View menu = openDrawer(home);
        click(menu, "Venue & info");
        click(menu, "Information");
        ActivityContentInfo info = next(ActivityContentInfo.class);
        idle(1000);

        click(row(info.findViewById(R.id.view_pager), "Floor plan"), "Show content");
        InformationPdfViewActivity plan = next(InformationPdfViewActivity.class);
        // The PDF is ready once its view reports a file, which must keep the name served for the
        // document.
        File shown = waitFor("the PDF", () -> ((PDFView) plan.findViewById(R.id.pdf_view)).getFile());
        assertEquals("floor-plan.pdf", shown.getName());
        assertEquals("Floor plan", plan.getSupportActionBar().getSubtitle().toString());

        click(row(info.findViewById(R.id.view_pager), "Escape"), "Show content");
        InformationPdfViewActivity escape = next(InformationPdfViewActivity.class);
        idle(2000);
        // For the ../ name no file is shown and the loading indicator stays visible.
        assertNull(((PDFView) escape.findViewById(R.id.pdf_view)).getFile());
        assertEquals(View.VISIBLE, escape.findViewById(R.id.info_loading_list).getVisibility());
        File base = app().getExternalFilesDir(null);
        // Nothing is written next to the app's external files directory, while floor-plan.pdf is
        // saved inside it.
        assertFalse(new File(base.getParentFile(), "escape.pdf").exists());
        assertTrue(new File(base, "floor-plan.pdf").exists());
    }

    /** The fragment of the given type shown in the activity's pager. */
    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // The first fragment of the type in the manager's list wins; if none matches, an
        // AssertionError names the missing type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The names shown in the rows of a person list, in order. */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Only rows currently attached to the list are read, and the separator goes between names
        // only.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(R.id.person_name)).getText());
        }
        return names.toString();
    }

    /** The list row that shows the text. */
    private static View row(View root, String label) {
        View view = find(root, label);
        // The failure message includes all the text under root, so a missing label shows what was
        // on screen.
        assertNotNull("no row shows " + label + " in:\n" + text(root), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger on the view at the given height of the screen. */
    private void drag(View view, int action, float y) {
        long time = SystemClock.uptimeMillis();
        // Down time and event time are both now. x is 0 and y is the given height; meta state is
        // 0.
        MotionEvent event = MotionEvent.obtain(time, time, action, 0, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the platform pool once dispatch is done; the idle lets the
        // scroller update before assertions.
        event.recycle();
        idle(100);
    }

}
