/*
 * Runs a swipeable slide show: subclasses add fragments with addSlide, a FragmentPagerAdapter
 * serves them to the pager, and each page change updates which of Skip, Next and Done is shown.
 * Next moves the pager one page on, while Skip and Done pass the current slide to hooks that do
 * nothing here and that subclasses may override. Which slide counts as the last comes from
 * slidesNumber, which subclasses set, and not from the number of slides added. With colour
 * transitions on, swiping blends the backgrounds of two neighbouring intro fragments.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.Scroller;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.IntroFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A slide show of intro fragments with the Skip, Next and Done buttons (in the manner of the AppIntro library).
 */
public abstract class BasicIntroActivity extends AppCompatActivity {
    private static final String TAG = BasicIntroActivity.class.getSimpleName();

    protected IntroViewPager pager;
    /**
     * Must equal the slide count for the buttons to be right, since updateButtons treats page
     * slidesNumber - 1 as the last. While it stays 0, no page counts as last, so Skip and Next
     * stay visible and Done stays hidden.
     */
    protected int slidesNumber;

    /**
     * The slides in page order. The adapter reads this list directly, so addSlide must notify the
     * adapter after each change.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private FragmentPagerAdapter pagerAdapter;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;
    private boolean progressButtonEnabled = true;
    private boolean colorTransitionsEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // The view_pager in activity_intro must be an IntroViewPager, or this assignment fails
        // with a ClassCastException.
        pager = findViewById(R.id.view_pager);
        skipButton = findViewById(R.id.button_skip);
        nextButton = findViewById(R.id.button_next);
        doneButton = findViewById(R.id.button_done);

        // getItem is called only for positions that have no fragment yet, and fragments the
        // adapter has already made are reused.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the swipe and positionOffset is the fraction
                // moved toward the next page. On the last page the min makes the next slide the
                // same fragment, so it keeps its own colour. For example, at position 1 with
                // offset 0.25, slides 1 and 2 both get the colour a quarter of the way from slide
                // 1's colour to slide 2's. With no slides the guard skips the blend.
                if (colorTransitionsEnabled && position < fragments.size()) {
                    Fragment next = fragments.get(Math.min(position + 1, fragments.size() - 1));
                    blendColors(fragments.get(position), next, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The buttons change only when a page is selected, not during the swipe.
                updateButtons();
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentSlide is null when no slide has been added.
                onSkipPressed(getCurrentSlide());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so pressing Next on the last page leaves the pager
                // where it is.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(getCurrentSlide());
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate, so the first button state reflects the
        // slides and settings that onCreate applied.
        updateButtons();
    }

    public void addSlide(Fragment fragment) {
        fragments.add(fragment);
        // The pager re-reads getCount, so the new slide can be shown. pagerAdapter is null until
        // super.onCreate has run, so this must be called after it.
        pagerAdapter.notifyDataSetChanged();
    }

    public void setSkipText(String text) {
        skipButton.setText(text);
    }

    public void setDoneText(String text) {
        doneButton.setText(text);
    }

    /**
     * FLAG_FULLSCREEN hides the status bar, and clearing it shows the bar again.
     */
    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Shows the Next button (Done on the last slide). */
    public void setProgressButtonEnabled(boolean progressButtonEnabled) {
        this.progressButtonEnabled = progressButtonEnabled;
        updateButtons();
    }

    /** Blends the background colours of the intro slides while swiping. */
    public void setColorTransitionsEnabled(boolean colorTransitionsEnabled) {
        // Takes effect from the next scroll callback; setting it does not change any colour by
        // itself.
        this.colorTransitionsEnabled = colorTransitionsEnabled;
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private Fragment getCurrentSlide() {
        // Expects the pager's current index to be inside the list; for an empty list it returns
        // null instead of reading index 0.
        return fragments.isEmpty() ? null : fragments.get(pager.getCurrentItem());
    }

    private void updateButtons() {
        // With the progress button disabled, Next and Done are both gone, while Skip still follows
        // the last-page test.
        boolean last = pager.getCurrentItem() == slidesNumber - 1;
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes nothing unless both slides are IntroFragments with created views. ArgbEvaluator
     * interpolates each colour channel, so offset 0 gives the current slide's colour and offset 1
     * gives the next slide's.
     */
    private void blendColors(Fragment current, Fragment next, float offset) {
        if (current instanceof IntroFragment && next instanceof IntroFragment
                && current.getView() != null && next.getView() != null) {
            int color = (Integer) argbEvaluator.evaluate(offset,
                    ((IntroFragment) current).getColor(), ((IntroFragment) next).getColor());
            current.getView().setBackgroundColor(color);
            next.getView().setBackgroundColor(color);
        }
    }

    /**
     * The slide pager; its page change animation can be slowed down.
     */
    public static class IntroViewPager extends ViewPager {
        /**
         * Multiplies the duration of each scroll the pager starts: 1 keeps the default, and 2
         * makes page changes take twice as long.
         */
        private double scrollDurationFactor = 1d;

        public IntroViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
            try {
                // The pager's private interpolator and scroller fields are reached by reflection,
                // so the replacement Scroller keeps the same easing and only its duration changes.
                Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
                interpolator.setAccessible(true);
                Field scroller = ViewPager.class.getDeclaredField("mScroller");
                scroller.setAccessible(true);
                scroller.set(this, new Scroller(context, (Interpolator) interpolator.get(null)) {
                    @Override
                    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                        // The cast to int truncates: a 250 ms scroll with factor 1.5 lasts 375 ms,
                        // and with factor 0.3 it lasts 75 ms.
                        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                    }
                });
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // If either field cannot be found or accessed, the pager keeps its own scroller
                // and setScrollDurationFactor has no effect.
                Log.w(TAG, "the default scroller of the pager is used", e);
            }
        }

        public void setScrollDurationFactor(double scrollDurationFactor) {
            this.scrollDurationFactor = scrollDurationFactor;
        }
    }
}
