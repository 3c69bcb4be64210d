/*
 * Turns fling gestures into directional swipe calls and logs taps. Each handler defaults to
 * writing a message through displayMessage, so subclasses override the swipe or display methods to
 * act. A fling is judged by the distance from its start point to its end point on each axis, not
 * by its velocity.
 */
package mx.com.beltario.ui.controls.categorynavigatorbar;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class DetectSwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    /**
     * Per-axis pixel bounds. A fling counts on an axis only when its absolute travel falls between
     * the minimum and the maximum, both inclusive.
     */
    private static int MIN_SWIPE_DISTANCE_X = 100;
    private static int MIN_SWIPE_DISTANCE_Y = 100;

    private static int MAX_SWIPE_DISTANCE_X = 1000;
    private static int MAX_SWIPE_DISTANCE_Y = 1000;

    @Override
    public boolean onFling(MotionEvent start, MotionEvent finish, float velocityX, float velocityY)
    {
        // Start minus finish, so a positive deltaX means the finger moved left and a positive
        // deltaY means it moved up. For example, x going from 500 to 300 gives 200, which is a
        // left swipe.
        float deltaX = start.getX() - finish.getX();
        float deltaY = start.getY() - finish.getY();

        float deltaXAbs = Math.abs(deltaX);
        float deltaYAbs = Math.abs(deltaY);

        if ((deltaXAbs >= MIN_SWIPE_DISTANCE_X) && (deltaXAbs <= MAX_SWIPE_DISTANCE_X))
        {
            if (deltaX > 0)
            {
                this.swipeToLeft();
            }
            else
            {
                this.swipeToRight();
            }
        }

        // Tested separately from the horizontal check, so a diagonal fling of 150 px on both axes
        // fires one horizontal call and one vertical call.
        if ((deltaYAbs >= MIN_SWIPE_DISTANCE_Y) && (deltaYAbs <= MAX_SWIPE_DISTANCE_Y))
        {
            if (deltaY > 0)
            {
                this.swipeToUp();
            }
            else
            {
                this.swipeToDown();
            }
        }

        // The fling is reported as consumed even when neither axis qualified.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {

        this.displayMessage("Single tap occurred.");
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        this.displayMessage("Double tap occurred.");
        return true;
    }

    public void swipeToUp()
    {
        this.displayMessage("Swipe to up");
    }

    public void swipeToDown()
    {
        this.displayMessage("Swipe to down");
    }

    public void swipeToRight()
    {
        this.displayMessage("Swipe to right");
    }

    public void swipeToLeft()
    {
        this.displayMessage("Swipe to left");
    }

    public void displayMessage(String message)
    {
        Log.i("SwipeGestureListener", message);
    }
}
