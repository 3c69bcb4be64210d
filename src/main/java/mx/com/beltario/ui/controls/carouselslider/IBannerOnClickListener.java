package mx.com.beltario.ui.controls.carouselslider;

import mx.com.beltario.data.entities.home.BannerEntity;

/**
 * Receives banner clicks and touch lifecycle events reported by the slider pages.
 */
public interface IBannerOnClickListener {
    void onItemClick(BannerEntity item);
    void onBeginTouch();
    void onEndTouch();
    void onSwipe();
}
