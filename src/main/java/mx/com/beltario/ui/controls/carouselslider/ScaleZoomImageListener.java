/*
 * Drives pinch zoom, drag panning and double-tap reset for one ImageView by setting the view's
 * scale and translation properties directly. The detectors call onScale to multiply and clamp the
 * factor, onScroll to pan when not zooming, and onDoubleTapEvent to restore scale 1 and offset 0.
 * The callback is told when a pinch starts and when a double-tap reset happens, so a host pager
 * can disable and re-enable swiping.
 */
package mx.com.beltario.ui.controls.carouselslider;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ScaleZoomImageListener implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private ImageView mImageView;
    private float mScaleFactor;

    private float xPosition = 0.0f;
    private float yPosition = 0.0f;

    private IScaleZoomCallback callback;
    private boolean isZooming = false;

    /**
     * Only the translation is applied here; the initial scale factor reaches the view on the first
     * pinch or reset.
     */
    ScaleZoomImageListener(ImageView imageView, float scaleFactor, IScaleZoomCallback callback) {
        mImageView = imageView;
        mScaleFactor = scaleFactor;
        this.callback = callback;

        translateToPosition();
    }

    private void scaleToFactor() {
        mImageView.setScaleX(mScaleFactor);
        mImageView.setScaleY(mScaleFactor);
    }

    private void translateToPosition() {
        mImageView.setTranslationX(xPosition);
        mImageView.setTranslationY(yPosition);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mScaleFactor *= detector.getScaleFactor();
        // The running factor stays within 0.1 to 10: a factor of 8 times a detector step of 1.5
        // gives 12, which is clamped to 10.
        mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

        scaleToFactor();

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        this.isZooming = true;
        if (callback != null)
            callback.onZoomBegin();

        return true;
    }

    /**
     * Clears isZooming so panning resumes, but onZoomEnd is not called here; only a double-tap
     * reset sends it.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        this.isZooming = false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    /**
     * GestureDetector calls this for each event inside a double tap, so the reset and onZoomEnd
     * can run more than once per double tap.
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        mScaleFactor = 1.0f;
        xPosition = 0.0f;
        yPosition = 0.0f;

        scaleToFactor();
        translateToPosition();

        if (callback != null)
            callback.onZoomEnd();

        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * A pan step is kept only when the scaled size minus the new offset still exceeds the unscaled
     * size. For example, at width 100 and scale 2 (max 200), an offset of 50 gives 150 > 100 and
     * is kept, while 120 gives 80 and is dropped. At scale 1 the check is never passed, so there
     * is no panning.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if(!isZooming) {

            // Reads the scale back from the view, which scaleToFactor keeps equal to mScaleFactor.
            float maxYPosition = Math.round(mImageView.getHeight() * mImageView.getScaleY());
            float maxXPosition = Math.round(mImageView.getWidth() * mImageView.getScaleX());

            float moveXPosition = xPosition - distanceX;
            if (Math.abs(maxXPosition - Math.abs(moveXPosition)) > mImageView.getWidth()) {
                xPosition = moveXPosition;
            }

            float moveYPosition = yPosition - distanceY;
            if (Math.abs(maxYPosition - Math.abs(moveYPosition)) > mImageView.getHeight()) {
                yPosition = moveYPosition;
            }

            translateToPosition();
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public interface IScaleZoomCallback {
        void onZoomBegin();
        void onZoomEnd();
    }
}
