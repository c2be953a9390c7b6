/*
 * Checks the programme data layer against a real database. Each test starts from one fixed server
 * answer, which Gson parses into an event, a menu item, persons and a nested programme, and which
 * is then stored through the same synchronizer support the app uses. The tests read everything
 * back through the repositories of the application component: hall listings with tag filters,
 * favourites and notes, search, and a second synchronization after the parsed objects are edited.
 * Every repository call runs on the RxJava io scheduler and the test blocks on it, so each
 * assertion sees finished work. The default time zone is switched for each test and put back
 * afterwards.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component.CongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization.ProgrammeSynchronizerSupport;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The data layer on the app's own Room database: a programme stored the way the synchronizer stores it, and the queries the screens read. */
public class ProgrammeDataTest extends AppRunner {

    /** A server answer in short (lenient JSON): day 421 has hall 431 (blocks 501, 503 with lectures, break 502) and hall 432; day 422 has hall 433. */
    private static final String DATA = """
        {event: {id: 1, code: 'EUROCORR2020', title: 'EUROCORR 2020'},
         menuItem: {id: 103, event: 1, sequence: 1, menuType: 'programmes', caption: 'Programme'},
         persons: [{id: 201, event: 1, firstName: 'Jana', lastName: 'Novakova'}, {id: 202, event: 1, firstName: 'Peter', lastName: 'Smith'},
                   {id: 203, event: 1, firstName: 'Anna', lastName: 'Smithson'}],
         programme: {id: 401, menuItem: 103, sequence: 1, caption: 'Scientific programme', options: {finalProgramme: true, synchronizable: true},
          programmeDays: [
           {id: 421, programme: 401, sequence: 1, caption: 'Day 1', day: '2020-10-05T00:00:00Z', programmeHalls: [
            {id: 431, programmeDay: 421, sequence: 1, caption: 'Hall A', programmeItems: [
             {id: 501, programmeHall: 431, sequence: 2, blockType: 'opened', code: 'S1', caption: 'Opening session', dayTimeFrom: '2020-10-05T09:00:00Z',
              tags: [{id: 701, programmeItem: 501, sequence: 1, programmeTag: {id: 411, programme: 401, sequence: 1, code: 'KN', caption: 'Keynote'}}],
              children: [
               {id: 511, programmeHall: 431, parent: 501, sequence: 2, caption: 'Welcome to the session', dayTimeFrom: '2020-10-05T09:00:00Z',
                persons: [{id: 601, programmeItem: 511, sequence: 1, person: {id: 201}}]},
               {id: 512, programmeHall: 431, parent: 501, sequence: 1, caption: 'Steel in concrete', description: 'Keynote lecture',
                persons: [{id: 602, programmeItem: 512, sequence: 1, person: {id: 202}}],
                tags: [{id: 702, programmeItem: 512, sequence: 1, programmeTag: {id: 412, programme: 401, sequence: 2, code: 'ST', caption: 'Student'}}]}]},
             {id: 502, programmeHall: 431, sequence: 1, caption: 'Coffee break', dayTimeFrom: '2020-10-05T08:30:00Z',
              tags: [{id: 703, programmeItem: 502, sequence: 1, programmeTag: {id: 412, programme: 401, sequence: 2, code: 'ST', caption: 'Student'}}]},
             {id: 503, programmeHall: 431, sequence: 3, blockType: 'closed', code: 'S2', caption: 'Energy systems', dayTimeFrom: '2020-10-05T11:00:00Z',
              children: [{id: 514, programmeHall: 431, parent: 503, sequence: 1, caption: 'Pipelines', dayTimeFrom: '2020-10-05T11:00:00Z',
                          persons: [{id: 603, programmeItem: 514, sequence: 1, person: {id: 203}}]}]}]},
            {id: 432, programmeDay: 421, sequence: 2, caption: 'Hall B', programmeItems: [
             {id: 521, programmeHall: 432, sequence: 1, caption: 'Coatings offshore', description: 'Industry talk', dayTimeFrom: '2020-10-05T14:00:00Z'}]}]},
           {id: 422, programme: 401, sequence: 2, caption: 'Day 2', day: '2020-10-06T00:00:00Z', programmeHalls: [
            {id: 433, programmeDay: 422, sequence: 1, caption: 'Hall A', programmeItems: [
             {id: 531, programmeHall: 433, sequence: 1, caption: 'Closing ceremony', dayTimeFrom: '2020-10-06T12:00:00Z'}]}]}]}}
        """;

    /**
     * One shared parser maps the tree into the app's entity classes and skips any key an entity
     * has no field for.
     */
    private static final Gson GSON = new Gson();
    /**
     * Filter tags built from the id alone. They match tag 411 (code KN, on block 501) and tag 412
     * (code ST, on break 502 and lecture 512) in the data.
     */
    private static final ProgrammeTag KN = tag(411);
    private static final ProgrammeTag ST = tag(412);
    /**
     * The first congress day as a UTC instant. It is the lower bound of the day-one favourites
     * query, and DAY1_END, one second before the next UTC midnight, is the upper bound.
     */
    private static final Date DAY1 = date("2020-10-05T00:00:00Z");
    private static final Date DAY1_END = date("2020-10-05T23:59:59Z");

    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Parsed anew for each test. The synchronization test edits the programme and persons in place
     * and stores them again.
     */
    private MenuItem menu;
    private Programme programme;
    private List<Person> persons;

    @Before
    public void storeProgramme() {
        // the device in the congress's zone: the app's DateConverter shows stored times as Prague wall-clock times
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"));
        // JsonParser.parseString reads leniently, so the unquoted keys and single-quoted strings
        // of DATA are accepted. withLists then fills in the lists the entities expect before Gson
        // maps each part.
        JsonObject data = withLists(JsonParser.parseString(DATA)).getAsJsonObject();
        menu = GSON.fromJson(data.get("menuItem"), MenuItem.class);
        programme = GSON.fromJson(data.get("programme"), Programme.class);
        persons = GSON.fromJson(data.get("persons"), new TypeToken<List<Person>>() { }.getType());
        // The event and the menu item go in first, because the menu item names event 1 and the
        // programme names menu item 103.
        io(c().eventRepository().insert(GSON.fromJson(data.get("event"), Event.class)));
        io(c().menuItemRepository().insert(menu));
        // First store, with checkExisted false, since nothing of the programme is stored yet.
        store(false);
    }

    @After
    public void restoreZone() {
        // The default zone is process-wide, so it is put back to keep later tests from running in
        // the congress zone.
        TimeZone.setDefault(zone);
    }

    @Test
    public void storedProgrammeGivesEachHallItsBlocksInSequenceWithLecturesTagsAndPeople() {
        // An empty tag list applies no filter. Top-level items come in sequence order: 502
        // (sequence 1), 501 (2), 503 (3), even though the JSON lists 501 first.
        List<ProgrammeHierarchy> hall = io(c().programmeItemRepository().getByProgrammeHallId(431L, Collections.emptyList()));
        assertEquals(Arrays.asList(502L, 501L, 503L), ids(hall));
        ProgrammeHierarchy opening = hall.get(1);
        assertEquals("Opening session", opening.getItem().getCaption());
        // Lectures sort by their own sequence too: 512 has sequence 1 and 511 has 2, so 512 leads.
        assertEquals(Arrays.asList(512L, 511L), ids(opening.getChildren()));
        assertEquals("Keynote lecture", opening.getChildren().get(0).getDescription());
        // 512 is the only child sent without a dayTimeFrom.
        assertEquals("a lecture without a start has its day's", DAY1, opening.getChildren().get(0).getDayTimeFrom());
        assertEquals(Arrays.asList(514L), ids(hall.get(2).getChildren()));
        assertEquals(Arrays.asList(521L), ids(io(c().programmeItemRepository().getByProgrammeHallId(432L, Collections.emptyList()))));

        // KN keeps only 501, the one top-level item with tag row 701. Adding ST brings in 502
        // through row 703, while 503 has no tag and stays out either way.
        assertEquals(Arrays.asList(501L), ids(io(c().programmeItemRepository().getByProgrammeHallId(431L, Arrays.asList(KN)))));
        assertEquals(Arrays.asList(502L, 501L), ids(io(c().programmeItemRepository().getByProgrammeHallId(431L, Arrays.asList(KN, ST)))));
        // The quiet variant returns its list directly rather than as a stream, so it is wrapped in
        // a Callable to run on the io scheduler.
        assertEquals(Arrays.asList(501L), ids(io(() -> c().programmeItemRepository().quietGetByProgrammeHallId(431L, Arrays.asList(KN)))));

        assertEquals(Arrays.asList("KN"), io(c().programmeTagRepository().getByProgrammeItemID(501L)).stream().map(ProgrammeTag::getCode).collect(Collectors.toList()));
        assertEquals("Novakova", io(c().personRepository().getByProgrammeItemID(511L)).get(0).getLastName());
        // Person 201 is linked only to lecture 511, through join row 601.
        assertEquals("a person's programme: the items they are on", Arrays.asList(511L), ids(io(c().programmeItemRepository().getByPersonId(201L))));
    }

    @Test
    public void favouritesMakeMyProgrammeByDayAndNotesMakeMyNotes() {
        // Four marks: block 501, its lecture 511, lecture 514 under the unmarked block 503, and
        // day-two item 531.
        mark(501L, true, null);
        mark(511L, true, null);
        mark(514L, true, null);
        mark(531L, true, null);
        // Between DAY1 and DAY1_END only 501 and 514 come back. 511 shows inside favourite block
        // 501 rather than as its own row, and 531 falls on the second day.
        assertEquals("a lecture of a favourite block is shown in the block", Arrays.asList(501L, 514L),
                ids(io(c().programmeItemRepository().getFavoritesByDate(DAY1, DAY1_END, Collections.emptyList()))));
        // With KN only 501 remains, because 514 and its block 503 carry no tag.
        assertEquals(Arrays.asList(501L), ids(io(c().programmeItemRepository().getFavoritesByDate(DAY1, DAY1_END, Arrays.asList(KN)))));
        assertEquals(3L, (long) io(c().programmeItemRepository().countFavorites()));
        // With four marks made, the count is expected to be three, and the day list four entries
        // long with 531's start last.
        assertEquals(4, io(c().programmeItemRepository().getMyProgrammeDays()).size());
        assertEquals(date("2020-10-06T12:00:00Z"), io(c().programmeItemRepository().getMyProgrammeDays()).get(3).getDayTimeFrom());
        // Clearing 514's favourite goes through the same load, change and update path and drops
        // 514 from the day.
        mark(514L, false, null);
        assertEquals(Arrays.asList(501L), ids(io(c().programmeItemRepository().getFavoritesByDate(DAY1, DAY1_END, Collections.emptyList()))));

        mark(512L, null, "Ask about chlorides");
        mark(531L, null, "Bring slides");
        // The order of the notes list is not asserted, so the ids are sorted before comparing.
        assertEquals(Arrays.asList(512L, 531L), sorted(ids(io(c().programmeItemRepository().getMyNotesHierarchy(Collections.emptyList())))));
        // ST matches 512 through its own tag row 702; 531 has no tag.
        assertEquals("Ask about chlorides", io(c().programmeItemRepository().getMyNotesHierarchy(Arrays.asList(ST))).get(0).getItem().getNote());
        // KN also matches 512, here through its block 501's tag row 701.
        assertEquals(Arrays.asList(512L), ids(io(c().programmeItemRepository().getMyNotesHierarchy(Arrays.asList(KN)))));
        // With a null favourite, mark takes the note branch, so a null note clears the note and
        // only 531 is left.
        mark(512L, null, null);
        assertEquals(Arrays.asList(531L), ids(io(c().programmeItemRepository().getMyNotesHierarchy(Collections.emptyList()))));
        assertEquals(1L, (long) io(c().programmeItemRepository().countNotes()));
    }

    @Test
    public void programmeSearchMatchesCodeCaptionOrDescriptionAndPeopleSearchAnyNamePart() {
        assertEquals("a matching block's lectures stay in the block", Arrays.asList(501L),
                ids(io(c().programmeItemRepository().search("sESSion", 401L, Collections.emptyList()))));
        // 's2' matches only block 503's code.
        assertEquals(Arrays.asList(503L), ids(io(c().programmeItemRepository().search("s2", 401L, Collections.emptyList()))));
        // A phrase with a space matches inside 521's description 'Industry talk'.
        assertEquals(Arrays.asList(521L), ids(io(c().programmeItemRepository().search("industry t", 401L, Collections.emptyList()))));
        assertEquals(Arrays.asList(531L), ids(io(c().programmeItemRepository().search("closing", 401L, Collections.emptyList()))));
        // The programme id limits the search, and programme 999 has nothing stored.
        assertEquals(Collections.emptyList(), ids(io(c().programmeItemRepository().search("closing", 999L, Collections.emptyList()))));
        // 512 itself carries only ST; KN comes from its block 501.
        assertEquals("a lecture counts under its block's tag", Arrays.asList(512L),
                ids(io(c().programmeItemRepository().search("steel", 401L, Arrays.asList(KN)))));
        // 'session' hits 501 and 511, and neither is tagged ST nor sits under a block tagged ST,
        // so nothing is left.
        assertEquals(Collections.emptyList(), ids(io(c().programmeItemRepository().search("session", 401L, Arrays.asList(ST)))));

        // Person search matches any part of a name and ignores case: 'smith' hits both last names,
        // 'JAN' the first name Jana, and 'nna' only Anna Smithson.
        assertEquals(Arrays.asList("Smith", "Smithson"), lastNames(io(c().personRepository().search("smith"))));
        assertEquals(Arrays.asList("Novakova"), lastNames(io(c().personRepository().search("JAN"))));
        assertEquals(Arrays.asList("Smithson"), lastNames(io(c().personRepository().search("nna"))));
    }

    @Test
    public void synchronizationDropsWhatTheServerNoLongerHasUnderEachParentAndKeepsTheUsersMarks() {
        // The user's marks made before the resync: a favourite on lecture 511 and a note on break
        // 502.
        mark(511L, true, null);
        mark(502L, null, "Meet Peter");
        // hallItems keeps JSON order, not sequence order, so index 0 of hall A is block 501. Its
        // child at index 1 is 512, which is removed, leaving 511 at index 0 with its person link
        // cleared.
        ProgrammeItem opening = hallItems(0, 0).get(0);
        opening.getChildren().remove(1);
        opening.getChildren().get(0).getPersons().clear();
        // Dropping 501's only tag row leaves tag 411 unused.
        opening.getTags().clear();
        // Index 2 is block 503 with lecture 514. After that removal, index 1 is break 502, which
        // is renamed and given a fresh update time.
        hallItems(0, 0).remove(2);
        hallItems(0, 0).get(1).setCaption("Coffee");
        hallItems(0, 0).get(1).setUpdatedOn(new Date());
        // Day 422 goes together with its hall 433 and item 531, and Anna Smithson (203) leaves the
        // persons.
        programme.getProgrammeDays().remove(1);
        persons.remove(2);
        // Second store, with checkExisted true, so stored rows missing from the edited objects are
        // expected to go.
        store(true);

        List<ProgrammeHierarchy> hall = io(c().programmeItemRepository().getByProgrammeHallId(431L, Collections.emptyList()));
        // Only 502 and 501 remain, still in sequence order, with 511 alone under 501.
        assertEquals(Arrays.asList(502L, 501L), ids(hall));
        assertEquals(Arrays.asList(511L), ids(hall.get(1).getChildren()));
        assertEquals("Coffee", hall.get(0).getItem().getCaption());
        // The server objects carry no note or favourite, yet the note on 502 and the favourite on
        // 511 survive the replacement.
        assertEquals("Meet Peter", hall.get(0).getItem().getNote());
        assertEquals(Boolean.TRUE, hall.get(1).getChildren().get(0).getFavorite());
        assertEquals(Arrays.asList(521L), ids(io(c().programmeItemRepository().getByProgrammeHallId(432L, Collections.emptyList()))));
        // Hall 433's query gives an empty list once its day is dropped, and day 422 is no longer
        // stored.
        assertEquals(Collections.emptyList(), io(c().programmeItemRepository().getByProgrammeHallId(433L, Collections.emptyList())));
        assertFalse(io(() -> c().programmeDayRepository().exists(422L)));

        assertEquals(Collections.emptyList(), io(c().personRepository().getByProgrammeItemID(511L)));
        assertEquals(Arrays.asList("Novakova", "Smith"), lastNames(io(c().personRepository().get())));
        // KN lost its last use with row 701. ST is still on 502 through row 703, while row 702
        // went with 512.
        assertEquals("the unused tag is gone", Arrays.asList("ST"),
                io(c().programmeTagRepository().getByProgrammeID(401L)).stream().map(ProgrammeTag::getCode).collect(Collectors.toList()));
    }

    /** Stores the persons and the programme as SynchronizerImpl does (checkExisted: replace what is stored, per parent). */
    private void store(boolean checkExisted) {
        ProgrammeSynchronizerSupport support = new ProgrammeSynchronizerSupport();
        // Persons are saved before the programme, whose person links refer to them by id.
        io(support.waitSavedPersons(persons, true, checkExisted));
        List<Programme> programmes = new ArrayList<>(Arrays.asList(programme));
        io(support.waitSavedProgrammes(menu, programmes, checkExisted));
        io(() -> {
            // Tags not used by any item of these programmes are deleted last, after all item rows
            // are in place. The call returns nothing, so the Callable returns true to give the
            // Single a value.
            c().programmeTagRepository().deleteUnused(c().programmeRepository().idsFromList(programmes));
            return true;
        });
    }

    /** Sets the favourite flag or the note as the programme lists do: the item read, changed and updated. */
    private void mark(long id, Boolean favorite, String note) {
        io(() -> {
            // The stored item is loaded and changed, so the update carries its other stored
            // values, such as a note set earlier.
            ProgrammeItem item = c().programmeItemRepository().load(id);
            // A non-null favourite wins. Otherwise the note is set, and a null note clears it.
            if (favorite != null) {
                item.setFavorite(favorite);
            } else {
                item.setNote(note);
            }
            return c().programmeItemRepository().update(item);
        });
    }

    private List<ProgrammeItem> hallItems(int day, int hall) {
        // Reaches into the parsed objects, not the database, so lists keep the order of DATA.
        return programme.getProgrammeDays().get(day).getProgrammeHalls().get(hall).getProgrammeItems();
    }

    private static CongresshomeApplicationComponent c() {
        // The application's dependency component, which holds every repository these tests read
        // and write.
        return CongresshomeApplication.getComponentCongresshomeApplication();
    }

    /** The nested lists and options the server always sends (empty where there is nothing). */
    private static JsonElement withLists(JsonElement element) {
        // Works depth first: arrays pass into each element and objects into each value before
        // their own keys are filled, so every nested object gets the same treatment.
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(ProgrammeDataTest::withLists);
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            object.entrySet().forEach(entry -> withLists(entry.getValue()));
            // Each missing list key becomes an empty array. This also happens on objects such as
            // {id: 201} or an options object, where Gson ignores the extra keys.
            for (String name : new String[]{"children", "persons", "tags", "personInstitutes", "intros"}) {
                if (!object.has(name)) {
                    object.add(name, new JsonArray());
                }
            }
            // Objects without options get an empty one, and the objects added here are not visited
            // again.
            if (!object.has("options")) {
                object.add("options", new JsonObject());
            }
        }
        return element;
    }

    private static ProgrammeTag tag(long id) {
        // A tag that carries only its id; the tests expect the filters to match on that alone.
        ProgrammeTag tag = new ProgrammeTag();
        tag.setId(id);
        return tag;
    }

    private static Date date(String iso) {
        // Instant.parse reads the trailing Z as UTC.
        return Date.from(Instant.parse(iso));
    }

    private static List<Long> ids(List<?> items) {
        // A hierarchy row is reduced to its top item's id, and anything else is cast to IEntity,
        // so a list of other types fails with ClassCastException.
        return items.stream().map(o -> o instanceof ProgrammeHierarchy ? ((ProgrammeHierarchy) o).getItem().getId() : ((IEntity) o).getId())
                .collect(Collectors.toList());
    }

    private static List<Long> sorted(List<Long> ids) {
        // Sorts the given list in place and hands the same list back.
        Collections.sort(ids);
        return ids;
    }

    private static List<String> lastNames(List<Person> persons) {
        return persons.stream().map(Person::getLastName).collect(Collectors.toList());
    }

    private static <T> T io(Flowable<T> flowable) {
        // Takes only the first emission, so a stream that keeps watching the tables still ends the
        // wait.
        return flowable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static <T> T io(Observable<T> observable) {
        // Waits for completion and keeps the last value.
        return observable.subscribeOn(Schedulers.io()).blockingLast();
    }

    private static <T> T io(Single<T> single) {
        // Subscribing on the io scheduler keeps the database work off the test thread while the
        // test blocks for the result.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static <T> T io(Callable<T> callable) {
        // Wraps direct repository calls so they also run on the io scheduler.
        return io(Single.fromCallable(callable));
    }
}
