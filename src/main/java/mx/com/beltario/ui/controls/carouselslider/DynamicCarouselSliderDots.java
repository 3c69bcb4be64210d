/*
 * Wraps a ViewPager carousel with a row of bullet dots and an optional auto-advance timer. One of
 * the initCarousel variants sets the page count, draws the dots and attaches the matching adapter.
 * It also registers this view as page listener, so every selected page redraws the dots.
 * startAnimation posts a TimerUtils.TimerRunnable on a fresh Handler, and each tick advances one
 * slide unless paused or the user has moved the pager since the last tick. The navigation methods
 * move the pager, store the new index in lastIndexPage and notify the optional callback;
 * stopAnimation finishes and unposts the runnable.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicSlider;
import mx.com.beltario.data.entities.product.ImageFromGalleryEntity;
import mx.com.beltario.utils.TimerUtils;

public class DynamicCarouselSliderDots extends LinearLayout implements TimerUtils.ITimerController, ViewPager.OnPageChangeListener {

    private CarouselViewPager viewPager;
    private LinearLayout dotsLayout;
    private int numberOfPages;
    private Handler animationHandler;
    private TimerUtils.TimerRunnable timerRunnable;
    private ICarouselSliderDotsCallback callback;
    private long startTime;
    /**
     * Page the timer last moved to or observed; tick compares it with the pager's current page to
     * detect manual swipes.
     */
    private int lastIndexPage = 0;
    /**
     * Returned through getIntervalMiliseconds as the auto-advance period in milliseconds.
     */
    private static final int TIME_INTERVAL_MILISECONDS = 4000;
    /**
     * Checked only in tick; while true, ticks keep arriving but never change the page.
     */
    private boolean pause = false;

    /**
     * This constructor inflates the layout and looks up viewPager and dotsLayout, so
     * initCarousel and navigation calls work on an instance built this way.
     */
    public DynamicCarouselSliderDots(Context context) {
        super(context);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.control_carousel_slider, this, true);

        viewPager = this.findViewById(R.id.view_pager);
        dotsLayout = this.findViewById(R.id.layoutDots);
    }

    public DynamicCarouselSliderDots(Context context, AttributeSet attrs) {
        super(context, attrs);

        initComponent(context, attrs);
    }

    public DynamicCarouselSliderDots(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initComponent(context, attrs);
    }

    public DynamicCarouselSliderDots(Context context, AttributeSet attrs, int defStyle, int defStyleres) {
        super(context, attrs, defStyle, defStyleres);

        initComponent(context, attrs);
    }

    /**
     * Shared by the attribute-based constructors; it inflates the same layout as the
     * single-argument constructor, so every constructor leaves viewPager and dotsLayout set.
     */
    private void initComponent(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.control_carousel_slider, this, true);

        viewPager = this.findViewById(R.id.view_pager);
        dotsLayout = this.findViewById(R.id.layoutDots);
    }

    public void initCarousel(int[] imagenes) {

        // numberOfPages must be set before addBottomDots, which sizes the dot array from it.
        numberOfPages = imagenes.length;

        int selectedPosition = 0;

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A single page gets no dots; the dots layout is left as it was.
        if (imagenes.length > 1 )
            addBottomDots(selectedPosition);

        CarouselLayoutPageAdapter pagerAdapter = new CarouselLayoutPageAdapter(imagenes, layoutInflater);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(this);
    }

    public void initCarousel(List<DynamicSlider> imagenes, IBannerOnClickListener listener) {

        numberOfPages = imagenes.size();

        int selectedPosition = 0;

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (imagenes.size() > 1 )
            addBottomDots(selectedPosition);

        DynamicCarouselSliderPageAdapter pagerAdapter = new DynamicCarouselSliderPageAdapter(imagenes, layoutInflater, listener);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(this);
    }

    public void initCarouselGalleryImage(List<ImageFromGalleryEntity> imagenes, IImageOnClickListener listener, boolean enableZoom) {

        numberOfPages = imagenes.size();

        int selectedPosition = 0;

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (imagenes.size() > 1 )
            addBottomDots(selectedPosition);

        // zoomCallback is handed to the gallery adapter so pinch zoom can lock swiping.
        CarouselGalleryImagePageAdapter pagerAdapter = new CarouselGalleryImagePageAdapter(imagenes, layoutInflater, listener, enableZoom, zoomCallback);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(this);
    }

    public void setCallback(ICarouselSliderDotsCallback callback) {
        this.callback = callback;
    }

    /**
     * The argument uses ConstraintLayout ratio syntax, e.g. "16:9"; the current constraints are
     * cloned so only the pager's ratio changes.
     */
    public void setDimensionRatio(String dimension) {
        ConstraintLayout constraintLayout = this.findViewById(R.id.layout_principal);

        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(constraintLayout);
        constraintSet.setDimensionRatio(viewPager.getId(), dimension);
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Discards and recreates every dot on each call, then colors only currentPage as active, so
     * currentPage must be below numberOfPages.
     */
    public void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[numberOfPages];

        int colorActive = getContext().getColor(R.color.dot_light_screen);
        int colorInactive = getContext().getColor(R.color.dot_dark_screen);

        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);

            dots[i].setGravity(Gravity.CENTER);
            dots[i].setTextSize(45);
            dots[i].setTextColor(colorInactive);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0,5,0);

            dots[i].setLayoutParams(layoutParams);

            dotsLayout.addView(dots[i]);
        }

        // Guards the zero-page case, where indexing dots would throw.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorActive);
    }

    /**
     * Disables pager swiping while a pinch is in progress; swiping resumes only when onZoomEnd is
     * called.
     */
    ScaleZoomImageListener.IScaleZoomCallback zoomCallback = new ScaleZoomImageListener.IScaleZoomCallback() {
        @Override
        public void onZoomBegin() {
            viewPager.setSwipedEnabled(false);
        }

        @Override
        public void onZoomEnd() {
            viewPager.setSwipedEnabled(true);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs for both user swipes and programmatic setCurrentItem calls, keeping the active dot
        // in step with the pager.
        addBottomDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Uses a Handler on the calling thread's looper and records startTime, which the runnable
     * reads through getStartTime.
     */
    public void startAnimation(){
        animationHandler = new Handler();
        timerRunnable = new TimerUtils.TimerRunnable(this);
        startTime = System.currentTimeMillis();
        animationHandler.post(timerRunnable);
    }

    public void pauseAnimation() {
        pause = true;
    }

    public void cancelPauseAnimation() { pause = false; }

    /**
     * Does nothing if startAnimation was never called.
     */
    public void stopAnimation() {
        if(timerRunnable != null) {
            timerRunnable.finish();
            animationHandler.removeCallbacks(timerRunnable);
        }
    }

    /**
     * Wraps past the last page: with 3 pages, item 2 becomes 3, which is not below 3, so it resets
     * to 0.
     */
    public void nextSlide() {
        int currentItem = viewPager.getCurrentItem();
        currentItem+=1;
        if (currentItem >= numberOfPages ) {
            currentItem = 0;
        }
        // Recorded before the move so the next tick sees the pager on lastIndexPage and keeps
        // auto-advancing.
        lastIndexPage = currentItem;
        viewPager.setCurrentItem(currentItem);

        if (callback != null)
            callback.slideChanged();
    }

    /**
     * Clamps at the first page instead of wrapping and returns the resulting index; at index 0 it
     * stays 0 but still notifies the callback.
     */
    public int moveToLeft() {
        int currentItem = viewPager.getCurrentItem();
        currentItem-=1;
        if (currentItem < 0) {
            currentItem = 0;
        }

        lastIndexPage = currentItem;
        viewPager.setCurrentItem(currentItem);

        if (callback != null)
            callback.slideChanged();

        return currentItem;
    }

    /**
     * Clamps at the last page: with 3 pages, item 2 stays 2.
     */
    public int moveToRight() {
        int currentItem = viewPager.getCurrentItem();
        currentItem+=1;
        if (currentItem >= numberOfPages) {
            currentItem = numberOfPages -1;
        }

        lastIndexPage = currentItem;
        viewPager.setCurrentItem(currentItem);

        if (callback != null)
            callback.slideChanged();

        return currentItem;
    }

    public int getCurrentItemPos() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItemPos(int position) {
        viewPager.setCurrentItem(position);
    }


    /**
     * A manual swipe postpones one advance: with lastIndexPage 0, if the user swipes to 2 the tick
     * only records 2, and the following tick moves to 3.
     */
    @Override
    public void tick(long millisUntilFinished, String timeLeftFormated) {
        if (!pause) {
            if (viewPager.getCurrentItem() == lastIndexPage) {
                nextSlide();
            } else {
                lastIndexPage = viewPager.getCurrentItem();
            }
        }
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public Handler getTimerHandler() {
        return animationHandler;
    }

    @Override
    public int getIntervalMiliseconds() { return TIME_INTERVAL_MILISECONDS; }
}
