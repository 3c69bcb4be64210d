/*
 * PagerAdapter whose page objects are the inflated views themselves. instantiateItem inflates a
 * layout id and attaches the view, isViewFromObject compares by identity, and destroyItem detaches
 * the same view.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter whose pages are whole layouts, one page per layout id, inflated when shown.
 */
public class CarouselLayoutPageAdapter extends PagerAdapter {

    private final int[] layouts;

    private final LayoutInflater layoutInflater;

    public CarouselLayoutPageAdapter(int[] layouts, LayoutInflater layoutInflater) {
        this.layouts = layouts;
        this.layoutInflater = layoutInflater;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added by hand, because the pager expects
        // instantiateItem to place the page in the container itself.
        View view = layoutInflater.inflate(layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
