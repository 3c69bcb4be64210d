// Stand-in for zerobranch's SwipeLayout (com.zerobranch.layout), which Maven Central does not
// serve: a FrameLayout whose children all show, stacked; the last child is the dragged item and
// the ones before it lie behind it. While swiping is enabled, a horizontal drag moves the dragged
// item and uncovers what lies behind it: dragging left uncovers the children on the right
// (layout_gravity right/end, or no horizontal gravity), dragging right the ones on the left
// (left/start). Let go past half of the uncovered width it stays open, else it closes.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private boolean enabledSwipe = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no custom XML attributes: it takes the last child as the dragged item and
     * sorts the others by layout_gravity. The real library takes the dragged, left and right items
     * and the swipe direction from its own attributes.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnabledSwipe(boolean enabledSwipe) {
        this.enabledSwipe = enabledSwipe;
    }

    public boolean isClosed() {
        View item = draggedItem();
        return item == null || item.getTranslationX() == 0f;
    }

    public void close(boolean animated) {
        moveTo(0f, animated);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabledSwipe || draggedItem() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTranslation = draggedItem().getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabledSwipe || draggedItem() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTranslation = draggedItem().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                draggedItem().setTranslationX(clamp(downTranslation + event.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float translation = draggedItem().getTranslationX();
                    float open = translation < 0 ? -width(Gravity.END) : width(Gravity.START);
                    moveTo(open != 0f && Math.abs(translation) > Math.abs(open) / 2 ? open : 0f, true);
                    dragging = false;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private View draggedItem() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float clamp(float translation) {
        return Math.max(-width(Gravity.END), Math.min(width(Gravity.START), translation));
    }

    /** Widest child behind the dragged item on the left (START) or on the right (END). */
    private float width(int side) {
        int widest = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            boolean atStart = horizontal == Gravity.LEFT;
            if ((side == Gravity.START) == atStart && child.getVisibility() != GONE) {
                widest = Math.max(widest, child.getWidth());
            }
        }
        return widest;
    }

    private void moveTo(float translation, boolean animated) {
        View item = draggedItem();
        if (item == null) {
            return;
        }
        item.animate().cancel();
        if (animated) {
            item.animate().translationX(translation).start();
        } else {
            item.setTranslationX(translation);
        }
    }
}
