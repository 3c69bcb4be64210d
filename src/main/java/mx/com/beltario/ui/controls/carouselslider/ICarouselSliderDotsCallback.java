package mx.com.beltario.ui.controls.carouselslider;

/**
 * Notified after the carousel moves by timer or navigation method.
 */
public interface ICarouselSliderDotsCallback {
    void slideChanged();
}
