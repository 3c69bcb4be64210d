/*
 * Turns each text change of one field into a TextChangeEvent for the Observable's observers.
 * Android reports how many characters were replaced (before) and how many were inserted (count),
 * and the gap between the two decides typed, pasted or deleted. Only a single typed character in a
 * non-password field gets its class recorded.
 */
package app.challenge;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Observable;

/**
 * Watches one input field and reports each change to its observers as a {@link TextChangeEvent}.
 * For a password field the class of the typed character is not recorded.
 */
class TextChangeWatcher extends Observable implements TextWatcher {

    static final int EVENT_TYPED = 1;
    static final int EVENT_DELETED = 2;
    static final int EVENT_PASTED = 3;

    static final int KEY_DIGIT = 1;
    static final int KEY_LETTER = 2;
    static final int KEY_OTHER = 3;

    private final Context context;
    private final int id;
    private final boolean password;

    TextChangeWatcher(Context context, int id, boolean password) {
        this.context = context;
        this.id = id;
        this.password = password;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int eventType;
        int keyType = -1;
        // More than one net new character counts as a paste: replacing 2 characters with 5 gives 5
        // > 3, so PASTED, while replacing 2 with 3 is TYPED.
        if (count > before + 1) {
            eventType = EVENT_PASTED;
        } else if (count > before) {
            eventType = EVENT_TYPED;
            if (!password) {
                // start + count - 1 is the last inserted character; for example, start 4 and count
                // 1 reads index 4.
                keyType = keyTypeOf(s.charAt(start + count - 1));
            }
        } else if (count < before) {
            eventType = EVENT_DELETED;
        } else {
            // Equal-length replacements report nothing and leave the Observable unmarked.
            return;
        }
        // notifyObservers only delivers after setChanged, so this call must come first.
        setChanged();
        notifyObservers(new TextChangeEvent(SystemClock.uptimeMillis(), eventType, id, keyType));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private static int keyTypeOf(char c) {
        if (Character.isDigit(c)) {
            return KEY_DIGIT;
        }
        return Character.isLetter(c) ? KEY_LETTER : KEY_OTHER;
    }
}
