/*
 * Builds up to twenty "id,ms,length" entries from the focus changes that FocusObservable reports;
 * password fields also get letter, digit and special counts. The tracker's own listener subclass
 * passes each change to its observers first and then to onFocusMoved. onFocusMoved closes the
 * period of the field just left and opens one for the new field. getEditFieldMetaData joins the
 * entries with semicolons; reset clears them.
 */
package app.challenge;

import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Follows the focus through the input fields: for each field left it keeps the field's id
 * checksum, how long it held the focus and the length of its text, and for a password field the
 * counts of {@link PasswordMetrics}.
 */
public class FocusTracker {

    private static final int MAX_FIELDS = 20;

    private final ArrayList<String> fields = new ArrayList<>();
    /**
     * Uptime when the current field gained focus; 0 means no field is focused, so no entry is
     * closed.
     */
    private long focusedAt = 0L;

    private final FocusObservable focusListener = new FocusObservable() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            // Observers hear the focus events before this tracker records the field.
            super.onGlobalFocusChanged(oldFocus, newFocus);
            onFocusMoved(oldFocus, newFocus);
        }
    };

    public FocusObservable getFocusListener() {
        return focusListener;
    }

    public synchronized String getEditFieldMetaData() {
        return String.join(";", fields);
    }

    public synchronized void reset() {
        fields.clear();
    }

    private synchronized void onFocusMoved(View oldFocus, View newFocus) {
        long now = SystemClock.uptimeMillis();
        if (oldFocus instanceof EditText && focusedAt > 0L && fields.size() < MAX_FIELDS) {
            EditText field = (EditText) oldFocus;
            String text = field.getText().toString();
            int id = Encoder.intToChecksum(field.getId());
            // Example: a field focused at 10000 and left at 12500 holding "abc1!" gives
            // "id,2500,5", and as a password field ",3,1,1" is appended.
            String entry = id + "," + (now - focusedAt) + "," + text.length();
            if (isPassword(field.getInputType())) {
                PasswordMetrics metrics = measure(id, text);
                // Appended as letters, digits, special, an order unlike that of the constructor's
                // arguments below.
                entry += "," + metrics.getLettersCount() + "," + metrics.getDigitsCount() + "," + metrics.getSpecialCharactersCount();
            }
            fields.add(entry);
        }
        // Any target that isn't a field ends timing, so focus passing through a button starts no
        // period.
        focusedAt = newFocus instanceof EditText ? now : 0L;
    }

    private static boolean isPassword(int inputType) {
        // Masks class and variation so flags such as no-suggestions don't hide a password type.
        int kind = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return kind == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || kind == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || kind == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || kind == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    private static PasswordMetrics measure(int id, String text) {
        int digits = 0;
        int letters = 0;
        int special = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits++;
            } else if (Character.isLetter(c)) {
                letters++;
            } else {
                // Spaces and punctuation alike count as special.
                special++;
            }
        }
        return new PasswordMetrics(id, text.length(), special, letters, digits);
    }
}
