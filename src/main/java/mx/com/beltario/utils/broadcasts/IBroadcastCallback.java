/*
 * Callback contract whose single method receives an intent string and an Android Bundle of
 * options.
 */
package mx.com.beltario.utils.broadcasts;

import android.os.Bundle;

public interface IBroadcastCallback {
    void onComplete(String intent, Bundle options);
}
