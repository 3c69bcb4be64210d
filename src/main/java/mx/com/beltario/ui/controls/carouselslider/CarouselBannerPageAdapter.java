/*
 * Supplies ViewPager pages for a list of BannerEntity items. Each page inflates a banner layout
 * and fills its image in one of two ways: it uses the entity's drawable directly, or it loads the
 * entity's source through Glide with a fallback image. Taps on a page go to an
 * IBannerOnClickListener, and the same listener hears touch begin, touch end and horizontal
 * swipes. fromLanding only chooses which error image Glide shows; it starts false and is changed
 * through the chainable setFromLanding. Each page object is its inflated view, so isViewFromObject
 * compares by identity and destroyItem removes that view.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.home.BannerEntity;

public class CarouselBannerPageAdapter extends PagerAdapter {

    private List<BannerEntity> bannerEntityList;
    private LayoutInflater layoutInflater;
    private boolean fromLanding;
    private IBannerOnClickListener listener;
    /**
     * X position of the most recent ACTION_DOWN. All pages of this adapter share it, and each
     * release compares against it to decide whether the gesture was a swipe.
     */
    private float coorX;

    CarouselBannerPageAdapter(List<BannerEntity> bannerEntityList, LayoutInflater layoutInflater, IBannerOnClickListener listener) {
        this.bannerEntityList = bannerEntityList;
        this.layoutInflater = layoutInflater;
        this.listener = listener;
        fromLanding = false;
    }

    @Override
    public int getCount() {
        return bannerEntityList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated unattached (false) because it is added to the container explicitly
        // further down, which ViewPager requires of instantiateItem.
        View view = Objects.requireNonNull(layoutInflater).inflate(R.layout.control_carousel_itembanner, container, false);
        ImageView imageBanner = view.findViewById(R.id.image_banner);
        final BannerEntity banner = bannerEntityList.get(position);
        // Drawable-type banners bypass Glide, so no network load or error image applies to them.
        if (bannerEntityList.get(position).isDrawableType()) {
            imageBanner.setImageDrawable(banner.getDrawable());
        } else {
            // The error image only appears when Glide fails to load the source; adapters built by
            // CarouselSliderDots set fromLanding to true and get gray_rectangle.
            int error = fromLanding ? R.drawable.gray_rectangle : R.drawable.generica;
            Glide.with(container.getContext())
                    .load(bannerEntityList.get(position).getSrc())
                    .error(error).into(imageBanner);
        }
        container.addView(view);
        // The lambda captures the final banner, so each page reports its own entity rather than
        // whatever position was last instantiated.
        view.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onItemClick(banner);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        coorX = event.getX();
                        if (listener != null) {
                            listener.onBeginTouch();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // A release is a swipe only if it lies more than 50 px from the down point.
                    // For a down at x=300, an up at 240 is a swipe (300 > 290), while an up at 260
                    // is not, and neither is exactly 50 px away.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A horizontal movement of more than 50px counts as a swipe
                        if ((coorX > event.getX() + 50 || coorX < event.getX() - 50) && listener != null) {
                            listener.onSwipe();
                        }
                        if (listener != null) {
                            listener.onEndTouch();
                        }
                        // The elapsed milliseconds are divided by 1000 in long arithmetic, so the
                        // result is whole seconds. A 900 ms press gives 0 and falls through; a
                        // 1200 ms press gives 1, which is above 0.5, so the up event is consumed
                        // and the view's own click handling does not see it.
                        if ((event.getEventTime() - event.getDownTime()) / 1000 > 0.5) {
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the view's default handling, which is what
                // lets the click listener fire on ordinary taps.
                return false;
            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public boolean isFromLanding() {
        return fromLanding;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CarouselBannerPageAdapter setFromLanding(boolean fromLanding) {
        this.fromLanding = fromLanding;
        return this;
    }

}
