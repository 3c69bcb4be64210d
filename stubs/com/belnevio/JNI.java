// Stand-in for com.belnevio.JNI, the Java face of the SDK's native library, which cannot be had.
// JniBridge and NativeBridgeGuard look these methods up by reflection under hidden names; each
// method here carries the name of the JniBridge wrapper that forwards to it. Where the work is
// plain Java (a key-value store, text to bytes, reading the CPU clock, comparing two strings) it is
// done here; every check whose answer would be a verdict of the native code (integrity, status,
// authentication, tamper) is not done: the method throws NotChecked, so no caller takes a made-up
// "clean" or "ok" for a real check.
package com.belnevio;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JNI {

    /** Thrown by every method whose answer would be a verdict or result only the native code has. */
    public static class NotChecked extends UnsupportedOperationException {
        NotChecked(String what) {
            super(what + ": not checked, the native library is not present");
        }
    }

    private static final Map<String, byte[]> store = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> whiteBoxStore = new ConcurrentHashMap<>();
    private static final String CPU_MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    private JNI() {
    }

    private static byte[] head(byte[] data, int length) {
        return Arrays.copyOf(data, Math.max(0, Math.min(length, data.length)));
    }

    /** Readiness of the library: 0, this stand-in is loaded. */
    public static int sa19() { return 0; }

    /** Stores a value under a key; 0 when stored. */
    public static int sa09(String key, byte[] data, int length) { store.put(key, head(data, length)); return 0; }

    /** 1 when a value is stored under the key, else 0. */
    public static int sa10(String key) { return store.containsKey(key) ? 1 : 0; }

    /** The value stored under the key, or null. */
    public static byte[] sa11(String key) { byte[] v = store.get(key); return v == null ? null : v.clone(); }

    /** Stores a value in the white-box store; 0 when stored. */
    public static int sa05(String key, byte[] data, int length) { whiteBoxStore.put(key, head(data, length)); return 0; }

    /** The value of the white-box store under the key, or null. */
    public static byte[] sa07(String key) { byte[] v = whiteBoxStore.get(key); return v == null ? null : v.clone(); }

    /** The text as UTF-8 bytes (the native library would also encrypt them; that is not done). */
    public static byte[] boa01(String text) { return text == null ? null : text.getBytes(StandardCharsets.UTF_8); }

    /** 1 when both strings are equal, else 0. */
    public static int sa03(String a, String b) { return a != null && a.equals(b) ? 1 : 0; }

    /** The CPU's top clock in MHz, read from sysfs; throws NotChecked when it cannot be read. */
    public static double sa16() {
        try (BufferedReader reader = new BufferedReader(new FileReader(CPU_MAX_FREQ))) {
            return Long.parseLong(reader.readLine().trim()) / 1000.0;
        } catch (IOException | RuntimeException e) {
            throw new NotChecked("CPU clock");
        }
    }

    public static int uj02(int value) { throw new NotChecked("native result check"); }
    public static String[] uj03(String a, String b, int count) { throw new NotChecked("native string list"); }
    public static int sa17() { throw new NotChecked("native flag"); }
    public static int sa18(boolean flag, String[] list, String extra) { throw new NotChecked("native list check"); }
    public static int sa20(boolean flag, String extra) { throw new NotChecked("native flag check"); }
    public static int sa22() { throw new NotChecked("native value"); }
    public static int sb01(String tag) { throw new NotChecked("tag verification"); }
    public static byte[] uj01() { throw new NotChecked("native bytes"); }
    public static int sa08(String input) { throw new NotChecked("native code"); }
    public static int sa06(String input) { throw new NotChecked("validity check"); }
    public static int sa14(String input) { throw new NotChecked("status check"); }
    public static int sa12(String input) { throw new NotChecked("native hash"); }
    public static int sa15(byte[][] libraries, String extra, int[] lengths) { throw new NotChecked("library integrity check"); }
    public static int sa13(String extra, byte[] data, int length) { throw new NotChecked("data validation"); }
    public static int sa01(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8,
                           String p9, String p10, String p11) { throw new NotChecked("device authentication"); }
    public static int sa02(String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8) {
        throw new NotChecked("native initialisation");
    }
    public static byte[] oa06(String p1, String p2, int p3, String p4, String p5, String p6, String p7, String p8,
                              String p9, String p10, String p11, String p12) { throw new NotChecked("native payload"); }
    public static byte[] na42(String p1, String p2, String p3) { throw new NotChecked("native payload"); }
    public static byte[] na96(String a, String b) { throw new NotChecked("native payload"); }
    public static byte[] oa07(String a, String b) { throw new NotChecked("native payload"); }
    public static byte[] na23(String p1, String p2, String p3, String p4, String p5, String p6) { throw new NotChecked("native payload"); }
    public static byte[] na88(String p1, String p2, String p3, String p4, String p5) { throw new NotChecked("native payload"); }
    public static byte[] oa01(String p1, String p2, String p3, String p4, String p5) { throw new NotChecked("native payload"); }
    public static byte[] oa02(int part, String p1, String p2, String p3) { throw new NotChecked("native payload"); }
    public static byte[] oa08(int part, String p1, String p2, String p3, String p4) { throw new NotChecked("native payload"); }
    public static byte[] oa04(byte[] encrypted) { throw new NotChecked("native decryption"); }
    public static byte[] ida08() { throw new NotChecked("native identity"); }
    public static byte[] ida09() { throw new NotChecked("native identity"); }
    public static byte[] oa09(String p1, byte[] secret, int flag, String p2, String p3) { throw new NotChecked("native encryption"); }
    public static byte[] oa10(String p1, String p2, String p3) { throw new NotChecked("native payload"); }
}
