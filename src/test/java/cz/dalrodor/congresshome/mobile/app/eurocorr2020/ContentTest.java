/*
 * Robolectric tests that drive the content screens from the navigation drawer and check what they
 * show and which intents they start. Every test begins at firstStart, either directly or through
 * open, then reads the view tree by its text and reads launches from the application shadow. The
 * private helpers find the list row around a label, collect the shown views of a type, pull the
 * next started intent, and fetch the GoogleMap behind a map view or fragment through its async
 * callback. Each call to started consumes one recorded launch, so every click must be followed by
 * exactly the check that matches it. The tests after the separator cover the rules underneath:
 * skipping places without coordinates, asking for location once, per-category read marks, when
 * detail screens open, and the gallery's end buttons.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import androidx.test.platform.app.InstrumentationRegistry;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitorDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMaps;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartner;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartnerDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityGalleryItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.view.PartnersView;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The content screens: lists, venue map, galleries, partners, exhibitors, social networks. */
public class ContentTest extends AppRunner {

    /** Home → drawer → the items of the path (a group first where the item is its child); gives the opened screen. */
    private <A extends Activity> A open(Class<A> type, String... path) {
        // The home activity returned by firstStart hosts the drawer that openFromDrawer walks, so
        // each call begins a fresh navigation from home.
        return openFromDrawer(firstStart(), type, path);
    }

    /** The row of a list that shows the text. */
    private static View row(View root, String label) {
        // The label must be on screen inside a RecyclerView. The result of find is used without a
        // null check, and the loop assumes some ancestor's parent is a RecyclerView.
        View view = find(root, label);
        // Climbing until the parent is the RecyclerView yields the whole item view, so callers can
        // findViewById for the row's thumb, map or video rather than only the matched text view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so
        // repeated calls give successive launches; waitFor covers launches that happen after some
        // idling.
        return waitFor("a started activity", () -> shadowOf(app()).getNextStartedActivity());
    }

    /**
     * Depth-first and pre-order, so get(0) on the result is the first matching view in tree order.
     * A view is added only when isShown is true, which also excludes views inside hidden
     * ancestors. The same list is filled and returned, so callers pass a new one each time.
     */
    private static <V extends View> List<V> all(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** The GoogleMap of a map view or fragment, as the library hands it out. */
    private GoogleMap map(Object holder) {
        // A one-element array lets the callback lambda store the map, because a local variable
        // captured by a lambda cannot be reassigned. The callback may run after getMapAsync
        // returns, so waitFor repeats until the slot is filled.
        GoogleMap[] map = new GoogleMap[1];
        // A MapView is used in list rows and bottom sheets, and a SupportMapFragment on the map
        // screen. Any other holder fails on the cast.
        if (holder instanceof MapView) {
            ((MapView) holder).getMapAsync(m -> map[0] = m);
        } else {
            ((SupportMapFragment) holder).getMapAsync(m -> map[0] = m);
        }
        return waitFor("the map", () -> map[0]);
    }

    private static String text(Dialog dialog) {
        // A dialog's text is read from its window's decor view, which holds the whole dialog
        // content.
        return text(dialog.getWindow().getDecorView());
    }

    @Test
    public void listsShowImageMapVideoDocumentAndLinkItems() {
        ActivityContentList list = open(ActivityContentList.class, "Venue & info", "Useful places");
        View root = list.getWindow().getDecorView();

        View venue = row(root, "Brno Exhibition Centre");
        assertTrue(venue.findViewById(R.id.thumb).isShown());
        assertTrue(venue.findViewById(R.id.map).isShown());
        // Only the first marker of the row's map is read. The 1e-9 tolerance means the coordinates
        // must arrive exactly as served.
        Marker marker = map(venue.findViewById(R.id.map)).getMarkers().get(0);
        assertEquals(49.1886, marker.getPosition().latitude, 1e-9);
        assertEquals(16.5794, marker.getPosition().longitude, 1e-9);
        // A row without coordinates keeps its map view hidden, while the venue row shows it.
        assertFalse(row(root, "Public transport").findViewById(R.id.map).isShown());
        View video = row(root, "Welcome video").findViewById(R.id.video);
        // The video view becomes visible only after loading, so the test waits instead of
        // asserting at once.
        waitFor("the video", () -> video.getVisibility() == View.VISIBLE);

        click(row(root, "Floor plan"), list.getString(R.string.button_open_document));
        // Opening a document starts a chooser; the actual ACTION_VIEW intent travels in its
        // EXTRA_INTENT. The URL is the configured API host followed by the document path.
        Intent document = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals(list.getString(R.string.server_api_host) + "/files/document.pdf", document.getDataString());
        assertEquals("application/pdf", document.getType());

        click(row(root, "Public transport"), list.getString(R.string.button_open_link));
        // A link, unlike a document, is started directly as ACTION_VIEW without a chooser.
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.idsjmk.cz", link.getDataString());
    }

    @Test
    public void venueMapShowsAMarkerPerPlaceAndItsBottomSheet() {
        ActivityContentMaps maps = open(ActivityContentMaps.class, "Venue & info", "Maps");
        GoogleMap map = map(maps.getSupportFragmentManager().findFragmentById(R.id.map));
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // The titles follow the order of getMarkers, so this also checks that places are added to
        // the map in order.
        assertEquals("[Main entrance, Congress hotel]", titles.toString());

        // A map cannot be tapped here, so the registered listener is called with the second
        // marker, which produces the hotel sheet.
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(1));
        Dialog sheet = dialog();
        // The sheet text lists caption, description and link, one per line; the text is passed as
        // the failure message so a mismatch shows what was rendered.
        assertTrue(text(sheet), text(sheet).startsWith("Congress hotel\nHotel for the speakers.\nhttps://www.example.com/hotel\n"));
        click(sheet.getWindow().getDecorView(), maps.getString(R.string.button_open_link));
        assertEquals("https://www.example.com/hotel", started().getDataString());
        click(sheet.getWindow().getDecorView(), maps.getString(R.string.button_open_document));
        Intent document = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(maps.getString(R.string.server_api_host) + "/files/document.pdf", document.getDataString());

        shadowOf(maps).clickMenuItem(R.id.action_map_type);
        AlertDialog types = (AlertDialog) dialog();
        // The list of types fills after the dialog appears, so the test idles before reading it.
        idle(300);
        assertTrue(text(types), text(types).contains("Normal\nSatellite\nTerrain\nHybrid\n"));
        ListView rows = types.getListView();
        // Position 1 is Satellite. After the positive button, getMapType is 2, the value of
        // GoogleMap.MAP_TYPE_SATELLITE.
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        button(types, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, map.getMapType());
    }

    @Test
    public void galleryOpensAPhotoWithNextPreviousAndInfo() {
        ActivityContentGallery gallery = open(ActivityContentGallery.class, "Venue & info", "Gallery");
        RecyclerView photos = gallery.findViewById(R.id.recycler_view);
        // Three photos are served, so the grid holds three children; clicking child 1 opens the
        // second photo.
        assertEquals(3, photos.getChildCount());
        photos.getChildAt(1).performClick();
        ActivityGalleryItem photo = next(ActivityGalleryItem.class);
        idle(1500);
        // The counter is position plus one over the total, so the second of three reads 2 / 3.
        assertTrue(text(photo), text(photo).contains("2 / 3 - Poster session"));

        photo.buttonNext.performClick();
        idle(1000);
        assertTrue(text(photo), text(photo).contains("3 / 3 - Exhibition"));
        // On the last photo, next becomes INVISIBLE rather than GONE, so the previous button keeps
        // its place in the layout.
        assertEquals(View.INVISIBLE, photo.buttonNext.getVisibility());
        photo.buttonPrevious.performClick();
        idle(1000);
        assertTrue(text(photo), text(photo).contains("2 / 3 - Poster session"));
        assertEquals(View.VISIBLE, photo.buttonNext.getVisibility());

        photo.buttonNext.performClick();
        idle(1000);
        // After stepping to the third photo again, info opens a sheet with its caption,
        // description and a map holding one marker.
        photo.buttonInfo.performClick();
        Dialog sheet = dialog();
        assertTrue(text(sheet), text(sheet).startsWith("Exhibition\nPavilion A.\n"));
        assertEquals(1, map(sheet.findViewById(R.id.map)).getMarkers().size());
    }

    @Test
    public void partnersByCategoryWithTheirDetailAlsoFromTheDrawerSlider() {
        ActivityContentPartner partners = open(ActivityContentPartner.class, "Partners");
        View root = partners.getWindow().getDecorView();
        String shown = text(partners);
        // Each category header is followed by its partner count.
        assertTrue(shown, shown.contains("General partners\n2\nMedia partners\n1\n"));
        assertTrue(shown, shown.contains("European Federation of Corrosion\nOrganiser of the EUROCORR congresses.\n"));

        // The link button of a partner row starts a browser intent directly.
        click(row(root, "Materials Today"), partners.getString(R.string.button_open_link));
        assertEquals("https://www.example.com/materials", started().getDataString());
        row(root, "European Federation of Corrosion").performClick();
        ActivityContentPartnerDetail detail = next(ActivityContentPartnerDetail.class);
        idle(1000);
        assertTrue(text(detail), text(detail).contains("The federation joins the corrosion societies of Europe."));

        View menu = openDrawer(partners);
        // The partner slider is looked up inside the opened drawer; get(0) takes the first shown
        // one in tree order.
        PartnersView slider = all(menu, PartnersView.class, new ArrayList<>()).get(0);
        List<ImageView> slides = new ArrayList<>();
        for (ImageView image : all(slider, ImageView.class, new ArrayList<>())) {
            // Only images with click listeners count as slides; other images inside the slider are
            // ignored.
            if (image.hasOnClickListeners()) {
                slides.add(image);
            }
        }
        slides.get(0).performClick();
        Intent intent = started();
        assertEquals(ActivityContentPartnerDetail.class.getName(), intent.getComponent().getClassName());
        PartnerItem partner = (PartnerItem) intent.getSerializableExtra("partnerItem");
        // Either of the two partners may come first in the slider, so both ids are accepted and
        // the caption serves as the failure message.
        assertTrue(partner.getCaption(), partner.getId() == 1311 || partner.getId() == 1312);
        // The recorded intent is only captured by the shadow, not launched, so start builds the
        // detail activity from it to check the displayed caption.
        detail = start(intent);
        idle(1000);
        assertTrue(text(detail), text(detail).contains(partner.getCaption()));
    }

    @Test
    public void exhibitorsWithTheirPlaceLinkAndDetail() {
        ActivityContentExhibitor exhibitors = open(ActivityContentExhibitor.class, "Exhibitors");
        View root = exhibitors.getWindow().getDecorView();
        // The exhibitor row shows name, description and stand, line by line.
        assertTrue(text(exhibitors), text(exhibitors).contains("Coatings Ltd.\nIndustrial coatings.\nStand B4\n"));
        click(row(root, "Coatings Ltd."), exhibitors.getString(R.string.button_open_link));
        assertEquals("https://www.example.com/coatings", started().getDataString());

        // Clicking CorroTech's row opens its detail screen; Coatings Ltd. does not, as the later
        // rule test shows.
        row(root, "CorroTech").performClick();
        ActivityContentExhibitorDetail detail = next(ActivityContentExhibitorDetail.class);
        idle(1000);
        String shown = text(detail);
        assertTrue(shown, shown.contains("CorroTech develops sensors"));
        assertTrue(shown, shown.contains("Stand A1\nhttps://www.example.com/corrotech\n"));
    }

    @Test
    public void socialNetworksOpenTheirLinks() {
        // Social networks opens a dialog rather than an activity, so the test clicks the drawer
        // entry itself instead of calling open.
        click(openDrawer(firstStart()), "Social networks");
        Dialog dialog = dialog();
        // The grid lays out its cells after the dialog shows; three networks give three children,
        // and child 1 opens the second link.
        idle(500);
        GridView grid = all(dialog.getWindow().getDecorView(), GridView.class, new ArrayList<>()).get(0);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(1).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://twitter.com/eurocorr", intent.getDataString());
    }

    // ---- the rules underneath

    @Test
    public void mapSkipsPlacesWithoutBothCoordinatesAndAsksForTheLocationOnce() {
        ActivityContentMaps maps = open(ActivityContentMaps.class, "Venue & info", "Maps");
        GoogleMap map = map(maps.getSupportFragmentManager().findFragmentById(R.id.map));
        Spinner spinner = maps.findViewById(R.id.spinner_maps);
        // Position 1 of the spinner is the venue map; selecting it reloads the markers for that
        // map.
        assertEquals("Venue map", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        idle(500);
        // Two markers remain for this map because places lacking either coordinate are skipped.
        assertEquals(2, map.getMarkers().size());
        // The camera is fitted to the markers, so the bounds span their latitudes, 49.1880 to
        // 49.2004.
        LatLngBounds bounds = map.getCameraUpdate().getBounds();
        assertEquals(49.1880, bounds.southwest.latitude, 1e-9);
        assertEquals(49.2004, bounds.northeast.latitude, 1e-9);

        ShadowActivity.PermissionsRequest asked = shadowOf(maps).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Answering with a denial and then pausing and resuming checks that a resume does not ask
        // again: assertSame shows the last request is still the first one.
        maps.onRequestPermissionsResult(0, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(maps);
        system.callActivityOnResume(maps);
        idle(500);
        assertSame(asked, shadowOf(maps).getLastRequestedPermission());
        assertFalse(map.isMyLocationEnabled());
        assertEquals(2, map.getMarkers().size());

        // Once the permission is granted, the next resume turns on the my-location layer without a
        // new request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        system.callActivityOnPause(maps);
        system.callActivityOnResume(maps);
        idle(500);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void listItemsAreMarkedReadPerCategoryWhenTheirScreenOpens() {
        View menu = openDrawer(firstStart());
        click(menu, "Venue & info");
        // Before opening, each category shows unread/total, with all four places and all three
        // photos unread.
        assertTrue(text(menu), text(menu).contains("Useful places\n4/4\nGallery\n3/3\n"));
        click(menu, "Useful places");
        ActivityContentList list = next(ActivityContentList.class);
        idle(1500);

        menu = openDrawer(list);
        // After the places screen has opened, its badge drops to the bare total, 4, while Gallery
        // still reads 3/3.
        assertTrue(text(menu), text(menu).contains("Useful places\n4\nGallery\n3/3\n"));
        // The repository count is run on the io scheduler and blocked on. It still reports 3
        // unread for 1202 while Gallery remains unopened.
        assertEquals(Long.valueOf(3), CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository()
                .countUnread(1202L).firstElement().subscribeOn(Schedulers.io()).blockingGet());
        click(menu, "Gallery");
        ActivityContentGallery gallery = next(ActivityContentGallery.class);
        idle(1500);
        // Opening Gallery marks its three photos read, so both badges now show only totals.
        assertTrue(text(openDrawer(gallery)).contains("Useful places\n4\nGallery\n3\n"));
    }

    @Test
    public void detailsOpenOnlyForExhibitorsAndPartnersWithALongDescription() {
        ActivityContentExhibitor exhibitors = open(ActivityContentExhibitor.class, "Exhibitors");
        row(exhibitors.getWindow().getDecorView(), "Coatings Ltd.").performClick();
        idle(500);
        // Coatings Ltd. has only a short description, so a click on its row starts nothing, even
        // after idling.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The partners screen is reached from the exhibitors screen's own drawer, so both checks
        // run in one session.
        ActivityContentPartner partners = openFromDrawer(exhibitors, ActivityContentPartner.class, "Partners");
        row(partners.getWindow().getDecorView(), "Czech Corrosion Society").performClick();
        idle(500);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void galleryButtonsStopAtTheFirstAndTheLastPhoto() {
        ActivityContentGallery gallery = open(ActivityContentGallery.class, "Venue & info", "Gallery");
        RecyclerView photos = gallery.findViewById(R.id.recycler_view);
        // Child 2 is the last of the three photos: next is hidden and previous is shown.
        photos.getChildAt(2).performClick();
        ActivityGalleryItem last = next(ActivityGalleryItem.class);
        idle(1500);
        assertEquals(View.INVISIBLE, last.buttonNext.getVisibility());
        assertEquals(View.VISIBLE, last.buttonPrevious.getVisibility());

        // The gallery screen stays in the RecyclerView's hands, so clicking child 0 opens the
        // first photo, where only previous is hidden.
        photos.getChildAt(0).performClick();
        ActivityGalleryItem first = next(ActivityGalleryItem.class);
        idle(1500);
        assertEquals(View.INVISIBLE, first.buttonPrevious.getVisibility());
        assertEquals(View.VISIBLE, first.buttonNext.getVisibility());
    }
}
