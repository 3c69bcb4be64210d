/*
 * Receives the view tree's global focus changes and turns each one that touches an EditText into
 * events for its observers. When focus moves between two fields, the lost event comes before the
 * gained one. Views are identified only by the 16-bit checksum of their id.
 */
package app.challenge;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import java.util.Observable;

/**
 * Listens for focus moving between views and reports input fields gaining and losing focus to
 * its observers as {@link TextChangeEvent}s.
 */
public class FocusObservable extends Observable implements ViewTreeObserver.OnGlobalFocusChangeListener {

    static final int EVENT_FOCUS_LOST = 4;
    static final int EVENT_FOCUS_GAINED = 5;

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // One timestamp serves both events of a move, so they carry the same time.
        long now = SystemClock.uptimeMillis();
        if (oldFocus instanceof EditText) {
            report(new TextChangeEvent(now, EVENT_FOCUS_LOST, Encoder.intToChecksum(oldFocus.getId()), -1));
        }
        if (newFocus instanceof EditText) {
            report(new TextChangeEvent(now, EVENT_FOCUS_GAINED, Encoder.intToChecksum(newFocus.getId()), -1));
        }
    }

    private void report(TextChangeEvent event) {
        // Observable notifies nobody unless setChanged comes first.
        setChanged();
        notifyObservers(event);
    }
}
