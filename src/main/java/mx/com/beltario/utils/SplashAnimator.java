/*
 * Runs the splash screen animations and reports once they have all ended. Each started animation
 * adds a marker to a shared pending list, and its listener removes that marker when it ends.
 * Whenever the list becomes empty and a callback is set, onAnimationFinished fires.
 * doFadeInViewsInsideInContainer staggers alpha fade-ins over a container's children, and
 * doAnimateCenterImage scales a view up and then swings it left and right. Start every animation
 * before any of them can end, because the callback fires as soon as the list is empty.
 */
package mx.com.beltario.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.List;

public class SplashAnimator {
    public interface Callback {
        void onAnimationFinished();
    }

    /**
     * Notified each time the pending list empties; if left null, nothing is reported.
     */
    private Callback callback;
    /**
     * Markers for animations that have started but not yet ended; the completion check looks only
     * at whether this list is empty.
     */
    private List<Animated> animationsFinisheds = new ArrayList<>();

    public SplashAnimator() {
    }

    /**
     * Any animation that ends after a clear finds the list empty and fires the callback at once.
     */
    public void cleanAnimations() {
        this.animationsFinisheds.clear();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void doFadeInViewsInsideInContainer(ViewGroup container, int duration) {
        if (container == null) return;

        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = container.getChildAt(i);
                int startOffset;
                float alpha;
                int div = 3;

                // Each child fades in over a third of duration. Child 0 starts at once toward
                // alpha 0.6, children 1 to 3 start after one third toward 0.5, and the rest start
                // after two thirds toward 0.3. With duration 900, every fade lasts 300 ms and
                // starts at 0, 300 or 600 ms.
                if (i == 0) {
                    startOffset = 0;
                    alpha = 0.6f;
                } else if (i < 4) {
                    startOffset = duration / div;
                    alpha = 0.5f;
                } else {
                    startOffset = (duration / div) * 2;
                    alpha = 0.3f;
                }

                // Sets the view's own alpha to the same value its fade ends at.
                view.setAlpha(alpha);
                doAnimateView(view, duration / div, startOffset, alpha);
            }
        }
    }

    /**
     * The scale grows the view from zero to full size about its centre over duration/2, and
     * fill-after keeps the final size. The first rotation, to -20 degrees and reversed once,
     * starts when the scale ends. The second, to +20 and reversed once, starts one leg later, and
     * each leg lasts duration/6. For duration 1200 the scale runs 0 to 600 ms with 200 ms legs,
     * the first rotation starts at 600 ms and the second at 800 ms.
     */
    public void doAnimateCenterImage(View centerImage, int duration) {
        int scaleTime = duration / 2;
        int zeroAngleTime = duration / 6;

        final Animated centerLogoAnimationState = new Animated(animationsFinisheds.size());
        this.animationsFinisheds.add(centerLogoAnimationState);

        centerImage.setAlpha(1.0f);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0,1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(scaleTime);

        final Animation firstAnimation = new RotateAnimation(0, -20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        firstAnimation.setRepeatCount(1);
        firstAnimation.setRepeatMode(Animation.REVERSE);
        firstAnimation.setStartOffset(scaleTime);
        firstAnimation.setDuration(zeroAngleTime);

        final Animation secondAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        secondAnimation.setRepeatCount(1);
        secondAnimation.setRepeatMode(Animation.REVERSE);
        secondAnimation.setStartOffset(scaleTime + zeroAngleTime);
        secondAnimation.setDuration(zeroAngleTime);

        // Passing true makes the child animations share the set's interpolator.
        AnimationSet fullAnimation = new AnimationSet(true);
        fullAnimation.addAnimation(scaleAnimation);
        fullAnimation.addAnimation(firstAnimation);
        fullAnimation.addAnimation(secondAnimation);

        fullAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // remove matches by object identity, since Animated does not override equals, so
                // each listener drops only its own marker.
                animationsFinisheds.remove(centerLogoAnimationState);
                if (animationsFinisheds.isEmpty() && callback != null)
                    callback.onAnimationFinished();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        centerImage.startAnimation(fullAnimation);
    }

    private void doAnimateView(View view, int duration, int offset, float endAlpha) {
        final Animated animationState = new Animated(animationsFinisheds.size());
        this.animationsFinisheds.add(animationState);

        AlphaAnimation animation = new AlphaAnimation(0.0f, endAlpha);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(duration);
        animation.setStartOffset(offset);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animationsFinisheds.remove(animationState);
                if (animationsFinisheds.isEmpty() && callback != null)
                    callback.onAnimationFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * Marker for one running animation, compared by identity in the pending list; index records
     * the list size when the marker was created.
     */
    private class Animated {
        private int index;
        private boolean finished = false;

        public Animated(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }
    }
}
