package com.belnevio;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import text.codec.DecoderRegistry;
import text.codec.ShuffledDecoderRegistry;

import org.json.JSONException;

/**
 * Static helper class that wraps the native calls of {@link JniBridge}, maps their
 * status codes to {@link InMobileException}s and persists device values.
 * Around each call the public state fields are shuffled by opaque predicates.
 */
public class NativeBridgeGuard {

    // Opaque-predicate state, read and rewritten by every entry point
    public static int stateCurrent = 15;
    public static int stateExpected;
    public static int stateSeedA = 1;
    public static int stateModulus = 2;

    public static boolean isReady() {
        if (stateCurrent * (getOne() + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = 79; }

        if (JniBridge.sa19() == 0) {
            if (stateCurrent * (stateCurrent + stateSeedA) % stateModulus != 0) { stateCurrent = 7; stateExpected = 17; }
            if (stateCurrent * (stateSeedA + stateCurrent) % getTwo() != 0) { stateCurrent = getFive(); stateExpected = getFive(); }
            return true;
        }
        return false;
    }

    public static byte[] loadBytes(String input) {
        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 89; stateExpected = 61; }

        byte[] data = JniBridge.sa07(input);

        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 90; stateExpected = 88; }
        return data;
    }

    public static int whiteBoxStore(String gdpe, byte[] data) {
        int result;
        if (data != null) {
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) {
                stateCurrent = 26; stateExpected = 21;
                if ((getFive() + stateSeedA) * getFive() % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = 16; }
            }
            if (stateCurrent * (stateSeedA + stateCurrent) % getTwo() != 0) { stateCurrent = getFive(); stateExpected = getFive(); }
            result = JniBridge.sa05(gdpe, data, data.length);
        } else {
            result = 0;
        }
        return result;
    }

    public static int writeBytes(String key, byte[] data) {
        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }

        int result;
        if (data != null && data.length > 0) {
            result = JniBridge.sa09(key, data, data.length);
            if ((stateCurrent + stateSeedA) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 36; stateExpected = 31; }
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 78; stateExpected = 36; }
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean checkJni(String input) {
        try {
            Method method = JNI.class.getMethod(ShuffledDecoderRegistry.decode("", ']', '\u0003'), String.class);
            Object value = invokeUnwrapped(method, null, input);
            if (((Integer) value).intValue() == 0) {
                if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) {
                    int fiveRemainder = (getFive() + stateSeedA) * getFive() % stateModulus;
                    int expected = stateExpected;
                    if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 71; stateExpected = 48; }
                    if (fiveRemainder != expected) { stateCurrent = 14; stateExpected = getFive(); }
                    stateCurrent = getFive();
                    stateExpected = getFive();
                }
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int computeCode(String t) {
        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }

        int result = JniBridge.sa08(t);
        if ((stateCurrent + stateSeedA) * stateCurrent % stateModulus != 0) {
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }
            stateCurrent = getFive(); stateExpected = getFive();
        }
        return result;
    }

    public static int initNative(String domainUrl, String config, String translatorUrl, String proxyLogin) {
        Map<String, String> transformers = new HashMap<>();
        int result = -1;
        if (config != null) {
            try {
                transformers = InMobileUtils.parseStringMap(config);

                if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 83; stateExpected = getFive(); }

                String userAgent = null, screenRes = null, language = null;
                if (transformers.get(DecoderRegistry.decodeFromTable("", 'x', '\u00af', '\u0002')) != null)
                    userAgent = transformers.get(DecoderRegistry.decodeFromTable("", '\u00db', 'K', '\u0002'));
                if (transformers.get(DecoderRegistry.decodeFromTable("", '@', '\u001f', '\u0003')) != null)
                    screenRes = transformers.get(DecoderRegistry.decodeFromTable("", '\u0083', 's', '\u0002'));
                if (transformers.get(DecoderRegistry.decode("", '+', '\u0002')) != null)
                    language = transformers.get(DecoderRegistry.decodeFromTable("", '\u0095', 'x', '\u0003'));

                if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = 32; }

                result = JniBridge.sa02(domainUrl, userAgent, screenRes, language, translatorUrl, proxyLogin,
                        DecoderRegistry.decodeFromTable("", '~', '\u00f7', '\u0001'),
                        DecoderRegistry.decode("", '|', '\u0001'));
            } catch (JSONException e) {
                // unparsable config: result stays -1
            }
        }

        if ((stateSeedA + stateCurrent) * stateCurrent % getTwo() != stateExpected) { stateCurrent = getFive(); stateExpected = 57; }
        return result;
    }

    public static boolean runInitChain(String t, String a, Application ctx) throws InMobileException {
        try {
            SdkProvider provider;
            Method method;

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", 'S', 'F', '\u0002'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", '\u00b3', '\u0003'), Application.class);
            invokeUnwrapped(method, provider, ctx);

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00c4', '\u0092', '\0'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", '\u00e3', '\u0001'), Application.class);
            String gdpe = (String) invokeUnwrapped(method, provider, ctx);

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u000b', '5', '\u0001'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u0017', '\u00f2', '\u0002'), Application.class);
            String gdpe_pw = (String) invokeUnwrapped(method, provider, ctx);

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", '\u0013', '\u0001'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u00b8', '\u00a0', '\0'));
            String imei = (String) invokeUnwrapped(method, provider);

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", 'r', '\u0001'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            Context appContext = ctx.getApplicationContext();
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", 'W', '\u0001'), Context.class);
            String imei_pw = (String) invokeUnwrapped(method, provider, appContext);

            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", 'E', '\u00df', '\u0001'));
            provider = (SdkProvider) invokeUnwrapped(method, null);
            Context deviceContext = ctx.getApplicationContext();
            method = SdkProvider.class.getMethod(ShuffledDecoderRegistry.decode("", 'M', '\u0003'), Context.class);
            String deviceId = (String) invokeUnwrapped(method, provider, deviceContext);

            if (deviceId == null) {
                InMobileException e = new InMobileException(DecoderRegistry.decodeFromTable("", '\u00f6', '\u00e5', '\0'),
                        DecoderRegistry.decode("", '\u00fa', '\u0002'),
                        DecoderRegistry.decode("", '\u0013', '\u0004'));
                if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 16; stateExpected = getFive(); }
                throw e;
            }
            if (stateCurrent * (getOne() + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = 21; }

            boolean authenticated = (JniBridge.sa01(t, a, gdpe, gdpe_pw, imei,
                    null, null, null, null, deviceId, imei_pw) == 0);

            // Persist a GDIS, generating one if none can be found
            if (loadGdis(ctx) == null) {
                saveGdis(UUID.randomUUID().toString());
            }

            String deviceIdFromDb = DrmDeviceId.computeDeviceId(true);
            writeBytes(DecoderRegistry.decodeFromTable("", '\u0090', 'X', '\u0001'), deviceIdFromDb.getBytes());

            boolean classPresent = InMobileHelper.isNativeFlagSet();
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = 43; }
            String value = String.valueOf(classPresent);
            writeBytes(DecoderRegistry.decode("", '~', '\0'), value.getBytes());
            return authenticated;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean checkResult(String t, byte[][] nativeLibraries) throws InMobileException {
        if (nativeLibraries == null) {
            throw new InMobileException(DecoderRegistry.decode("", '\u0090', '\u0001'),
                    DecoderRegistry.decodeFromTable("", 'q', 'z', '\0'),
                    DecoderRegistry.decode("", '\u008a', '\0'));
        }
        int[] nativeLibraryLengths = new int[nativeLibraries.length];
        for (int i = 0; i < nativeLibraries.length; i++) {
            nativeLibraryLengths[i] = nativeLibraries[i].length;
        }
        int result = JniBridge.sa15(nativeLibraries, t, nativeLibraryLengths);
        if (result == 0) {
            return true;
        }
        if (result == 7) {
            throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00e7', '\u00d4', '\u0002'),
                    DecoderRegistry.decodeFromTable("", '\u00ae', '\u00f1', '\u0002'),
                    DecoderRegistry.decodeFromTable("", 'a', '\u00f5', '\0'));
        }

        InMobileException e;
        switch (result) {
            case 16 -> { }
            case 17 -> {
                if ((stateSeedA + stateCurrent) * stateCurrent % getTwo() != stateExpected) { stateCurrent = 63; stateExpected = getFive(); }
            }
            case 18 -> { return false; }
            case 19 -> throw new InMobileException(DecoderRegistry.decode("", 'W', '\0'),
                    DecoderRegistry.decodeFromTable("", 'O', '\u00d7', '\0'),
                    DecoderRegistry.decode("", '\u00e9', '\u0003'));
            case 20 -> {
                e = new InMobileException(DecoderRegistry.decode("", '\u0090', '\u0002'),
                        DecoderRegistry.decodeFromTable("", 'v', '\u0091', '\u0001'),
                        DecoderRegistry.decode("", '\u00ae', '\0'));
                if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = 29; }
                throw e;
            }
            case 21 -> throw new InMobileException(DecoderRegistry.decode("", '\u00a3', '\0'),
                    DecoderRegistry.decodeFromTable("", '\u00f0', 'v', '\u0003'),
                    DecoderRegistry.decodeFromTable("", '\u00e2', '\'', '\u0003'));
            case 22 -> {
                e = new InMobileException(DecoderRegistry.decodeFromTable("", '^', '\u00f8', '\u0003'),
                        DecoderRegistry.decode("", '\u009a', '\u0002'),
                        DecoderRegistry.decodeFromTable("", '\u00d8', '\u00ce', '\u0002'));
                if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 35; stateExpected = getFive(); }
                throw e;
            }
            case 23 -> {
                e = new InMobileException(DecoderRegistry.decode("", '\u00af', '\u0002'),
                        DecoderRegistry.decode("", '\u001c', '\u0003'),
                        DecoderRegistry.decodeFromTable("", 'H', '\u0093', '\0'));
                int five = getFive();
                if (five * (stateSeedA + five) % stateModulus != 0) { stateCurrent = 84; stateExpected = getFive(); }
                throw e;
            }
            case 24 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '=', '\u00d0', '\u0002'),
                    DecoderRegistry.decodeFromTable("", '\u0096', '\u0081', '\u0001'),
                    DecoderRegistry.decode("", '\u009f', '\u0004'));
            case 25 -> {
                e = new InMobileException(DecoderRegistry.decode("", 'z', '\u0004'),
                        DecoderRegistry.decodeFromTable("", '\u00a8', 'W', '\u0001'),
                        DecoderRegistry.decodeFromTable("", '\u000e', '\u00fc', '\0'));
                if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 9; stateExpected = 48; }
                throw e;
            }
            case 26 -> throw new InMobileException(DecoderRegistry.decode("", '\u008e', '\u0002'),
                    DecoderRegistry.decode("", '\u00e0', '\u0005'),
                    DecoderRegistry.decode("", '\u00a7', '\u0002'));
            case 27 -> throw new InMobileException(DecoderRegistry.decode("", 'd', '\0'),
                    DecoderRegistry.decode("", '\u00fd', '\u0005'),
                    DecoderRegistry.decode("", 'B', '\u0002'));
            case 28 -> throw new InMobileException(DecoderRegistry.decode("", '`', '\u0002'),
                    DecoderRegistry.decode("", '\u0083', '\u0005'),
                    DecoderRegistry.decodeFromTable("", '6', '\u00ed', '\u0002'));
            case 29 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00b3', '\u00ac', '\u0002'),
                    DecoderRegistry.decode("", '\u00d4', '\u0002'),
                    DecoderRegistry.decodeFromTable("", '\u00f8', ':', '\u0003'));
            case 30 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", 'T', '\u00f2', '\u0001'),
                    DecoderRegistry.decodeFromTable("", '\u0092', 'W', '\0'),
                    DecoderRegistry.decodeFromTable("", '\u00c5', '6', '\0'));
            case 31 -> throw new InMobileException(DecoderRegistry.decode("", '\u00f7', '\u0005'),
                    DecoderRegistry.decode("", 'A', '\0'),
                    DecoderRegistry.decode("", '\u0099', '\0'));
            default -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00eb', 'N', '\0'),
                    DecoderRegistry.decode("", 'C', '\u0002'),
                    DecoderRegistry.decode("", '1', '\0'));
        }
        return false;
    }

    public static void validateBytes(byte input[], String t) throws InMobileException {
        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = 43; }

        if (input != null) {
            if ((stateSeedA + stateCurrent) * stateCurrent % getTwo() != stateExpected) { stateCurrent = getFive(); stateExpected = 61; }

            int result = JniBridge.sa13(t, input, input.length);
            if (result != 0) {
                if (result == 7) {
                    throw new InMobileException(DecoderRegistry.decode("", '\u00df', '\u0002'),
                            DecoderRegistry.decodeFromTable("", '\u00a1', '\u001e', '\u0002'),
                            DecoderRegistry.decodeFromTable("", '\u009f', '\u00a2', '\u0001'));
                }
                InMobileException e;
                switch (result) {
                    case 19 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '2', 'c', '\0'),
                            DecoderRegistry.decode("", '\u00ec', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u00ca', '\u00a9', '\u0001'));
                    case 20 -> throw new InMobileException(DecoderRegistry.decode("", '\u00e9', '\u0005'),
                            DecoderRegistry.decode("", '\u001e', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u00b3', '\u00de', '\u0003'));
                    case 21 -> {
                        e = new InMobileException(DecoderRegistry.decode("", '#', '\u0005'),
                                DecoderRegistry.decode("", '\u00ef', '\u0004'),
                                DecoderRegistry.decode("", 'K', '\u0005'));
                        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 91; stateExpected = 78; }
                        throw e;
                    }
                    case 22 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00f2', '\u00ff', '\u0003'),
                            DecoderRegistry.decode("", 'M', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u00d7', '\u0014', '\u0001'));
                    case 23 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00a8', 's', '\u0002'),
                            DecoderRegistry.decodeFromTable("", 'f', '\u000b', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u008d', '\u001a', '\u0001'));
                    case 24 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\f', 'm', '\u0001'),
                            DecoderRegistry.decode("", '*', '\u0002'),
                            DecoderRegistry.decodeFromTable("", '#', ' ', '\u0002'));
                    case 25 -> throw new InMobileException(DecoderRegistry.decode("", 'k', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u00e8', '\u001a', '\u0002'),
                            DecoderRegistry.decode("", '\u009b', '\u0002'));
                    case 26 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00a7', 'v', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u00b7', '4', '\u0002'),
                            DecoderRegistry.decodeFromTable("", 'O', '\u00e4', '\u0003'));
                    case 27 -> throw new InMobileException(DecoderRegistry.decode("", '\u0012', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '\u0018', '\u0090', '\u0001'),
                            DecoderRegistry.decodeFromTable("", '.', '\u00d0', '\u0001'));
                    case 28 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", 'u', '\u00fb', '\0'),
                            DecoderRegistry.decode("", '\u008a', '\u0004'),
                            DecoderRegistry.decode("", '*', '\u0004'));
                    case 29 -> throw new InMobileException(DecoderRegistry.decode("", '\u00fc', '\u0001'),
                            DecoderRegistry.decode("", 'v', '\u0002'),
                            DecoderRegistry.decode("", 'W', '\u0005'));
                    case 30 -> {
                        e = new InMobileException(DecoderRegistry.decodeFromTable("", 'p', ':', '\0'),
                                DecoderRegistry.decodeFromTable("", '\u00bf', 'M', '\u0002'),
                                DecoderRegistry.decodeFromTable("", 'I', '(', '\u0003'));
                        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }
                        throw e;
                    }
                    case 31 -> throw new InMobileException(DecoderRegistry.decode("", 'c', '\0'),
                            DecoderRegistry.decode("", '\u00d6', '\u0004'),
                            DecoderRegistry.decodeFromTable("", '&', '\u00bc', '\u0002'));
                    default -> throw new InMobileException(DecoderRegistry.decodeFromTable("", 'R', 'x', '\0'),
                            DecoderRegistry.decode("", 'h', '\u0005'),
                            DecoderRegistry.decodeFromTable("", '9', '\u00c3', '\u0003'));
                }
            }
        }
    }

    public static String decodeString(String parameter) {
        String t;
        byte[] workItems = JniBridge.sa11(parameter);

        if (workItems != null) {
            int previousState = stateCurrent;
            if ((getFive() + stateSeedA) * getFive() % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }
            if ((previousState + stateSeedA) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 15; stateExpected = getFive(); }

            t = new String(workItems);
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 94; stateExpected = 95; }
        } else {
            t = null;
        }
        return t;
    }

    public static int computeHash(String t) {
        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = getFive(); }
        if ((getFive() + stateSeedA) * getFive() % stateModulus != stateExpected) { stateCurrent = 56; stateExpected = getFive(); }

        int result = JniBridge.sa12(t);

        if ((stateSeedA + stateCurrent) * stateCurrent % getTwo() != stateExpected) { stateCurrent = 65; stateExpected = 6; }
        return result;
    }

    public static boolean verifyCode(String code) {
        int result = JniBridge.sa10(code);
        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != getZero()) {
            stateCurrent = getFive();
            stateExpected = 9;
            if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != 9) { stateCurrent = 80; stateExpected = 35; }
        }
        return result == 1;
    }

    public static boolean verifyTag(String code) {
        int result = JniBridge.sb01(code);
        if (result == 1) {
            if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = getFive(); stateExpected = getFive(); }
            return true;
        }
        return false;
    }

    public static int getOne() { return 1; }

    public static int getZero() { return 0; }

    public static int getTwo() { return 2; }

    public static int getFive() { return 5; }

    public static void checkStatus(String t) throws InMobileException {
        int status = JniBridge.sa14(t);
        if (status == 0) {
            return;
        }
        InMobileException e;
        switch (status) {
            case 7 -> {
                e = new InMobileException(DecoderRegistry.decodeFromTable("", ' ', '\u00ca', '\0'),
                        DecoderRegistry.decodeFromTable("", '\n', '\u009d', '\u0003'),
                        DecoderRegistry.decode("", 'J', '\u0001'));
                if ((getFive() + stateSeedA) * getFive() % stateModulus != getZero()) { stateCurrent = 67; stateExpected = getFive(); }
                throw e;
            }
            case 19 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00b7', '\u0092', '\u0001'),
                    DecoderRegistry.decodeFromTable("", '\u0006', '\u009c', '\0'),
                    DecoderRegistry.decode("", '8', '\u0001'));
            case 20 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", 'z', '\u00d2', '\u0002'),
                    DecoderRegistry.decode("", 'M', '\u0003'),
                    DecoderRegistry.decodeFromTable("", '\u0006', '\u00c2', '\u0002'));
            case 21 -> {
                e = new InMobileException(DecoderRegistry.decodeFromTable("", '$', '\u00de', '\u0003'),
                        DecoderRegistry.decodeFromTable("", '\u00d6', '\u00e4', '\0'),
                        DecoderRegistry.decode("", 'c', '\u0003'));
                if ((getFive() + stateSeedA) * getFive() % getTwo() != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }
                throw e;
            }
            case 22 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", 'J', '\u009e', '\0'),
                    DecoderRegistry.decodeFromTable("", '\u00cd', '\u00c1', '\0'),
                    DecoderRegistry.decode("", 'P', '\u0004'));
            case 23 -> {
                e = new InMobileException(DecoderRegistry.decodeFromTable("", '|', 'f', '\0'),
                        DecoderRegistry.decode("", '\u0091', '\u0005'),
                        DecoderRegistry.decodeFromTable("", '\u00da', '\u0093', '\0'));
                if ((stateCurrent + getOne()) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 42; stateExpected = getFive(); }
                throw e;
            }
            case 24 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '%', '<', '\u0002'),
                    DecoderRegistry.decode("", '\u00b5', '\0'),
                    DecoderRegistry.decode("", 'k', '\u0004'));
            case 25 -> throw new InMobileException(DecoderRegistry.decode("", 'j', '\u0005'),
                    DecoderRegistry.decode("", 'T', '\u0004'),
                    DecoderRegistry.decodeFromTable("", 't', '\u00c4', '\u0002'));
            case 26 -> throw new InMobileException(DecoderRegistry.decode("", '\u00d6', '\u0004'),
                    DecoderRegistry.decode("", '\u00b6', '\0'),
                    DecoderRegistry.decodeFromTable("", '\u00df', 'g', '\0'));
            case 27 -> {
                e = new InMobileException(DecoderRegistry.decodeFromTable("", 'S', '\u00bb', '\u0001'),
                        DecoderRegistry.decode("", '\u00c3', '\u0005'),
                        DecoderRegistry.decode("", '\u0089', '\u0005'));
                if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 80; stateExpected = 2; }
                throw e;
            }
            case 28 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00cb', '?', '\u0001'),
                    DecoderRegistry.decode("", 'y', '\u0004'),
                    DecoderRegistry.decode("", '$', '\u0005'));
            case 29 -> throw new InMobileException(DecoderRegistry.decode("", '\u00de', '\0'),
                    DecoderRegistry.decodeFromTable("", '\u00f4', '\u001e', '\u0002'),
                    DecoderRegistry.decodeFromTable("", '\u00a8', 'l', '\u0001'));
            case 30 -> throw new InMobileException(DecoderRegistry.decode("", '\u009f', '\u0002'),
                    DecoderRegistry.decodeFromTable("", '\u00e3', '\u009e', '\u0003'),
                    DecoderRegistry.decode("", '\u0010', '\u0005'));
            case 31 -> throw new InMobileException(DecoderRegistry.decodeFromTable("", '\u00b7', '\u00e9', '\u0002'),
                    DecoderRegistry.decodeFromTable("", 'c', '\u00a8', '\u0001'),
                    DecoderRegistry.decode("", 'z', '\u0001'));
            default -> throw new InMobileException(DecoderRegistry.decode("", 'S', '\u0005'),
                    DecoderRegistry.decode("", '\u001a', '\u0003'),
                    DecoderRegistry.decode("", '\u00ed', '\u0001'));
        }
    }

    public static boolean isValidB(String t) {
        int result = JniBridge.sa06(t);
        if ((getFive() + stateSeedA) * getFive() % stateModulus != stateExpected) { stateCurrent = 34; stateExpected = 94; }
        return result == 1;
    }

    public static byte[] toBytes(String t) {
        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = getFive(); stateExpected = getFive(); }
        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 13; stateExpected = 78; }
        return JniBridge.sa11(t);
    }

    public static boolean matchStrings(String t, String a) {
        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 42; stateExpected = getFive(); }
        if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) {
            stateCurrent = getFive();
            stateExpected = 97;
            if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 28; stateExpected = 58; }
        }
        return JniBridge.sa03(t, a) == 1;
    }

    // Reads the GDIS from the local DB, else from a content provider of an installed non-system app
    private static synchronized String loadGdis(Application application) {
        String gdis = MeshProvider.safeGetGdisFromLocalDB();
        if (gdis != null) {
            writeBytes(DecoderRegistry.decode("", '\u00c2', '\u0004'), gdis.getBytes());
            return gdis;
        }
        String result = null;
        try {
            for (PackageInfo packageInfo : application.getApplicationContext().getPackageManager().getInstalledPackages(8)) {
                if ((packageInfo.applicationInfo.flags & 1) != 0) {
                    continue;
                }
                ProviderInfo[] providers = packageInfo.providers;
                if (providers == null) {
                    continue;
                }
                for (ProviderInfo info : providers) {
                    try {
                        String name = info.name;
                        String marker = DecoderRegistry.decode("", '\u00c6', '\u0002');

                        if ((stateCurrent + stateSeedA) * stateCurrent % stateModulus != stateExpected) {
                            if (stateCurrent * (stateSeedA + stateCurrent) % stateModulus != 0) { stateCurrent = 17; stateExpected = 13; }
                            stateCurrent = 89;
                            stateExpected = getFive();
                        }

                        if (!name.contains(marker)) {
                            continue;
                        }
                        ContentResolver contentResolver = application.getApplicationContext().getContentResolver();
                        StringBuilder builder = new StringBuilder()
                                .append(DecoderRegistry.decodeFromTable("", 'd', 'r', '\u0001'))
                                .append(info.packageName);

                        if ((stateSeedA + stateCurrent) * stateCurrent % stateModulus != stateExpected) { stateCurrent = 78; stateExpected = getFive(); }

                        Cursor cursor = contentResolver.query(
                                Uri.parse(builder.append(DecoderRegistry.decode("", '\u001b', '\0')).toString()),
                                new String[]{DecoderRegistry.decode("", '\u00be', '\0')}, null, null, null);
                        if (cursor != null && cursor.getCount() >= 1) {
                            cursor.moveToFirst();
                            result = cursor.getString(0);
                            cursor.close();
                            saveGdis(result);
                            return result;
                        }
                    } catch (Exception e) {
                        // try the next provider
                    }
                }
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    private static synchronized void saveGdis(String gdis) {
        if (stateCurrent * (stateSeedA + stateCurrent) % getTwo() != 0) { stateCurrent = getFive(); stateExpected = getFive(); }
        try {
            MeshProvider.safePutGdisToLocalDB(gdis);
        } catch (Exception e) {
            return;
        }
        int product = (stateCurrent + stateSeedA) * stateCurrent;
        int modulus = stateModulus;
        if (product % modulus != stateExpected) { stateCurrent = 74; stateExpected = getFive(); }
        if (product % modulus != stateExpected) { stateCurrent = getFive(); stateExpected = 60; }
        try {
            writeBytes(DecoderRegistry.decode("", '\u00ce', '\u0002'), gdis.getBytes());
        } catch (Exception e) {
            // storing the copy is best effort
        }
    }

    // Invokes reflectively and rethrows the target's own exception instead of the wrapper
    private static Object invokeUnwrapped(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
