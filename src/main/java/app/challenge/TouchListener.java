/*
 * Records the touches a window delivers without altering their delivery. listen wraps the window's
 * current Window.Callback in a TouchCallback, whose dispatchTouchEvent passes each event first to
 * onTouch and then to the original callback. onTouch keeps copies of the earliest MAX_EVENTS
 * touches and counts all of them. getSensorData turns the kept copies into text and a checksum,
 * and reset recycles them and starts over. Every access to the list and the counter is
 * synchronized on the listener, so touches arriving on the UI thread do not interleave with reads
 * from another thread.
 */
package app.challenge;

import android.util.Pair;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touches a window receives: it puts itself in front of the window's callback and
 * keeps a copy of each touch (action, position, time since the previous touch, tool type) before
 * handing it on unchanged.
 */
public class TouchListener {

    /**
     * Cap on stored copies: touches beyond it are still counted in totalTouchEvents but not kept,
     * so the list holds the first 50 touches since the last reset.
     */
    private static final int MAX_EVENTS = 50;

    /**
     * Holds MotionEvent copies made with obtain; each one is recycled only through reset.
     */
    private final ArrayList<TouchEventHolder> events = new ArrayList<>();
    /**
     * Counts every accepted touch, including those past the cap; touches skipped in background
     * mode are not counted.
     */
    private long totalTouchEvents = 0L;

    public void listen(Window window) {
        Window.Callback callback = window.getCallback();
        // A window that is already wrapped is left alone, so calling listen twice neither nests
        // wrappers nor records each touch twice.
        if (callback instanceof TouchCallback) {
            return;
        }
        // The window's current callback, which may be null, becomes the target that every call is
        // forwarded to.
        window.setCallback(new TouchCallback(callback));
    }

    synchronized void onTouch(MotionEvent event) {
        // In a background process, touches are ignored completely (neither counted nor stored)
        // unless background touch recording is enabled.
        if (ProcessState.isBackgroundProcess() && !ProcessState.isBackgroundTouchEventEnabled()) {
            return;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN starts a new gesture, so the shared MotionFlags.immediateEvent flag is
            // set to 1 before the touch is counted.
            MotionFlags.immediateEvent = 1;
        }
        totalTouchEvents++;
        if (events.size() < MAX_EVENTS) {
            // The event is copied with MotionEvent.obtain because the framework reuses the
            // dispatched object after dispatch. The tool type is read for pointer 0 only.
            events.add(new TouchEventHolder(MotionEvent.obtain(event), event.getToolType(0), action));
        }
    }

    /** The touches as "action,x,y,ms since previous,tool type;" and their checksum. */
    public synchronized Pair<String, Long> getSensorData() {
        // With no stored touches, the result is an empty string and a checksum of 0.
        StringBuilder out = new StringBuilder();
        long checksum = 0L;
        long previous = -1L;
        for (TouchEventHolder holder : events) {
            MotionEvent event = holder.getEvent();
            long time = event.getEventTime();
            // The first stored touch gets 0 and each later one gets the gap since the touch before
            // it; event times 1000, 1040 and 1100 give gaps of 0, 40 and 60.
            long sincePrevious = previous < 0L ? 0L : time - previous;
            previous = time;
            // Coordinates are rounded to whole pixels, so 12.5 becomes 13 and 12.4 becomes 12.
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());
            out.append(holder.getEventType()).append(',').append(x).append(',').append(y).append(',')
                    .append(sincePrevious).append(',').append(holder.getType()).append(';');
            // The checksum adds the action, x, y and gap of each touch but leaves out the tool
            // type; for example, a DOWN (action 0) at 10,20 with gap 0 adds 30.
            checksum += holder.getEventType() + x + y + sincePrevious;
        }
        return new Pair<>(out.toString(), checksum);
    }

    public synchronized long getTotalTouchEventsCount() {
        return totalTouchEvents;
    }

    public synchronized void reset() {
        for (TouchEventHolder holder : events) {
            // Each copy came from MotionEvent.obtain in onTouch, so it is recycled here before the
            // list drops it; a recycled event must not be read again.
            holder.getEvent().recycle();
        }
        events.clear();
        // The count restarts together with the list, so getTotalTouchEventsCount only covers
        // touches since the last reset.
        totalTouchEvents = 0L;
    }

    /** Hands every call on to the window's own callback, noting the touches on the way. */
    private final class TouchCallback implements Window.Callback {

        /**
         * The callback the window had before listen; it is null when the window had none.
         */
        private final Window.Callback target;

        TouchCallback(Window.Callback target) {
            this.target = target;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // A failure while recording is logged and swallowed, so it never stops the touch from
            // reaching the window's own callback.
            try {
                onTouch(event);
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
            // Returns the original callback's answer, or false when there is no callback, so the
            // window's handling of the touch is unchanged.
            return target != null && target.dispatchTouchEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // This and the remaining methods forward each call unchanged. With no target, boolean
            // methods return false, view and action mode methods return null, and void methods do
            // nothing.
            return target != null && target.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return target != null && target.dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            return target != null && target.dispatchTrackballEvent(event);
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return target != null && target.dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return target != null && target.dispatchPopulateAccessibilityEvent(event);
        }

        @Override
        public View onCreatePanelView(int featureId) {
            return target == null ? null : target.onCreatePanelView(featureId);
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return target != null && target.onCreatePanelMenu(featureId, menu);
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return target != null && target.onPreparePanel(featureId, view, menu);
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return target != null && target.onMenuOpened(featureId, menu);
        }

        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return target != null && target.onMenuItemSelected(featureId, item);
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            if (target != null) {
                target.onWindowAttributesChanged(attrs);
            }
        }

        @Override
        public void onContentChanged() {
            if (target != null) {
                target.onContentChanged();
            }
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (target != null) {
                target.onWindowFocusChanged(hasFocus);
            }
        }

        @Override
        public void onAttachedToWindow() {
            if (target != null) {
                target.onAttachedToWindow();
            }
        }

        @Override
        public void onDetachedFromWindow() {
            if (target != null) {
                target.onDetachedFromWindow();
            }
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            if (target != null) {
                target.onPanelClosed(featureId, menu);
            }
        }

        @Override
        public boolean onSearchRequested() {
            return target != null && target.onSearchRequested();
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            return target != null && target.onSearchRequested(searchEvent);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return target == null ? null : target.onWindowStartingActionMode(callback);
        }

        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
            return target == null ? null : target.onWindowStartingActionMode(callback, type);
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            if (target != null) {
                target.onActionModeStarted(mode);
            }
        }

        @Override
        public void onActionModeFinished(ActionMode mode) {
            if (target != null) {
                target.onActionModeFinished(mode);
            }
        }

        @Override
        public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
            if (target != null) {
                target.onProvideKeyboardShortcuts(data, menu, deviceId);
            }
        }

        @Override
        public void onPointerCaptureChanged(boolean hasCapture) {
            if (target != null) {
                target.onPointerCaptureChanged(hasCapture);
            }
        }
    }
}
