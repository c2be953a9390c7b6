/*
 * Drives the programme screens of the running app under Robolectric, opening each test from the
 * drawer's Programme item after the app's first start. The first group walks user tasks: browsing
 * days and halls, tag filtering, search, lecture and person pages, favourites, notes, sharing,
 * rating, questions and documents. The second group checks the rules behind them: block open
 * state, block favourites, per-day tabs and a lasting tag filter. Views are reached through the
 * pager page on screen, and rows are found by caption, scrolling the list so each row gets bound.
 * Effects are checked both on screen and in the stored item or the requests the server received.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;


import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeMy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeNotes;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeSearch;

import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The programme jobs, from the drawer's "Programme" item of the running app, on the stand-in server's programme. */
public class ProgrammeTest extends AppRunner {

    // ---- the jobs

    @Test
    public void browseTheDaysAndHallsAndExpandABlock() {
        ActivityContentProgramme programme = openProgramme();
        Spinner days = programme.findViewById(R.id.spinner_date);
        // The day spinner has one entry per congress day, two here. It starts on the first day,
        // whose label is the start of item 511 formatted with weekday, date and year.
        assertEquals(2, days.getCount());
        assertEquals(DateUtils.formatDateTime(app(), start(511).getTime(), DAY_WITH_YEAR), days.getSelectedItem().toString());
        // The first hall's rows: block 'Opening session' is open with its lectures below it, while
        // 'Corrosion in energy systems' is closed and shows no children.
        assertEquals(Arrays.asList("Opening session", "Welcome address", "Corrosion of steel in concrete", "Microbial corrosion update",
                "Coffee break", "Corrosion in energy systems", "Lunch"), captions(page(programme)));
        View lecture = row(page(programme), "Welcome address");
        // A lecture row's text runs time range, caption, then speakers with their titles, each on
        // its own line.
        assertTrue(text(lecture), text(lecture).startsWith("09:00 - 09:15\nWelcome address\nProf. Jana Novakova Ph.D.\n"));
        ViewGroup tags = lecture.findViewById(R.id.tags);
        assertEquals(1, tags.getChildCount());
        // One tag chip, whose background is the tag's colour.
        assertEquals(Color.parseColor("#C62828"), ((ColorDrawable) tags.getChildAt(0).getBackground()).getColor());

        // Expanding the closed block inserts its two lectures after it, so rows 5 to 8 become the
        // block, its lectures and 'Lunch'.
        click(row(page(programme), "Corrosion in energy systems"), "Expand");
        idle(500);
        assertEquals(Arrays.asList("Corrosion in energy systems", "Pipelines and hydrogen", "Geothermal wells", "Lunch"),
                captions(page(programme)).subList(5, 9));

        // Tab 1 is the second hall. There the poster block's children show a code line where other
        // rows show a time range.
        selectTab(programme, 1);
        click(row(page(programme), "Poster session"), "Expand");
        idle(500);
        assertTrue(text(row(page(programme), "Biofilms on stainless steel")).startsWith("P1.1\nBiofilms on stainless steel\nAnna Berg\n"));

        // Switching the day reloads the halls, and tab 0 is selected again to read the first hall
        // of day two.
        days.setSelection(1);
        idle(1000);
        selectTab(programme, 0);
        assertEquals(Arrays.asList("Protective coatings", "Self-healing coatings", "Testing coatings in salt spray", "Coffee break",
                "Closing ceremony"), captions(page(programme)));
    }

    @Test
    public void filterByTagsInTheTagDialog() {
        // Adds a second tag row to the server data before the app loads it: tag 412 on item 521
        // with sequence 2.
        JsonObject secondTag = new JsonObject();
        secondTag.addProperty("id", 706);
        secondTag.addProperty("programmeItem", 521);
        secondTag.addProperty("programmeTagId", 412);
        secondTag.addProperty("sequence", 2);
        server.data().getAsJsonArray("programmeItemTags").add(secondTag);
        ActivityContentProgramme programme = openProgramme();
        assertTrue(menu(programme).findItem(R.id.action_tags).isVisible());
        Dialog dialog = tagDialog(programme);
        // The dialog lists the tags in the order Keynote, Student, Industry.
        assertTrue(text(dialog.getWindow().getDecorView()).startsWith("Keynote\nStudent\nIndustry\n"));
        // Selecting Student and Industry and confirming filters every hall of the current day.
        click(dialog.getWindow().getDecorView(), "Student");
        click(dialog.getWindow().getDecorView(), "Industry");
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        idle(1000);

        // The first hall, 'Main hall', keeps its header, but no row matches, so the filtered-empty
        // message shows in place of the list.
        assertEquals("Main hall\n" + programme.getString(R.string.text_info_empty_list_filtered) + "\n", text(page(programme)));
        selectTab(programme, 1);
        assertEquals(Arrays.asList("Coatings for offshore structures"), captions(page(programme)));
    }

    @Test
    public void searchLecturesAndPeopleFromTheSearchBox() throws Exception {
        ActivityContentProgramme programme = openProgramme();
        // Searching 'steel' opens the search screen with a lectures tab and a people tab, each
        // labelled with its hit count.
        ActivityContentProgrammeSearch search = search(programme, "steel");
        idle(1500);
        assertTrue(text(search).contains("Search: steel\nLectures\n2\nPeople\n0\n"));
        assertEquals(Arrays.asList("Biofilms on stainless steel", "Corrosion of steel in concrete"), captions(page(search)));

        // Goes back to the programme screen before the next search.
        back(search, programme);
        search = search(programme, "smith");
        idle(1500);
        // Tab 1 holds the people hits, each row showing the titled name and the institute.
        selectTab(search, 1);
        assertEquals("Dr. Peter Smith\nDelft Institute of Materials\n", text(page(search)));
    }

    @Test
    public void openALectureWithItsAbstractAndPeopleAndAPersonFromThere() {
        ActivityContentProgramme programme = openProgramme();
        ActivityContentProgrammeLecture lecture = openLecture(programme, "Corrosion of steel in concrete");
        // The lecture header gives the type, caption and description, then the long date, two
        // spaces, the time range, and finally the hall, each on its own line.
        assertTrue(text(lecture), text(lecture).contains("Lecture\nCorrosion of steel in concrete\nKeynote lecture\n"
                + DateFormat.getLongDateFormat(app()).format(start(512)) + "  09:15 - 10:00\nHall A\n"));
        assertTrue(text(page(lecture)).contains("Chlorides and carbonation are the main causes of reinforcement corrosion."));

        // Tab 1 lists the lecture's people, and clicking one opens that person's page.
        selectTab(lecture, 1);
        click(page(lecture), "Dr. Peter Smith");
        ActivityContentProgrammePerson person = next(ActivityContentProgrammePerson.class);
        idle(1000);
        String shown = text(person);
        assertTrue(shown, shown.contains("Peter Smith studies steel corrosion in reinforced concrete."));
        // The person page lists his lectures from both days after the biography line.
        for (String his : Arrays.asList("Corrosion of steel in concrete", "Geothermal wells", "Self-healing coatings")) {
            assertTrue(shown, shown.contains(his));
        }
    }

    @Test
    public void favouriteALectureAndRemoveItInMyProgramme() {
        ActivityContentProgramme programme = openProgramme();
        // Favouriting from the programme list takes effect at once, shows a snackbar, and is
        // stored on item 512.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_favorite);
        idle(500);
        assertTrue(text(programme).contains(programme.getString(R.string.snack_text_favorite_set)));
        assertTrue(item(512).getFavorite());

        // My programme shows one tab per day that holds favourites, titled with weekday and date
        // without the year.
        ActivityContentProgrammeMy my = openFromDrawer(programme, ActivityContentProgrammeMy.class, "My programme");
        TabLayout days = my.findViewById(R.id.tab_layout);
        assertEquals(1, days.getTabCount());
        assertEquals(DateUtils.formatDateTime(app(), start(512).getTime(), DAY), days.getTabAt(0).getText().toString());
        assertEquals(Arrays.asList("Corrosion of steel in concrete"), captions(page(my)));

        // Removing a favourite from My programme asks first, and the negative answer keeps both
        // the flag and the row.
        tap(row(page(my), "Corrosion of steel in concrete"), R.id.icon_favorite);
        Dialog confirmation = dialog();
        assertTrue(text(confirmation.getWindow().getDecorView()).contains(my.getString(R.string.snack_text_favorite_unset_confirmation)));
        button(confirmation, DialogInterface.BUTTON_NEGATIVE);
        idle(500);
        assertTrue(item(512).getFavorite());
        assertEquals(Arrays.asList("Corrosion of steel in concrete"), captions(page(my)));

        // Confirming clears the flag, and the list empties.
        tap(row(page(my), "Corrosion of steel in concrete"), R.id.icon_favorite);
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        idle(1500);
        assertFalse(item(512).getFavorite());
        assertEquals(new ArrayList<String>(), captions(page(my)));
    }

    @Test
    public void writeEditAndRemoveANote() {
        ActivityContentProgramme programme = openProgramme();
        Dialog note = noteDialog(programme, "Corrosion of steel in concrete");
        // find is expected to give null, so an item without a note offers no 'Remove note'
        // control.
        assertEquals("no remove before a note exists", null, find(note.getWindow().getDecorView(), "Remove note"));
        ((EditText) note.findViewById(R.id.textNote)).setText("   ");
        // A note made of spaces counts as empty: the positive button leaves the dialog open with
        // the required-field error.
        button(note, DialogInterface.BUTTON_POSITIVE);
        assertTrue(note.isShowing());
        assertEquals(programme.getString(R.string.text_error_required_field), error(note, R.id.textNoteLayout));

        ((EditText) note.findViewById(R.id.textNote)).setText("Ask about chlorides");
        // A real note closes the dialog, is stored on 512, and appears in the row.
        button(note, DialogInterface.BUTTON_POSITIVE);
        idle(500);
        assertFalse(note.isShowing());
        assertEquals("Ask about chlorides", item(512).getNote());
        assertTrue(text(row(page(programme), "Corrosion of steel in concrete")).contains("Ask about chlorides"));

        // Reopening shows the stored note for editing, and saving replaces it.
        note = noteDialog(programme, "Corrosion of steel in concrete");
        assertEquals("Ask about chlorides", ((EditText) note.findViewById(R.id.textNote)).getText().toString());
        ((EditText) note.findViewById(R.id.textNote)).setText("Ask about carbonation");
        button(note, DialogInterface.BUTTON_POSITIVE);
        idle(500);
        assertEquals("Ask about carbonation", item(512).getNote());

        note = noteDialog(programme, "Corrosion of steel in concrete");
        // With a note present, the neutral button removes it, clearing the stored note and the row
        // text, and shows a snackbar.
        button(note, DialogInterface.BUTTON_NEUTRAL);
        idle(500);
        assertNull(item(512).getNote());
        assertFalse(text(row(page(programme), "Corrosion of steel in concrete")).contains("Ask about carbonation"));
        assertTrue(text(programme).contains(programme.getString(R.string.snack_text_note_removed)));
    }

    @Test
    public void findTheNotesInMyNotesAndShareThem() {
        ActivityContentProgramme programme = openProgramme();
        ActivityContentProgrammeLecture lecture = openLecture(programme, "Corrosion of steel in concrete");
        // The note can also be written from the lecture page's menu.
        shadowOf(lecture).clickMenuItem(R.id.action_edit_note);
        Dialog note = shownDialog();
        ((EditText) note.findViewById(R.id.textNote)).setText("Ask about chlorides");
        button(note, DialogInterface.BUTTON_POSITIVE);
        idle(500);

        // My notes lists the items that have a note, with the note shown in the row.
        ActivityContentProgrammeNotes notes = openFromDrawer(lecture, ActivityContentProgrammeNotes.class, "My notes");
        assertEquals(Arrays.asList("Corrosion of steel in concrete"), captions(page(notes)));
        assertTrue(text(page(notes)).contains("Ask about chlorides"));

        // Share starts a chooser that wraps an ACTION_SEND text, and the chooser intent is awaited
        // rather than read at once.
        shadowOf(notes).clickMenuItem(R.id.action_share);
        Intent chooser = waitFor("the share chooser", () -> shadowOf(app()).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        String day = DateUtils.formatDateTime(app(), start(512).getTime(), DAY_WITH_YEAR);
        // Each note is written as the caption, then the day with year followed by a space and
        // more, then the note, with CRLF line ends and a blank line after the note.
        assertTrue(shared, shared.startsWith("Corrosion of steel in concrete\r\n" + day + " "));
        assertTrue(shared, shared.endsWith("\r\nAsk about chlorides\r\n\r\n"));
    }

    @Test
    public void rateALectureOnce() {
        ActivityContentProgramme programme = openProgramme();
        // The star opens a rating sheet that names the lecture.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_star);
        Dialog sheet = dialog();
        idle(300);
        assertTrue(text(sheet.getWindow().getDecorView()).contains("Corrosion of steel in concrete"));
        RatingBar stars = sheet.findViewById(R.id.rating_bar);
        // The bar starts at one star, and setting zero snaps back to one, so one is the lowest
        // rating.
        assertEquals(1f, stars.getRating(), 0f);
        stars.setRating(0);
        assertEquals(1f, stars.getRating(), 0f);
        stars.setRating(4);
        // Rating posts one request with the item id and the rate, closes the sheet, marks 512 as
        // rated and shows a snackbar.
        click(sheet.getWindow().getDecorView(), programme.getString(R.string.button_rate));
        idle(1000);
        assertFalse(sheet.isShowing());
        assertEquals(1, server.rates().size());
        assertEquals(512, server.rates().get(0).get("programmeItem").getAsLong());
        assertEquals(4, server.rates().get(0).get("rate").getAsInt());
        assertTrue(item(512).getRated());
        assertTrue(text(programme).contains(programme.getString(R.string.snack_text_rating_set)));

        // A second tap on the star only says the lecture is already rated, and no new request
        // reaches the server.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_star);
        idle(500);
        assertTrue(text(programme).contains(programme.getString(R.string.snack_text_rating_already_set)));
        assertEquals(1, server.rates().size());
    }

    @Test
    public void askAQuestionToALecture() {
        ActivityContentProgramme programme = openProgramme();
        ActivityContentProgrammeLecture lecture = openLecture(programme, "Corrosion of steel in concrete");
        shadowOf(lecture).clickMenuItem(R.id.action_ask_question);
        Dialog question = shownDialog();
        ((EditText) question.findViewById(R.id.textQuestionSubject)).setText("Chlorides");
        // With only a subject filled, sending is refused: the message field shows the required
        // error, the dialog stays open and nothing is posted.
        button(question, DialogInterface.BUTTON_POSITIVE);
        assertTrue(question.isShowing());
        assertEquals(lecture.getString(R.string.text_error_required_field), error(question, R.id.textQuestionMessageLayout));
        assertEquals(0, server.questions().size());

        ((EditText) question.findViewById(R.id.textQuestionMessage)).setText("What about carbonation?");
        ((EditText) question.findViewById(R.id.textQuestionAuthor)).setText(" Eva Svobodova ");
        // The sent question carries the author trimmed of spaces, no institute key since that
        // field was left empty, and the item and hall ids. The item is then marked as asked.
        button(question, DialogInterface.BUTTON_POSITIVE);
        idle(1000);
        assertFalse(question.isShowing());
        JsonObject sent = server.questions().get(0);
        assertEquals("Chlorides", sent.get("subject").getAsString());
        assertEquals("What about carbonation?", sent.get("message").getAsString());
        assertEquals("Eva Svobodova", sent.get("author").getAsString());
        assertFalse(sent.has("institute"));
        assertEquals(512, sent.get("programmeItem").getAsLong());
        assertEquals(431, sent.get("programmeHall").getAsLong());
        assertTrue(item(512).getAsked());
    }

    @Test
    public void openALectureDocumentFromTheServer() throws Exception {
        ActivityContentProgramme programme = openProgramme();
        // The download icon starts a chooser around an ACTION_VIEW of the PDF under the API host's
        // files path.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_download);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(app().getString(R.string.server_api_host) + "/files/document.pdf", view.getDataString());
        // The link is fetched to check that it answers with 200.
        HttpURLConnection connection = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    // ---- the rules underneath

    @Test
    public void blocksShowTheirChildrenWhenOpenAndKeepThatState() {
        ActivityContentProgramme programme = openProgramme();
        // The stored openedBlock flag decides the open state: 501 starts open and 503 closed.
        assertTrue(item(501).getOpenedBlock());
        assertFalse(item(503).getOpenedBlock());
        // Collapsing one block and expanding the other swaps which children show and updates both
        // stored flags.
        click(row(page(programme), "Opening session"), "Collapse");
        click(row(page(programme), "Corrosion in energy systems"), "Expand");
        idle(500);
        List<String> shown = Arrays.asList("Opening session", "Coffee break", "Corrosion in energy systems", "Pipelines and hydrogen",
                "Geothermal wells", "Lunch");
        assertEquals(shown, captions(page(programme)));
        assertFalse(item(501).getOpenedBlock());
        assertTrue(item(503).getOpenedBlock());

        // A new programme screen opened from the drawer reads the stored flags, so the same rows
        // show.
        ActivityContentProgramme again = openFromDrawer(programme, ActivityContentProgramme.class, "Programme");
        assertEquals(shown, captions(page(again)));
        // Clicking a block row starts nothing, while clicking a lecture row starts the lecture
        // activity.
        assertEquals("a block row opens nothing", null, clickRow(again, "Corrosion in energy systems"));
        assertEquals(ActivityContentProgrammeLecture.class.getName(), clickRow(again, "Geothermal wells").getComponent().getClassName());
    }

    @Test
    public void aBlocksFavouriteStandsForItsChildren() {
        ActivityContentProgramme programme = openProgramme();
        // The child is favourited first, so the block's favourite can be seen to override it.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_favorite);
        idle(500);
        tap(row(page(programme), "Opening session"), R.id.icon_favorite);
        idle(1000);
        assertTrue(item(501).getFavorite());
        assertFalse("the child's own favourite gives way to the block's", item(512).getFavorite());
        // Under a favourite block, a child's favourite icon is hidden.
        assertEquals(View.GONE, row(page(programme), "Welcome address").findViewById(R.id.icon_favorite).getVisibility());

        ActivityContentProgrammeMy my = openFromDrawer(programme, ActivityContentProgrammeMy.class, "My programme");
        // My programme shows the favourite block with all its children, though only the block is
        // marked.
        assertEquals(Arrays.asList("Opening session", "Welcome address", "Corrosion of steel in concrete", "Microbial corrosion update"),
                captions(page(my)));
        assertEquals(View.GONE, row(page(my), "Welcome address").findViewById(R.id.icon_favorite).getVisibility());
        // Unfavouriting the block there, after confirming, empties the list.
        tap(row(page(my), "Opening session"), R.id.icon_favorite);
        button(dialog(), DialogInterface.BUTTON_POSITIVE);
        idle(1500);
        assertFalse(item(501).getFavorite());
        assertEquals(new ArrayList<String>(), captions(page(my)));
    }

    @Test
    public void myProgrammeHasATabPerDayOfTheFavourites() {
        ActivityContentProgramme programme = openProgramme();
        ActivityContentProgrammeMy my = openFromDrawer(programme, ActivityContentProgrammeMy.class, "My programme");
        TabLayout days = my.findViewById(R.id.tab_layout);
        // With no favourites there is still one tab, titled with the screen's title, and the page
        // shows the empty-list text.
        assertEquals(1, days.getTabCount());
        assertEquals(my.getString(R.string.activity_title_programme_my), days.getTabAt(0).getText().toString());
        assertTrue(text(page(my)).contains(my.getString(R.string.text_info_empty_list)));
        back(my, programme);

        ((Spinner) programme.findViewById(R.id.spinner_date)).setSelection(1);
        idle(1000);
        // One favourite on each day: 'Closing ceremony' on day two and the keynote on day one.
        tap(row(page(programme), "Closing ceremony"), R.id.icon_favorite);
        ((Spinner) programme.findViewById(R.id.spinner_date)).setSelection(0);
        idle(1000);
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_favorite);
        idle(500);

        my = openFromDrawer(programme, ActivityContentProgrammeMy.class, "My programme");
        days = my.findViewById(R.id.tab_layout);
        // Now there are two tabs, ordered by day, each listing only that day's favourites.
        assertEquals(2, days.getTabCount());
        assertEquals(DateUtils.formatDateTime(app(), start(512).getTime(), DAY), days.getTabAt(0).getText().toString());
        assertEquals(DateUtils.formatDateTime(app(), start(533).getTime(), DAY), days.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("Corrosion of steel in concrete"), captions(page(my)));
        selectTab(my, 1);
        assertEquals(Arrays.asList("Closing ceremony"), captions(page(my)));
    }

    @Test
    public void cancelledAndBreakRowsOfferNothing() {
        ActivityContentProgramme programme = openProgramme();
        View cancelled = row(page(programme), "Microbial corrosion update");
        // A cancelled lecture shows the cancellation line right after its time, hides the ask and
        // star icons, and opens nothing when clicked.
        assertTrue(text(cancelled).startsWith("10:00 - 10:30\nCancelled by the author\n"));
        assertEquals(View.GONE, cancelled.findViewById(R.id.icon_ask).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.icon_star).getVisibility());
        assertEquals(null, clickRow(programme, "Microbial corrosion update"));

        // Break rows hide the whole icon area and open nothing when clicked.
        for (String caption : Arrays.asList("Coffee break", "Lunch")) {
            View pause = row(page(programme), caption);
            assertEquals(View.GONE, pause.findViewById(R.id.icon_wrapper).getVisibility());
            assertEquals(caption, null, clickRow(programme, caption));
        }
        // An ordinary lecture still shows the ask icon, so the hidden icons above come from the
        // row type.
        assertEquals(View.VISIBLE, row(page(programme), "Corrosion of steel in concrete").findViewById(R.id.icon_ask).getVisibility());
    }

    @Test
    public void theTagFilterHoldsForNewListsUntilCleared() {
        ActivityContentProgramme programme = openProgramme();
        Dialog dialog = tagDialog(programme);
        // Keynote, chosen on day one, still filters after switching to day two, where the main
        // hall has nothing tagged Keynote.
        click(dialog.getWindow().getDecorView(), "Keynote");
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        idle(1000);
        ((Spinner) programme.findViewById(R.id.spinner_date)).setSelection(1);
        idle(1000);
        assertEquals("Main hall\n" + programme.getString(R.string.text_info_empty_list_filtered) + "\n", text(page(programme)));

        ((Spinner) programme.findViewById(R.id.spinner_date)).setSelection(0);
        idle(1000);
        // The neutral button toggles all: with a selection it clears it, and with none it selects
        // all three. The third press clears them again.
        dialog = tagDialog(programme);
        button(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("toggle all clears a selection", 0, checked(dialog));
        button(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("toggle all selects all when nothing is selected", 3, checked(dialog));
        button(dialog, DialogInterface.BUTTON_NEUTRAL);
        // Confirming with no tag selected lifts the filter, giving back the seven rows of day one.
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        idle(1000);
        assertEquals("no tag selected: no filter", 7, captions(page(programme)).size());

        // Favourites for My programme: the keynote lecture, and 'Pipelines and hydrogen' once its
        // block is expanded.
        tap(row(page(programme), "Corrosion of steel in concrete"), R.id.icon_favorite);
        click(row(page(programme), "Corrosion in energy systems"), "Expand");
        tap(row(page(programme), "Pipelines and hydrogen"), R.id.icon_favorite);
        idle(500);
        ActivityContentProgrammeMy my = openFromDrawer(programme, ActivityContentProgrammeMy.class, "My programme");
        // Filtering My programme by Keynote leaves only the keynote lecture.
        dialog = tagDialog(my);
        click(dialog.getWindow().getDecorView(), "Keynote");
        button(dialog, DialogInterface.BUTTON_POSITIVE);
        idle(1000);
        assertEquals(Arrays.asList("Corrosion of steel in concrete"), captions(page(my)));
    }

    // ---- helpers

    private static final int DAY = DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE;
    /**
     * Day labels show weekday and date, and the spinner and the share text add the year.
     */
    private static final int DAY_WITH_YEAR = DAY | DateUtils.FORMAT_SHOW_YEAR;

    /** The start of a programme item as the app shows it: the congress's (Prague) wall-clock time. */
    private Date start(long id) {
        // The server's dayTimeFrom is parsed with its offset, the offset is dropped to keep the
        // wall-clock time, and that time is placed in the default zone. For example, an item sent
        // as 09:15 with any offset gives 09:15 local.
        LocalDateTime wallClock = OffsetDateTime.parse(server.find("programmeItems", id).get("dayTimeFrom").getAsString()).toLocalDateTime();
        return Date.from(wallClock.atZone(ZoneId.systemDefault()).toInstant());
    }

    private ActivityContentProgramme openProgramme() {
        // Every test starts from the app's first start and opens the programme from the drawer.
        return openFromDrawer(firstStart(), ActivityContentProgramme.class, "Programme");
    }

    private ActivityContentProgrammeLecture openLecture(ActivityContentProgramme programme, String caption) {
        // Clicking a lecture caption starts the lecture page, and the wait lets its data load
        // before anything is read.
        click(row(page(programme), caption), caption);
        ActivityContentProgrammeLecture lecture = next(ActivityContentProgrammeLecture.class);
        idle(1000);
        return lecture;
    }

    /** Taps an icon of a row, which the user can only do when it is shown. */
    private void tap(View row, int icon) {
        assertTrue("icon shown", row.findViewById(icon).isShown());
        row.findViewById(icon).performClick();
    }

    /** Back from the shown activity to the one under it. */
    private void back(Activity from, Activity to) {
        // Only the top activity is finished, and the one beneath comes back to the front.
        from.finish();
        idle(500);
    }

    /** Clicks the caption of a row and gives the activity that click started, if any. */
    private Intent clickRow(Activity activity, String caption) {
        click(row(page(activity), caption), caption);
        // Robolectric hands out each started intent once and gives null when none was started,
        // which the tests use to show that a click opened nothing.
        return shadowOf(app()).getNextStartedActivity();
    }

    private Dialog noteDialog(Activity activity, String caption) {
        tap(row(page(activity), caption), R.id.icon_note);
        return shownDialog();
    }

    private Dialog tagDialog(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_tags);
        return shownDialog();
    }

    /** The dialog just shown, once its on-show listener (which sets its buttons up) has run. */
    private Dialog shownDialog() {
        Dialog dialog = dialog();
        idle(300);
        return dialog;
    }

    /** The error the dialog shows under a field (visible only while the field layout shows it). */
    private static String error(Dialog dialog, int layout) {
        // String.valueOf turns a missing error into the text null, which fails the caller's
        // comparison.
        CharSequence error = ((TextInputLayout) dialog.findViewById(layout)).getError();
        // Also requires the error to be visible in the dialog's text, not just set on the layout.
        assertTrue(text(dialog.getWindow().getDecorView()).contains(String.valueOf(error)));
        return String.valueOf(error);
    }

    private static int checked(Dialog dialog) {
        RecyclerView tags = dialog.findViewById(R.id.dialog_recycler_view);
        int checked = 0;
        // Counts checked boxes only among the rows currently laid out, which the tests expect to
        // cover all three tags.
        for (int i = 0; i < tags.getChildCount(); i++) {
            checked += ((CheckBox) tags.getChildAt(i).findViewById(R.id.tag_check)).isChecked() ? 1 : 0;
        }
        return checked;
    }

    private static Menu menu(Activity activity) {
        // The menu items live on the activity's toolbar.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static ProgrammeItem item(long id) {
        // Reads the stored item directly, blocking on the io scheduler, so checks see what was
        // saved rather than what is shown.
        return CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().get(id)
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    private void selectTab(Activity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Waits after the switch so the newly shown page is loaded.
        idle(1000);
    }

    /** The page of the pager that is on screen. */
    private static View page(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A ViewPager keeps neighbouring pages as children, and the visible one starts where
            // the pager is scrolled to. For example, with a width of 1080, tab 1's page sits at
            // left 1080 once scrollX is 1080.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /** The captions of the rows of the page's list, as the user scrolls through it. */
    private List<String> captions(View page) {
        List<String> captions = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Stops at once when the list is hidden, as on an empty or filtered-empty page, and then
        // gives an empty list.
        for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position makes the list bind that row, since only attached rows
            // have a view holder to read.
            list.scrollToPosition(i);
            idle(100);
            captions.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_caption)).getText().toString());
        }
        return captions;
    }

    /** The row of the page's list that shows the caption, scrolled into view. */
    private View row(View page, String caption) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Compares the caption exactly, and the first match wins.
            if (caption.contentEquals(((TextView) row.findViewById(R.id.item_caption)).getText())) {
                return row;
            }
        }
        // On failure, the message lists every caption of the page to show what was there.
        throw new AssertionError("no row " + caption + " in " + captions(page));
    }
}
