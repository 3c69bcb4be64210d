/*
 * Reads device facts and runs environment checks for the app: a display name built from the build
 * manufacturer and model, dimension conversions and a density bucket from the app's display
 * metrics, fixed item codes, and detection of debugging, rooted devices and emulators.
 * imAllowedToRun runs the debug, root and emulator checks in that order and stops at the first one
 * that hits, logging which it was. The root and emulator checks each combine independent
 * heuristics with short-circuit evaluation, so their file and build-field tests run before any
 * process is started or system service is queried.
 */
package mx.com.beltario.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import mx.com.beltario.App;

public class DeviceUtils {

  /**
   * Avoids repeating the manufacturer when the model already starts with it, ignoring case. For
   * example, manufacturer abc with model abc 10 gives "Abc 10", and with model Z5 gives "Abc Z5".
   */
  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
      return capitalize(model);
    } else {
      return capitalize(manufacturer) + " " + model;
    }
  }

  /**
   * getDimension already returns pixels, so the value is only truncated and not scaled again.
   */
  public static int getPixelValue(@DimenRes int pixelFile){
    return (int) App.getInstance().getResources().getDimension(pixelFile);
  }

  /**
   * Converts a dp value to pixels with the display density and truncates toward zero; 10 dp at
   * density 2.625 is 26.25, so 26.
   */
  public static int getPixelValue(float pixelFileValue){
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixelFileValue, App.getInstance().getResources().getDisplayMetrics());
  }

  /**
   * Uppercases only the first character and leaves the rest as it is; null or empty input gives an
   * empty string.
   */
  private static String capitalize(String s) {
    if (s == null || s.length() == 0) {
      return "";
    }
    char first = s.charAt(0);
    if (Character.isUpperCase(first)) {
      return s;
    } else {
      return Character.toUpperCase(first) + s.substring(1);
    }
  }

  public enum Density {
    xxxhdpi, xxhdpi, xhdpi, hdpi, mdpi, ldpi
  }

  /**
   * Thresholds are tested from the highest down, so each density lands in the first bucket whose
   * lower bound it meets: 2.625 is xhdpi and 0.75 is ldpi.
   */
  public static Density getDensity(){
    DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
    double dens = metrics.density;
    if(dens >= 4.0){
      return Density.xxxhdpi;
    } else if(dens >= 3.0){
      return Density.xxhdpi;
    } else if(dens >= 2.0){
      return Density.xhdpi;
    } else if(dens >= 1.5) {
      return Density.hdpi;
    } else if(dens >= 1.0){
      return Density.mdpi;
    } else {
      return Density.ldpi;
    }
  }

  public static String getBagCode(){
    String environment = "PRO";
    if(environment.equals("DEBUG")) {
      return "000000000045840001";
    } else if(environment.equals("QA")){
      return "000000000045840001";
    }
    return "000000000045840001";
  }

  public static String tipCode(){
    return "000000000045840005";
  }

  /**
   * The else-if chain stops at the first check that hits, so a rooted emulator in debug mode logs
   * only isInDebugMode, and the later checks never run.
   */
  public static boolean imAllowedToRun(Context context){
    if (isDebugModeEnabled(context)) {
      Log.e("UTILS", "isInDebugMode");
    } else if (isDeviceRooted(context)) {
      Log.e("UTILS", "isDeviceRooted");
    } else if (isEmulator(context)) {
      Log.e("UTILS", "isRunningOnEmulator");
    }
    return true;
  }

  public static boolean isDebugModeEnabled(Context context){
    // True when a debugger is attached right now or the application info carries the
    // FLAG_DEBUGGABLE bit.
    return Debug.isDebuggerConnected() || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static boolean isDeviceRooted(Context context){
    String[] commonPaths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su" };
    // If any one of these su or Superuser paths exists, the device counts as rooted without
    // running the later checks.
    for (String path : commonPaths) {
      if (new File(path).exists()) {
        return true;
      }
    }
    // If starting su succeeds, the device counts as rooted. The package, /system write and SELinux
    // checks run only when that call throws.
    try {
      Runtime.getRuntime().exec("su");
      return true;
    } catch (Exception e) {
      if(hasRootAppsInstalled(context)){
        return true;
      }
      if(isSystemWritable()){
        return true;
      }
      if(isSelinuxDisabled()){
        return true;
      }
      // Runtime.exec() threw an exception, however,
      // su might not be present in PATH. Return false.
      return false;
    }
  }

  /**
   * Looks up each package name with getPackageInfo. NameNotFoundException means that package is
   * absent, and the first one found returns true.
   */
  private static boolean hasRootAppsInstalled(Context context){
    String[] paths = { "com.noshufou.android.su", "eu.chainfire.supersu", "com.topjohnwu.magisk" };
    PackageManager pm = context.getPackageManager();
    for (String path : paths) {
      try {
        pm.getPackageInfo(path, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        // App is not present. Continue.
      }
    }
    return false;
  }

  /**
   * Tests whether this process can write to /system; any exception counts as not writable.
   */
  private static boolean isSystemWritable() {
    try {
      File root = new File("/system");
      return root.canWrite();
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Runs getenforce and reads the first line of its output. If the process or the read fails, out
   * stays null and the comparison gives false, so only an output of Disabled, in any letter case,
   * counts.
   */
  private static boolean isSelinuxDisabled(){
    String out = null;
    try {
      Process process = Runtime.getRuntime().exec("getenforce");
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      out = reader.readLine();
      reader.close();
    } catch (Exception ignore) {}
    return "Disabled".equalsIgnoreCase(out);
  }

  /**
   * Short-circuit or stops at the first heuristic that hits. The sensor check alone makes any
   * device without a gyroscope count as an emulator.
   */
  public static boolean isEmulator(Context context) {
    return isRunningOnEmulator()
            || hasEmulatorFiles()
            || hasEmulatorTelephony(context)
            || isMissingPhysicalSensors(context);
  }

  public static boolean isRunningOnEmulator() {
    final String bd = Build.FINGERPRINT;
    final String modelo = Build.MODEL;
    final String manufacture = Build.MANUFACTURER;
    final String brand = Build.BRAND;
    final String device = Build.DEVICE;
    final String product = Build.PRODUCT;
    final String hardware = Build.HARDWARE;
    final String board = Build.BOARD;
    final String boot = Build.BOOTLOADER;
    // && binds tighter than ||, so brand and device must both start with generic for that term to
    // count; a manufacturer containing unknown is enough on its own.
    return bd.startsWith("generic")
            || bd.toLowerCase().contains("emulator")
            || modelo.contains("Emulator")
            || modelo.contains("Android SDK built for x86")
            || manufacture.contains("Genymotion")
            || manufacture.contains("unknown")
            || brand.startsWith("generic") && device.startsWith("generic")
            // Google Play Emulator x86
            || "google_sdk".equals(product)
            // Emulator SDK
            || "sdk".equals(product)
            // Google Play Emulator x64
            || "sdk_gphone64_x86_64".equals(product)
            // Emulator x86
            || "sdk_x86".equals(product)
            // Google Play Emulator x86
            || "sdk_google_phone_x86".equals(product)
            // VBox
            || "vbox86p".equals(product)
            // Emulator
            || "emulator".equals(product)
            // QEMU engine
            || "qemu".equals(hardware)
            || board.toLowerCase().contains("goldfish");
  }

  public static boolean isMissingPhysicalSensors(Context context) {
    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // Only the gyroscope is probed, and a null default gyroscope counts as missing sensors.
    return sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null;
  }

  public static boolean hasEmulatorTelephony(Context context) {
    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String networkOperatorName = telephonyManager.getNetworkOperatorName();
    // Only the exact operator names Android and Android Emulator count; an empty name or any other
    // operator name gives false.
    return "Android".equals(networkOperatorName) || "Android Emulator".equals(networkOperatorName);
  }

  public static boolean hasEmulatorFiles() {
    String[] emulatorFiles = {
            "/dev/qemu_pipe",
            "/dev/socket/qemud",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props"
    };
    // The first of these device, library or binary paths that exists is enough to return true.
    for (String file : emulatorFiles) {
      if (new File(file).exists()) {
        return true;
      }
    }
    return false;
  }
}
