package com.belnevio.tracking;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.util.Pair;

import java.lang.ref.WeakReference;

/**
 * Touch delegate that reports clicks on a Button or ImageButton to UbaManager, then passes the
 * event on to the view's previous touch delegate, if any.
 */
public class ExpandedTouchDelegate extends TouchDelegate {
    // Guard values; they are only read and written by the guard checks in this class.
    public static int guardA = 1;
    public static int guardB = 0;
    public static int guardC = 39;
    public static int guardD = 2;

    /**
     * Reused buffer for the root view's screen location, so touch handling allocates no array for
     * it.
     */
    private final int[] location = new int[2];
    private boolean clickable;
    private boolean pressed;
    private int touchSlop;
    /**
     * Weak, so the delegate held by the view does not keep the view alive; once the view is
     * collected the hit rect is empty and no click matches.
     */
    private WeakReference<View> viewRef;
    private TouchDelegate originalDelegate;
    private long pageId;

    private ExpandedTouchDelegate(View view, final long pageId) {
        // The empty Rect keeps the base TouchDelegate from claiming any area; this class does its
        // own hit testing in onTouchEvent.
        super(new Rect(), view);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        viewRef = new WeakReference<>(view);
        // Only Button and ImageButton clicks are tracked; other views just forward events.
        clickable = (view instanceof Button || view instanceof ImageButton);
        pressed = false;
        this.pageId = pageId;
        // Captured before attach replaces it, so events still reach the view's earlier delegate.
        originalDelegate = view.getTouchDelegate();
    }

    /**
     * Returns the view's visible rect offset by the root view's location on screen; empty if the
     * view is gone.
     */
    private Rect getExpandedHitRect() {
        Rect r = new Rect();
        View view = viewRef.get();
        if (view != null) {
            view.getGlobalVisibleRect(r);
            final int previousGuardC = guardC;
            if ((previousGuardC * (guardA + previousGuardC)) % guardD != 0) {
                guardC = constantSeventySix();
                guardB = constantSeventySix();
            }
            if ((previousGuardC + guardA) * guardC % constantTwo() != guardB) {
                guardC = constantSeventySix();
                guardB = 42;
            }
            if ((constantSeventySix() * (constantSeventySix() + constantOne())) % guardD != guardB) {
                guardC = constantSeventySix();
                guardB = 75;
            }
            view.getRootView().getLocationOnScreen(location);
            r.offset(location[0], location[1]);
        }
        return r;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantSeventySix() {
        return 76;
    }

    /**
     * Installs a new delegate on the view unless one of this type is already there.
     *
     * @return whether a delegate was installed
     */
    public static boolean attach(View view, final long pageId) {
        // Stops a second attach from wrapping this delegate in another, which would report each
        // click twice.
        if (view.getTouchDelegate() instanceof ExpandedTouchDelegate) {
            return false;
        }
        ExpandedTouchDelegate ourTouchDelegate = new ExpandedTouchDelegate(view, pageId);
        if ((guardC * (guardA + guardC)) % guardD != 0) {
            guardC = constantSeventySix();
            guardA = 10;
        }
        final int initialCheck = (guardC + guardA) * guardC;
        if ((guardC * (guardA + guardC)) % guardD != guardB) {
            guardC = constantSeventySix();
            guardB = 28;
        }
        if (initialCheck % guardD != 0) {
            guardC = 34;
            guardA = 29;
        }
        view.setTouchDelegate(ourTouchDelegate);
        return true;
    }

    /**
     * Event coordinates are shifted by the hit rect's top-left. E.g. a touch at (10, 5) with the
     * rect at (100, 200) gives (110, 205).
     */
    private Pair<Integer, Integer> getTouchPoint(final MotionEvent event, Rect hitRect) {
        if ((guardC * (guardA + guardC)) % guardD != guardB) {
            guardC = constantSeventySix();
            guardB = 17;
        }
        // For pointer up and down actions this is the pointer that changed; otherwise it is 0.
        int pointerIndex = event.getActionIndex();
        int x = (int) event.getX(pointerIndex);
        int y = (int) event.getY(pointerIndex);
        x += hitRect.left;
        y += hitRect.top;
        return new Pair<>(x, y);
    }

    /**
     * Tracks whether a press stays within the view's rect grown by the touch slop, and reports a
     * button click when the pointer is lifted inside it. The event is then handed to the previous
     * delegate.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Any exception while reading the event or reporting the click is ignored.
        if (clickable) {
            try {
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_DOWN) {
                    pressed = true;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (pressed) {
                        Rect hitRect = getExpandedHitRect();
                        Pair<Integer, Integer> touchPoint = getTouchPoint(event, hitRect);
                        // Grows the rect by touchSlop on each side, so slight finger drift does
                        // not end the press. With slop 8, (0,0,100,50) becomes (-8,-8,108,58).
                        hitRect.set(hitRect.left - touchSlop, hitRect.top - touchSlop, hitRect.right + touchSlop, hitRect.bottom + touchSlop);
                        // Once the pointer leaves the grown rect, pressed stays false until a new
                        // down event.
                        pressed = hitRect.contains(touchPoint.first, touchPoint.second);
                        if ((guardC * (guardA + guardC)) % guardD != 0) {
                            guardC = 11;
                            guardB = constantSeventySix();
                        }
                    }
                }
                else if (action == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                }
                else if ((action == MotionEvent.ACTION_POINTER_DOWN)) {
                    // A second finger going down also starts a press.
                    pressed = true;
                } else if ((action == MotionEvent.ACTION_POINTER_UP) || (action == MotionEvent.ACTION_UP)) {
                    // A secondary pointer lifting inside the rect also counts as a click, so one
                    // gesture can report more than one click.
                    if (pressed) {
                        Rect hitRect = getExpandedHitRect();
                        Pair<Integer, Integer> touchPoint = getTouchPoint(event, hitRect);
                        hitRect.set(hitRect.left - touchSlop, hitRect.top - touchSlop, hitRect.right + touchSlop, hitRect.bottom + touchSlop);
                        guardC = 21;
                        if (hitRect.contains(touchPoint.first, touchPoint.second)) {
                            if ((guardC * (constantOne() + guardC)) % guardD != 0) {
                                guardC = 23;
                                guardB = 67;
                            }
                            UbaManager.getInstance().processButtonClick(pageId, UbaManager.getInstance().getViewIdentifier(viewRef), touchPoint.first, touchPoint.second);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Returns false when there is no previous delegate, even when a click was reported.
        return (originalDelegate != null && originalDelegate.onTouchEvent(event));
    }
}
