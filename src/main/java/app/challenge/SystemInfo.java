/*
 * setAll reads every value once and stores it in fields; the getters only return those fields, so
 * before setAll they give empty strings and false. Each part is read on its own. A failure in the
 * package lookup, the signatures or the biometrics is logged and leaves that part empty or false
 * without stopping the rest.
 */
package app.challenge;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device facts read once when the SDK starts: the sensors present, the device and its screen,
 * the app's version and signing certificates, and whether biometrics are set up.
 */
public class SystemInfo {

    private String sensorData = "";
    private String deviceInfo = "";
    private String newDeviceInfo = "";
    private boolean biometricEnabled = false;
    private boolean fingerprintEnrolled = false;

    public void setAll(Application application) {
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        // No sensor service gives an empty list, so the string becomes "0," with no types.
        List<Sensor> sensors = sensorManager == null ? new ArrayList<Sensor>() : sensorManager.getSensorList(Sensor.TYPE_ALL);
        StringBuilder types = new StringBuilder();
        for (Sensor sensor : sensors) {
            // Types are joined by '|' with no leading separator, e.g. three sensors give
            // "3,1|4|11".
            types.append(types.length() == 0 ? "" : "|").append(sensor.getType());
        }
        sensorData = sensors.size() + "," + types;

        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        // The locale prints in its toString form, such as "en_US", and the zone as its id, such as
        // "Europe/Berlin".
        deviceInfo = Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.SDK_INT + ","
                + metrics.widthPixels + "," + metrics.heightPixels + "," + metrics.densityDpi + ","
                + Locale.getDefault() + "," + TimeZone.getDefault().getID();

        String version = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // A package without a version name gives an empty field rather than "null".
            version = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ExceptionLogger.logException(e);
        }
        List<String> signatures;
        try {
            // The hashes are joined by '|' below; an empty list leaves the last field empty.
            signatures = AppSignatureHasher.getApplicationSignature(application, application.getPackageName());
        } catch (RuntimeException e) {
            // no signing information for the package
            ExceptionLogger.logException(e);
            signatures = new ArrayList<>();
        }
        newDeviceInfo = application.getPackageName() + "," + version + "," + String.join("|", signatures);

        try {
            BiometricManager biometricManager = application.getSystemService(BiometricManager.class);
            // BIOMETRIC_SUCCESS means usable hardware with at least one enrolled biometric of the
            // weak class or stronger.
            biometricEnabled = biometricManager != null
                    && biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
            // This needs both the fingerprint feature and a strong-class biometric that can
            // authenticate now.
            fingerprintEnrolled = biometricManager != null
                    && application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                    && biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
        } catch (Exception e) {
            // Flags not yet assigned when the exception occurs keep their earlier values.
            ExceptionLogger.logException(e);
        }
    }

    /** Number and types of the device's sensors. */
    public String getSensorData() {
        return sensorData;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    /** Package, version and signing certificate hashes of the app. */
    public String getNewDeviceInfo() {
        return newDeviceInfo;
    }

    public boolean isBiometricEnabled() {
        return biometricEnabled;
    }

    public boolean isFingerprintAvailableAndEnrolled() {
        return fingerprintEnrolled;
    }
}
