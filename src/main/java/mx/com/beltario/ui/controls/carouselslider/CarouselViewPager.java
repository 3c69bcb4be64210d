/*
 * A ViewPager whose swiping can be switched off at run time through isSwipedEnabled. While it is
 * false, the intercept and touch handlers return false without calling the superclass, so the
 * pager neither takes touches from its children nor drags between pages. CarouselSliderDots turns
 * it off while a gallery image is being zoomed.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CarouselViewPager extends ViewPager {

    private boolean isSwipedEnabled = true;

    public CarouselViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipedEnabled() { return isSwipedEnabled; }

    public void setSwipedEnabled(boolean swipedEnabled) { isSwipedEnabled = swipedEnabled; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while swiping is disabled the superclass never sees the event
        // and its drag tracking is not updated.
        return this.isSwipedEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.isSwipedEnabled && super.onTouchEvent(ev);
    }
}
