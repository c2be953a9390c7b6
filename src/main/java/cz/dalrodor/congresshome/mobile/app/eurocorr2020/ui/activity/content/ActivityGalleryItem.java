/*
 * Shows the items of one list category as a swipeable ViewPager gallery, with previous and next
 * arrows, an info button that opens a bottom sheet for the current item, and bars tinted with the
 * event color. onCreate reads the category and start position from the intent extras, injects
 * dependencies, sets and binds the layout, then wires the listeners and the adapter. When the
 * adapter's items arrive, its onLoad jumps to the start position, and each page selection keeps
 * startPosition, the subtitle and the button visibility in step. The activity registers on the
 * event bus in onResume and unregisters in onPause, so live events recolor the bars only while it
 * is in the foreground.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.GalleryItemAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetGalleryItemFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.transformer.ZoomOutPageTransformer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ActivityGalleryItem extends AppCompatActivity {
    /**
     * Stays null when the intent has no extras, and is then passed to the adapter as null.
     */
    protected ListCategory listCategory;
    /**
     * Taken from the application at create and on every resume, and replaced by the color of any
     * live event that carries one.
     */
    int bgColor;
    /**
     * Starts at the "position" extra, or 0, and is overwritten by every page selection, so a later
     * onLoad returns to the page last shown.
     */
    protected int startPosition = 0;

    @Inject
    protected SharedPreferences sharedPreferences;

    @BindView(R.id.app_bar_layout) protected AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) protected Toolbar toolbar;

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.image_button_previous) public ImageView buttonPrevious;
    @BindView(R.id.image_button_next) public ImageView buttonNext;
    @BindView(R.id.image_button_info) public ImageView buttonInfo;

    protected ActionBar actionBar;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected BottomSheetGalleryItemFragment bottomSheetGalleryItemFragment;
    GalleryItemAdapter galleryItemAdapter;

    /**
     * Subclasses can override this to use another layout, but it must still contain every bound
     * id, or binding throws.
     */
    protected int getContentView() {
        return R.layout.activity_content_gallery_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            listCategory = (ListCategory) bundle.getSerializable("category");
            startPosition = bundle.getInt("position", 0);
        }

        // Injection has to happen before onLiveEvent can run, because that method writes to
        // sharedPreferences.
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);

        bgColor = CongresshomeApplication.getEventColor();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lollipop and later can tint the status bar itself; older versions get the decor
        // background tinted instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(bgColor);
            decorView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            decorView.setBackgroundColor(bgColor);
        }

        setContentView(getContentView());
        // Binding looks views up in the decor view, so it only works after setContentView.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Non-null here because setSupportActionBar was just given the toolbar.
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setTitle(getString(R.string.app_name));

        toolbar.setTitle(getString(R.string.app_name));
        // This generic subtitle lasts only until a page is selected; onPageSelected replaces it
        // with the position and caption.
        toolbar.setSubtitle(getString(R.string.activity_title_gallery_item));

        buttonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows need no bounds check of their own, because page selection hides the
                // previous arrow on the first page and the next arrow on the last.
                viewPager.setCurrentItem(viewPager.getCurrentItem() -1, true);
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() +1, true);
            }
        });
        buttonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int currentPage = viewPager.getCurrentItem();
                // Indexes the adapter's items by the current page, so it relies on the items
                // having been loaded.
                ListItem listItem = (ListItem) galleryItemAdapter.getItems().get(currentPage);
                onBottomSheet(listItem);
            }
        });

        // The anonymous adapter is created before it is assigned to galleryItemAdapter, but onLoad
        // reads that field only when items arrive. Example: startPosition 3 with 4 items shows the
        // previous arrow, and since 3 + 1 == 4 it hides the next arrow.
        galleryItemAdapter = new GalleryItemAdapter(this, listCategory) {
            @Override
            public void onLoad(List<?> newItems) {
                super.onLoad(newItems);

                viewPager.setCurrentItem(startPosition, true);

                if (startPosition == 0) {
                    buttonPrevious.setVisibility(View.INVISIBLE);
                } else {
                    buttonPrevious.setVisibility(View.VISIBLE);
                }
                if (startPosition + 1 == galleryItemAdapter.getCount()) {
                    buttonNext.setVisibility(View.INVISIBLE);
                } else {
                    buttonNext.setVisibility(View.VISIBLE);
                }
            }
        };
        viewPager.setAdapter(galleryItemAdapter);
        // Passing true makes the pager draw pages in reverse order, so the zoom-out effect layers
        // correctly.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                startPosition = position;

                final int currentPage = position;
                // countPages is the one-based page number. Example: position 2 among 5 items
                // captioned "Hall" gives the subtitle "3 / 5 - Hall".
                int countPages = position + 1;
                ListItem listItem = (ListItem) galleryItemAdapter.getItems().get(currentPage);
                toolbar.setSubtitle(countPages + " / " + galleryItemAdapter.getItems().size() + " - " + listItem.getCaption());

                if (currentPage == 0) {
                    buttonPrevious.setVisibility(View.INVISIBLE);
                } else {
                    buttonPrevious.setVisibility(View.VISIBLE);
                }
                // On the last page countPages equals the item count, for instance 5 == 5, so the
                // next arrow is hidden.
                if (countPages == galleryItemAdapter.getCount()) {
                    buttonNext.setVisibility(View.INVISIBLE);
                } else {
                    buttonNext.setVisibility(View.VISIBLE);
                }
                // Info button only when the item has details to show
                if (TextUtils.hasText(listItem.getDescriptionShort())
                        || TextUtils.hasText(listItem.getDescriptionLong())
                        || TextUtils.hasText(listItem.getLink())
                        || (listItem.getDocument() != null && TextUtils.hasText(listItem.getDocument().getUri()))
                        || (listItem.getMapCoordinates() != null && TextUtils.hasText(listItem.getMapCoordinates().getLongitude()) && TextUtils.hasText(listItem.getMapCoordinates().getLatitude()))
                ) {
                    // Map coordinates count only when both longitude and latitude have text, and a
                    // document counts only when its URI has text. GONE frees the button's space,
                    // while the arrows use INVISIBLE and keep their place.
                    buttonInfo.setVisibility(View.VISIBLE);
                } else {
                    buttonInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering here pairs with registering in initOnResume, so the activity is registered
        // at most once per resume. clear disposes pending subscriptions but leaves the container
        // usable for the next resume.
        CongresshomeApplication.getEventBus().unregister(this);
        compositeDisposable.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        initOnResume();
    }

    /**
     * Subclasses can extend this hook. It re-reads the color in case it changed while the activity
     * was paused.
     */
    protected void initOnResume() {
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();

        toolbar.setBackgroundColor(bgColor);

        appBarLayout.setBackgroundColor(bgColor);
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; the view updates here
     * rely on events being posted from the main thread.
     */
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        Event event = liveEvent.getEvent();
        if (event != null && event.getColor() != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The
            // parsed color is saved under "event_color" so it outlives this screen.
            bgColor = Color.parseColor(event.getColor());
            sharedPreferences.edit().putInt("event_color", bgColor).apply();

            toolbar.setBackgroundColor(bgColor);

            appBarLayout.setBackgroundColor(bgColor);
        }
    }

    /**
     * Each tap builds a new sheet that receives the item as a serializable "listItem" argument. A
     * fragment not yet added has a null tag, so the sheet is shown without one.
     */
    public void onBottomSheet(ListItem listItem) {
        bottomSheetGalleryItemFragment = new BottomSheetGalleryItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listItem", listItem);
        bottomSheetGalleryItemFragment.setArguments(bundle);
        bottomSheetGalleryItemFragment.show(getSupportFragmentManager(), bottomSheetGalleryItemFragment.getTag());
    }
}
