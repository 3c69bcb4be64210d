/*
 * Builds two comma-separated strings of live device facts from system services, the default time
 * zone and the Build constants. Values are read fresh on each call, so battery and settings match
 * the moment the payload is built. Values that can't be read stay -1 or fall back to 0, so each
 * string keeps the same number of fields.
 */
package app.challenge;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import java.util.TimeZone;

/**
 * Further device facts, read each time a payload is built: memory, processors, battery and time
 * zone; and the Android build and the developer settings.
 */
public class AdditionalDeviceInfo {

    /**
     * Source of the system services and the content resolver; both methods query it on every call.
     */
    private final Application application;

    public AdditionalDeviceInfo(Application application) {
        this.application = application;
    }

    /** Processors, total memory in MB, battery percent and time-zone offset in minutes. */
    public String getCommonDeviceInfo() {
        // -1 stays in the string when the activity manager is unavailable, which keeps the field
        // count fixed.
        long totalMemoryMb = -1L;
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memory);
            // Bytes become whole MiB by integer division, e.g. 4294967296 bytes becomes 4096.
            totalMemoryMb = memory.totalMem / (1024L * 1024L);
        }
        int battery = -1;
        BatteryManager batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        // getOffset includes daylight saving at the current instant, so a zone at UTC+5:30 gives
        // 19800000 ms and thus 330; zones west of UTC give negative minutes.
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return Runtime.getRuntime().availableProcessors() + "," + totalMemoryMb + "," + battery + "," + offsetMinutes;
    }

    /**
     * Android version, security patch, whether developer options and USB debugging are on, and
     * with {@code withBuild} the build's board, brand and fingerprint.
     */
    public String getAndroidSpecificDeviceInfo(boolean withBuild) {
        // A setting missing from the global table reads as the default 0, so absent settings count
        // as off.
        int developer = Settings.Global.getInt(application.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        int adb = Settings.Global.getInt(application.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        String info = Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE + "," + Build.VERSION.SECURITY_PATCH
                + "," + developer + "," + adb;
        // The three build values are appended only on request, so callers must expect five or
        // eight fields.
        if (withBuild) {
            info += "," + Build.BOARD + "," + Build.BRAND + "," + Build.FINGERPRINT;
        }
        return info;
    }
}
