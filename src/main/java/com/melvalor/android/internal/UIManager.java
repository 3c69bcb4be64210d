/*
 * Logs each destroyed activity's simple class name at debug level and does nothing else; the
 * activity must be non-null, because its class is read.
 */
package com.melvalor.android.internal;

import android.app.Activity;

import com.melvalor.android.internal.util.Logger;

/**
 * The SDK's on-screen part. This app shows no SDK messages of its own, so there is nothing to take
 * down when an activity goes away; the event is logged.
 */
public class UIManager {

    public void onDestroyActivity(Activity activity) {
        Logger.log(4000, "UIManager", null, "Activity destroyed: ", activity.getClass().getSimpleName());
    }
}
