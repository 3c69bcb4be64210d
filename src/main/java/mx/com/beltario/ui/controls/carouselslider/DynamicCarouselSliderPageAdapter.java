/*
 * Supplies ViewPager pages for a DynamicSlider list. Each page inflates a banner layout and loads
 * the item's source into the image with Glide, using a fallback drawable on error. Each page also
 * reports touch begin, swipe and end to the IBannerOnClickListener. The inflated view itself is
 * the page key, so isViewFromObject compares by identity and destroyItem removes that view from
 * the container.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.dynamicLanding.DynamicSlider;

public class DynamicCarouselSliderPageAdapter extends PagerAdapter {
    private List<DynamicSlider> sliderList;
    private LayoutInflater layoutInflater;
    private IBannerOnClickListener listener;
    /**
     * Holds the x coordinate from the last ACTION_DOWN; it is shared by all pages this adapter
     * creates.
     */
    private float coorX;

    DynamicCarouselSliderPageAdapter(List<DynamicSlider> slider, LayoutInflater layoutInflater, IBannerOnClickListener listener) {
        this.sliderList = slider;
        this.layoutInflater = layoutInflater;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = Objects.requireNonNull(layoutInflater).inflate(R.layout.control_carousel_itembanner, container, false);

        final ImageView imageView = view.findViewById(R.id.image_banner);
        DynamicSlider item = sliderList.get(position);

        // On a load failure Glide shows R.drawable.generica in place of the banner.
        RequestBuilder<Drawable> loader = Glide.with(container.getContext()).load(item.getSrc()).error(R.drawable.generica);
        loader.into(imageView);

        container.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        coorX = event.getX();
                        if (listener != null)
                            listener.onBeginTouch();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Movement beyond 50 px in either direction counts as a swipe: a down at
                        // 300 and an up at 240 gives 300 > 290, so onSwipe fires.
                        if (coorX > event.getX() + 50 || coorX < event.getX() - 50) {
                            if (listener != null)
                                listener.onSwipe();
                        }

                        // onEndTouch is called for both up and cancel, swipe or not, and matches
                        // the onBeginTouch from the down event.
                        if (listener != null)
                            listener.onEndTouch();

                        long pressTime = event.getEventTime() - event.getDownTime();
                        float fPressTime = (pressTime / 1000);

                        // Long presses consume the event
                        if (fPressTime > .5) {
                            return true;
                        }

                        break;
                }

                // Returning false leaves the event to the view's own touch handling, including the
                // click listener set above.
                return false;
            }
        });

        return view;
    }

    /**
     * The page count comes straight from the list size, so the list's size must stay stable while
     * the adapter is attached.
     */
    @Override
    public int getCount() {
        return sliderList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

}
