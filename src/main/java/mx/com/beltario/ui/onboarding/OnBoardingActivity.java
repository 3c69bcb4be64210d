/*
 * Runs the first-launch tour: a ViewPager pages through five slide layouts while a row of dots and
 * the action button follow the selected page. The layouts array drives the pager adapter, the dot
 * count and the last-page check, so those three stay in step when a slide is added or removed.
 * Leaving by skip, or by pressing past the last slide, sets RESULT_CANCELED and finishes. Opening
 * the screen logs "tutorial_begin" and at once asks the controller to record the tour as seen, so
 * it counts as seen even if the user leaves on the first slide.
 */
package mx.com.beltario.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import mx.com.beltario.R;
import mx.com.beltario.ui.base.BaseActivity;

public class OnBoardingActivity extends BaseActivity<OnBoardingController> implements OnBoardingView {

    private ViewPager viewPager;
    ConstraintLayout layoutOnBoarding;
    private LinearLayout dotsLayout;
    /**
     * Slide layout ids in display order; their length fixes the page count used by the adapter,
     * addBottomDots, onPageSelected and nextSlide.
     */
    private int[] layouts;
    private Button nextBtn;
    private TextView skipTxt;

    /**
     * Launches with plain startActivity; the result code this screen sets on finishing is seen
     * only by callers that start it for a result.
     */
    public static void startOnBoardingActivity(Activity activity) {
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_on_boarding);

        layoutOnBoarding = findViewById(R.id.on_boarding);
        // Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(layoutOnBoarding, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Keep the content above the system bars with bottom padding
            v.setPadding(0, 0, 0,  insets.bottom);
            return windowInsets;
        });

        skipTxt = findViewById(R.id.text_skip);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        nextBtn = findViewById(R.id.btn_next);

        // layouts of all welcome sliders
        layouts = new int[]{R.layout.on_boarding_slide0, R.layout.on_boarding_slide1, R.layout.on_boarding_slide2, R.layout.on_boarding_slide3, R.layout.on_boarding_slide4
        };

        // adding bottom dots
        addBottomDots(0);

        // Initializing BaseAdapter pager
        OnBoardingPagerAdapter baseAdapter = new OnBoardingPagerAdapter(layouts, (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        // setting the baseAdapter
        viewPager.setAdapter(baseAdapter);

        // adding the page change listener of viewpager
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        skipTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping logs "tutorial_skip" and closes with the same RESULT_CANCELED code as
                // finishing the last slide, so the result code alone does not tell the two apart.
                getController().registerAnalytic(mFirebaseAnalytics, "tutorial_skip", null);
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
        });

        // Log analytics
        getController().registerAnalytic(mFirebaseAnalytics, "tutorial_begin", null);

        // Mark the tour as seen
        getController().saveAccess();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only the first display.
        getController().registerScreenName(mFirebaseAnalytics, this, "OnBoard");
    }

    @Override
    protected Integer getFragmentContainer() {
        // Returns null because this screen hosts no fragments; the pager inflates plain layouts
        // instead.
        return null;
    }

    @Override
    protected OnBoardingController initController() {
        return new OnBoardingController(this);
    }

    /**
     * Go to next page
     */
    public void nextSlide(View view) {
        // getItem already adds one, so current is the index of the next page. With five slides: on
        // page 3 current is 4, which is below 5, so the pager moves to page 4; on page 4 current
        // is 5 and the activity finishes.
        int current = getItem();

        if (current < layouts.length) {
            // move to next screen
            viewPager.setCurrentItem(current);
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
        }
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            // Runs on every page change, swipes included, not only after a button press.
            addBottomDots(position);

            // changing the next button text
            if (position == layouts.length - 1) {

                // last page: show the buy button
                getController().registerAnalytic(mFirebaseAnalytics, "tutorial_complete", null);
                // "tutorial_complete" is logged each time the last page is selected, so swiping
                // away and back logs it again. INVISIBLE rather than GONE keeps the skip text's
                // space, so neighbouring views do not move.
                skipTxt.setVisibility(View.INVISIBLE);

                nextBtn.setText(getString(R.string.text_buy));
                nextBtn.setBackground(getDrawable(R.drawable.button_radius_orange));
            } else {

                // still pages are left
                skipTxt.setVisibility(View.VISIBLE);


                nextBtn.setText(getString(R.string.next));
                nextBtn.setBackground(getDrawable(R.drawable.button_radius_green));
            }
        }

        // Scroll callbacks are left empty; only the settled page selection updates the UI.
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Adding bottom dots indicator
     */
    private void addBottomDots(int currentPage) {
        // One TextView per slide, recreated on every call; removeAllViews below clears the
        // previous set so dots never pile up.
        TextView[] dots = new TextView[layouts.length];

        int colorsActive = getColor(R.color.dot_light_screen);
        int colorsInactive = getColor(R.color.dot_dark_screen);


        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // Html.fromHtml turns the character reference into a single glyph; text size 45 makes
            // it big enough to read as a dot.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(45);
            dots[i].setTextColor(colorsInactive);
            dotsLayout.addView(dots[i]);
        }

        // Guards an empty layouts array; otherwise currentPage must lie between 0 and length minus
        // one or the index throws.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive);
    }

    private int getItem() {
        // One-based position of the current page, which equals the zero-based index of the next
        // page.
        return viewPager.getCurrentItem() + 1;
    }
}
