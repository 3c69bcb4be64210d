/*
 * A compound view that hosts a CarouselViewPager above a row of dot indicators and can advance
 * pages automatically. An initCarousel variant must run first: it records the page count, installs
 * an adapter for fixed layouts, banners or gallery images, and registers this view as the
 * page-change listener so the dots redraw on every selection. For autoplay, startAnimation posts a
 * TimerUtils.TimerRunnable built on this view, which as ITimerController supplies the handler,
 * start time and interval and receives tick. tick advances only while not paused and only when the
 * pager still shows the page the previous tick left, which is tracked in lastIndexPage. During a
 * gallery zoom, zoomCallback switches off swiping on the pager.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;
import mx.com.beltario.data.entities.product.ImageFromGalleryEntity;
import mx.com.beltario.utils.TimerUtils;

public class CarouselSliderDots extends LinearLayout implements TimerUtils.ITimerController, ViewPager.OnPageChangeListener {

    /**
     * Interval between automatic advances, reported through getIntervalMiliseconds.
     */
    private static final int TIME_INTERVAL_MILISECONDS = 4000;
    private CarouselViewPager viewPager;
    private LinearLayout dotsLayout;
    private ICarouselSliderDotsCallback callback;
    /**
     * Page the pager was on after the last automatic move or tick. tick uses it to tell user
     * navigation apart from its own advances.
     */
    private int lastIndexPage = 0;

    private Handler animationHandler;
    private TimerUtils.TimerRunnable timerRunnable;
    private long startTime;
    /**
     * Pausing only makes tick skip its work; the timer itself keeps running until stopAnimation.
     */
    private boolean pause = false;
    /**
     * Page count recorded by initCarousel. It sizes the dots and bounds the wrap and clamp in the
     * navigation methods, and stays 0 until an initCarousel call.
     */
    private int numberOfPages;


    /**
     * Passed only to the gallery adapter, so the pager stops swiping while an image is being
     * zoomed and resumes when zooming ends.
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

    /**
     * This constructor inflates the layout and looks up the pager and dots.
     */
    public CarouselSliderDots(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_carousel_slider, this, true);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
    }

    public CarouselSliderDots(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initComponent(context, attrs);
    }

    public CarouselSliderDots(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponent(context, attrs);
    }

    public CarouselSliderDots(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initComponent(context, attrs);
    }

    /**
     * Repeats the inflation done by the one-argument constructor. viewPager and dotsLayout exist
     * only after this runs.
     */
    private void initComponent(final Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_carousel_slider, this, true);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
    }

    public void initCarousel(int[] layouts) {
        numberOfPages = layouts.length;
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Dots are drawn only for two or more pages; with zero or one page the dots row stays
        // empty.
        if (layouts.length > 1) {
            addBottomDots(0);
        }
        CarouselLayoutPageAdapter carouselLayoutPageAdapter = new CarouselLayoutPageAdapter(layouts, layoutInflater);
        viewPager.setAdapter(carouselLayoutPageAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    public void initCarousel(List<BannerEntity> bannerEntityList, IBannerOnClickListener listener) {
        numberOfPages = bannerEntityList.size();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (bannerEntityList.size() > 1) {
            addBottomDots(0);
        }
        // setFromLanding(true) makes failed banner loads show gray_rectangle instead of the
        // generic image.
        CarouselBannerPageAdapter carouselImagePageAdapter = new CarouselBannerPageAdapter(bannerEntityList, layoutInflater, listener).setFromLanding(true);
        viewPager.setAdapter(carouselImagePageAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    public void initCarouselGalleryImage(List<ImageFromGalleryEntity> galleryImages, IImageOnClickListener listener, boolean isZoomEnabled) {
        numberOfPages = galleryImages.size();
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (galleryImages.size() > 1) {
            addBottomDots(0);
        }
        CarouselGalleryImagePageAdapter carouselImagePageAdapter = new CarouselGalleryImagePageAdapter(galleryImages, layoutInflater, listener, isZoomEnabled, zoomCallback);
        viewPager.setAdapter(carouselImagePageAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    public void setCallback(ICarouselSliderDotsCallback callback) {
        this.callback = callback;
    }

    /**
     * Clones the current constraints, changes only the pager's ratio (a ConstraintLayout ratio
     * string such as "16:9"), and applies the result back, leaving the other constraints as they
     * were.
     */
    public void setDimensionRatio(String dimensionRatio) {
        ConstraintLayout constraintLayout = findViewById(R.id.layout_principal);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setDimensionRatio(viewPager.getId(), dimensionRatio);
        constraintSet.applyTo(constraintLayout);
    }

    public void addBottomDots(int currentPage) {
        // The array is sized from numberOfPages, so an initCarousel call must set the count before
        // dots are drawn.
        TextView[] dots = new TextView[this.numberOfPages];
        int colorsActive = getContext().getColor(R.color.dot_light_screen);
        int colorsInactive = getContext().getColor(R.color.dot_dark_screen);
        // Clearing first makes every call rebuild the row instead of adding to it.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
            dots[i].setGravity(Gravity.CENTER);
            dots[i].setTextSize(45);
            dots[i].setTextColor(colorsInactive);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            dots[i].setLayoutParams(layoutParams);
            dotsLayout.addView(dots[i]);
        }
        // Guards the empty case; currentPage must be below numberOfPages.
        if (dots.length > 0) {
            dots[currentPage].setTextColor(colorsActive);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // Redraws the whole row on each selection; with 4 pages, position 2 colours the third dot
        // active.
        addBottomDots(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void startAnimation() {
        // A Handler created with no arguments binds to the calling thread's Looper, so this must
        // run on a thread that has one, such as the UI thread.
        animationHandler = new Handler();
        timerRunnable = new TimerUtils.TimerRunnable(this);
        startTime = System.currentTimeMillis();
        animationHandler.post(timerRunnable);
    }

    public void pauseAnimation() {
        this.pause = true;
    }

    public void cancelPauseAnimation() {
        this.pause = false;
    }

    public void stopAnimation() {
        // The null check lets stopAnimation be called before startAnimation.
        if (timerRunnable != null) {
            timerRunnable.finish();
            animationHandler.removeCallbacks(timerRunnable);
        }
    }

    public void nextSlide() {
        int nextPos = viewPager.getCurrentItem() + 1;
        // Wraps past the end: with 4 pages, current item 3 gives 4, which becomes 0.
        nextPos = nextPos >= numberOfPages ? 0 : nextPos;
        // lastIndexPage is updated before the move so the next tick sees this page as its own
        // advance and keeps going.
        this.lastIndexPage = nextPos;
        viewPager.setCurrentItem(nextPos);
        if (callback != null) {
            callback.slideChanged();
        }
    }

    public int moveToLeft() {
        int nextPos = viewPager.getCurrentItem() - 1;
        // Clamps at the first page instead of wrapping.
        nextPos = nextPos < 0 ? 0 : nextPos;
        this.lastIndexPage = nextPos;
        viewPager.setCurrentItem(nextPos);
        if (callback != null) {
            callback.slideChanged();
        }
        return nextPos;
    }

    public int moveToRight() {
        int nextPos = viewPager.getCurrentItem() + 1;
        // Clamps at the last page: with 4 pages, current item 3 gives 4, which becomes 3.
        nextPos = nextPos >= numberOfPages ? numberOfPages - 1 : nextPos;
        this.lastIndexPage = nextPos;
        viewPager.setCurrentItem(nextPos);
        if (callback != null) {
            callback.slideChanged();
        }
        return nextPos;
    }

    public int getCurrentItemPos() {
        return viewPager.getCurrentItem();
    }

    /**
     * lastIndexPage is not updated here, so the next tick treats the change as user navigation.
     * For example, with lastIndexPage 0, moving to 2 makes the next tick record 2 without
     * advancing; the tick after that goes to 3.
     */
    public void setCurrentItemPos(int pos) {
        viewPager.setCurrentItem(pos);
    }


    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public Handler getTimerHandler() {
        return this.animationHandler;
    }

    @Override
    public int getIntervalMiliseconds() {
        return TIME_INTERVAL_MILISECONDS;
    }

    @Override
    public void tick(long millis, String watcherTag) {
        if (!pause) {
            // Only advance automatically if the user did not change the page since the last tick
            if (viewPager.getCurrentItem() == lastIndexPage) {
                nextSlide();
            } else {
                // After a manual swipe from 1 to 3, this tick only records 3. The next advance
                // then waits one more full interval.
                lastIndexPage = viewPager.getCurrentItem();
            }
        }
    }
}
