/*
 * Supplies ViewPager pages for gallery images. Each page inflates an image layout, loads one of
 * the entity's two URLs through Glide with a fallback drawable, and forwards taps to an
 * IImageOnClickListener. When zoom is enabled, each page also gets its own ScaleZoomImageListener,
 * driven by a scale detector and a gesture detector. The shared zoomCallback is handed to every
 * such listener so the owner can react when zooming starts and ends. Page objects are the inflated
 * views, matched by identity and removed on destroy.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import mx.com.beltario.R;
import mx.com.beltario.data.entities.product.ImageFromGalleryEntity;

public class CarouselGalleryImagePageAdapter extends PagerAdapter {

    private List<ImageFromGalleryEntity> galleryImages;
    private LayoutInflater layoutInflater;
    private IImageOnClickListener listener;
    private boolean isZoomEnabled;
    private ScaleZoomImageListener.IScaleZoomCallback zoomCallback;

    CarouselGalleryImagePageAdapter(List<ImageFromGalleryEntity> galleryImages, LayoutInflater layoutInflater, IImageOnClickListener listener, boolean isZoomEnabled, ScaleZoomImageListener.IScaleZoomCallback zoomCallback) {
        this.galleryImages = galleryImages;
        this.layoutInflater = layoutInflater;
        this.listener = listener;
        this.isZoomEnabled = isZoomEnabled;
        this.zoomCallback = zoomCallback;
    }

    @Override
    public int getCount() {
        return galleryImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = Objects.requireNonNull(layoutInflater).inflate(R.layout.control_carousel_itemimage, container, false);
        ImageView imageBanner = view.findViewById(R.id.image_banner);
        final ImageFromGalleryEntity imageFromGalleryEntity = galleryImages.get(position);
        // The zoom flag picks the URL for every page of the adapter, so a zoom-enabled gallery
        // always loads getUrlForZoom and a plain one always loads getUrlNormal.
        String urlImage = isZoomEnabled ? imageFromGalleryEntity.getUrlForZoom() : imageFromGalleryEntity.getUrlNormal();
        Glide.with(container.getContext())
                .load(urlImage)
                .error(R.drawable.generica)
                .into(imageBanner);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(imageFromGalleryEntity);
                }
            }
        });

        if (isZoomEnabled) {

            // Each page gets its own listener and detectors, so gesture state on one page never
            // carries over to another. The ScaleZoomImageListener acts on this page's ImageView.
            ScaleZoomImageListener scaleZoomImageListener = new ScaleZoomImageListener(imageBanner, 1.3f, zoomCallback);
            final ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(container.getContext(), scaleZoomImageListener);
            final GestureDetector mGestureDetector = new GestureDetector(container.getContext(), scaleZoomImageListener);

            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Both detectors receive every event, with the scale detector first. Returning
                    // true claims the gesture from ACTION_DOWN onward, so later MOVE and UP events
                    // keep arriving here.
                    mScaleGestureDetector.onTouchEvent(event);
                    mGestureDetector.onTouchEvent(event);
                    return true;
                }
            });
        }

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


}
