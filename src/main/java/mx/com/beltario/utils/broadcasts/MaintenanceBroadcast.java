/*
 * Forwards every broadcast it receives to an IBroadcastCallback as the intent's action and its
 * extras, and does nothing when the callback is null.
 */
package mx.com.beltario.utils.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receiver of the maintenance broadcast ("ACTION_MAINTENANCE"): hands its action and extras
 * (isActive, alternativeDesign) to the screen's callback.
 */
public class MaintenanceBroadcast extends BroadcastReceiver {

    private final IBroadcastCallback callback;

    public MaintenanceBroadcast(IBroadcastCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            Bundle extras = intent.getExtras();
            // An intent without extras is given an empty Bundle, so the callback never receives a
            // null bundle.
            callback.onComplete(intent.getAction(), extras != null ? extras : new Bundle());
        }
    }
}
