package com.belnevio;

import android.app.Application;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import text.codec.DecoderRegistry;
import text.codec.ShuffledDecoderRegistry;

// Every call resolves an ApiClient method by decoded name and invokes it reflectively.
public class ApiFacade {
    // The counter/guardState checks only shuffle these fields and never change a result.
    public static int guardState = 0;
    private static ApiFacade singleton;
    public static int offsetBase = 1;
    public static int modulus = 2;
    public static int counter = 83;

    private ApiFacade() {
    }

    private static void init() {}

    public static int two() {
        return 2;
    }

    public static int fortyFour() {
        return 44;
    }

    public static int zero() {
        return 0;
    }

    public static
    @Deprecated
    ApiFacade getInstance() {
        final int current = counter;
        if ((offsetBase + current) * current % modulus != guardState) {
            counter = fortyFour();
            guardState = 9;
        }
        if (singleton == null) {
            singleton = new ApiFacade();
        }
        return singleton;
    }

    public static int one() {
        return 1;
    }

    public String sealPayload(final String s, final byte[] bytes, final WhiteboxPolicy... whiteboxPolicies) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00e2', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final String decoded = DecoderRegistry.decodeString("", '\u00ea', '\u0004');
            final int current = counter;
            if (current * (offsetBase + current) % modulus != 0) {
                counter = fortyFour();
                guardState = 39;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\f', '\u0003', '\u0002'), String.class, byte[].class, String.class, WhiteboxPolicy[].class);
            final Object[] array = { s, bytes, decoded, whiteboxPolicies };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final String encryptedPayload = (String) result;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != guardState) {
                final int fortyFour = fortyFour();
                counter = fortyFour;
                guardState = 90;
                if ((offsetBase + fortyFour) * fortyFour % modulus != 90) {
                    counter = 98;
                    guardState = 58;
                }
            }
            return encryptedPayload;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    void startSession() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u008b', '\u0004'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00aa', '\0'));
            final Object[] array = new Object[0];
            try {
                method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String resolveToken(final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00e0', 'i', '\u0002'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final String decoded = DecoderRegistry.decodeString("", 'K', '\u0004');
            final int current = counter;
            if (current * (offsetBase + current) % modulus != 0) {
                counter = 65;
                guardState = fortyFour();
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '$', '\u00d2', '\0'), String.class, String.class);
            final Object[] array = { s, decoded };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isEnabled() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u000f', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'H', '\u0002'));
            final Object[] args2 = new Object[0];
            Object result;
            try {
                result = method2.invoke(apiClient, args2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final boolean booleanValue = (Boolean) result;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != zero()) {
                final int current2 = counter;
                if (current2 * (one() + current2) % modulus != 0) {
                    counter = 14;
                    guardState = fortyFour();
                }
                counter = 85;
                guardState = 68;
                if ((offsetBase + 85) * 85 % modulus != 68) {
                    counter = 63;
                    guardState = 43;
                }
            }
            return booleanValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] buildBundle(final List<String> list, final String s) throws InMobileException {
        try {
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = fortyFour();
                guardState = 19;
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'a', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            if ((counter + one()) * counter % modulus != zero()) {
                counter = 19;
                guardState = fortyFour();
            }
            final String decoded = DecoderRegistry.decodeFromTable("", '_', '\b', '\u0003');
            if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                counter = 92;
                guardState = 94;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'y', '\0'), List.class, String.class, String.class);
            final Object[] array = { list, s, decoded };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] encodeBlob(final Application application, final String s, final byte[] array, final String s2, final boolean b) throws InMobileException {
        try {
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = 67;
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '=', 'h', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % two() != zero()) {
                counter = 91;
                guardState = fortyFour();
                final int current3 = counter;
                if (current3 * (offsetBase + current3) % modulus != 0) {
                    counter = 1;
                    guardState = 27;
                }
            }
            final Object[] array2 = new Object[8];
            array2[0] = application;
            array2[1] = s;
            array2[2] = array;
            array2[3] = s2;
            array2[4] = null;
            final String decoded = DecoderRegistry.decodeString("", '\u00ee', '\0');
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00ba', 'u', '\u0001'), Application.class, String.class, byte[].class, String.class, String.class, boolean.class, String.class, String.class);
            array2[5] = b;
            array2[6] = null;
            array2[7] = decoded;
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] loadBytes() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00b1', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'y', '\u0004'));
            final Object[] array = new Object[0];
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final byte[] array2 = (byte[]) result;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                    counter = 69;
                    guardState = 19;
                }
                counter = fortyFour();
                guardState = fortyFour();
            }
            return array2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    public
    @Deprecated
    Map<String, Object> parseMap(final byte[] array) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00be', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            final int one = one();
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % modulus != 0) {
                counter = fortyFour();
                guardState = 68;
            }
            if ((current + one) * counter % modulus != guardState) {
                final int fortyFour = fortyFour();
                final int current3 = counter;
                if (current3 * (offsetBase + current3) % two() != 0) {
                    counter = fortyFour();
                    guardState = 47;
                }
                counter = fortyFour;
                guardState = 47;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", 'r', '\u00e1', '\u0001'), byte[].class);
            final Object[] array2 = { array };
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (Map<String, Object>) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String[] listNames(final Application application, final String s, final boolean b) throws InMobileException {
        try {
            final int current = counter;
            if ((offsetBase + current) * current % modulus != zero()) {
                counter = 92;
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '*', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            final int n = (current2 + offsetBase) * current2 % modulus;
            if (current2 * (offsetBase + current2) % modulus != 0) {
                counter = 13;
                guardState = 93;
            }
            if (n != guardState) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'i', '\u0004'), Application.class, String.class, boolean.class);
            final Object[] array = { application, s, b };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String lookupString(final String s, final WhiteboxPolicy... whiteboxPolicies) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'f', '\u0004'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Object[] array = { s, DecoderRegistry.decodeString("", 'N', '\0'), whiteboxPolicies };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u0017', '\u0003'), String.class, String.class, WhiteboxPolicy[].class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    DeviceAccessListener createListener() throws InMobileException {
        return new DeviceAccessListener();
    }

    public
    @Deprecated
    String sealWithKeys(final Application application, final String s, final byte[] array, final String s2, final String s3) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '*', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = 24;
                guardState = 47;
                if ((24 + one()) * counter % modulus != guardState) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                    counter = fortyFour();
                    guardState = 69;
                }
            }
            final Object[] array2 = { application, s, array, s2, s3, DecoderRegistry.decodeString("", '\u00b1', '\u0002') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00dc', '\u00f4', '\u0003'), Application.class, String.class, byte[].class, String.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] packList(final List<String> list, final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '>', '\u00e7', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final String decoded = DecoderRegistry.decodeFromTable("", '\u00c3', 'z', '\u0003');
            final int current = counter;
            if (current * (offsetBase + current) % two() != 0) {
                counter = 78;
                guardState = 60;
            }
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != guardState) {
                final int fortyFour = fortyFour();
                if (fortyFour * (one() + fortyFour) % modulus != 0) {
                    counter = 68;
                    guardState = 73;
                }
                counter = 91;
                guardState = 89;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00dc', '\u00bd', '\u0002'), List.class, String.class, String.class);
            final Object[] array = { list, s, decoded };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] fetchCached() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00ad', 'k', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final String decoded = DecoderRegistry.decodeString("", '\u00fd', '\u0004');
            final int current = counter;
            final int n = (current + offsetBase) * current % modulus;
            final int guard = guardState;
            if (n != guard) {
                if ((offsetBase + current) * current % modulus != guard) {
                    counter = fortyFour();
                    guardState = 28;
                }
                counter = fortyFour();
                guardState = 91;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u001e', '\0'), String.class);
            final Object[] array = { decoded };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    void registerListener(final Application application, final DeviceAccessListener deviceAccessListener) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00a2', '\u0004', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((current + offsetBase) * current % modulus != guardState) {
                counter = 60;
                guardState = 18;
                if ((offsetBase + 60) * 60 % modulus != 18) {
                    counter = 83;
                    guardState = fortyFour();
                }
            }
            final Object[] array = { application, deviceAccessListener, DecoderRegistry.decodeFromTable("", '\u0089', 't', '\u0001') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '.', '\0'), Application.class, DeviceAccessListener.class, String.class);
            try {
                method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] buildRequest(final List<String> list, final String s) throws InMobileException {
        try {
            final int current = counter;
            final int n = (current + offsetBase) * current % modulus;
            final int guard = guardState;
            if ((offsetBase + current) * current % modulus != guard) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            if (n != guard) {
                counter = 13;
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00ee', '\u0098', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != guardState) {
                counter = 62;
                guardState = fortyFour();
            }
            final Object[] array = { list, null, s, DecoderRegistry.decodeString("", '\u00b3', '\u0005') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u009b', '\0'), List.class, Map.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    RootLog getRootLog() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'C', '\u0004'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % two() != guardState) {
                if ((counter + one()) * counter % modulus != guardState) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                counter = 6;
                guardState = 63;
                if (6 * (offsetBase + 6) % modulus != 0) {
                    counter = 60;
                    guardState = 22;
                }
            }
            final Object[] array = { DecoderRegistry.decodeString("", '\u00b6', '\u0005') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00f9', '\0'), String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (RootLog) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String renderBlob(final byte[] array, final String s) throws InMobileException {
        try {
            final int current = counter;
            if (current * (offsetBase + current) % modulus != 0) {
                final int fortyFour = fortyFour();
                counter = fortyFour;
                if (fortyFour * (offsetBase + fortyFour) % modulus != 0) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                guardState = 58;
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", 'A', '\u0019', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != zero()) {
                counter = fortyFour();
                guardState = 64;
            }
            final Object[] array2 = { array, s, DecoderRegistry.decodeFromTable("", '\b', 'N', '\u0002') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00c5', '\u0005'), byte[].class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    void bindBrowserOpen(final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", 'g', '\u00da', '\u0002'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                final int fortyFour = fortyFour();
                if (fortyFour * (offsetBase + fortyFour) % modulus != 0) {
                    counter = fortyFour();
                    guardState = 76;
                }
                counter = 28;
                guardState = 16;
            }
            final Object[] array = { s, DecoderRegistry.decodeString("", 'a', '\u0003') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u008a', '<', '\0'), String.class, String.class);
            try {
                method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] loadEncrypted(final String s, final WhiteboxPolicy... whiteboxPolicies) throws InMobileException {
        try {
            final int current = counter;
            if ((current + offsetBase) * current % modulus != guardState) {
                if ((offsetBase + current) * current % two() != guardState) {
                    counter = fortyFour();
                    guardState = 57;
                }
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u007f', '\u00ab', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final String decoded = DecoderRegistry.decodeString("", '\u00fb', '\u0003');
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % two() != 0) {
                counter = fortyFour();
                guardState = 60;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u009e', '\u00da', '\u0002'), String.class, String.class, WhiteboxPolicy[].class);
            final Object[] array = { s, decoded, whiteboxPolicies };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    boolean checkPermission() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u008a', 'L', '\u0002'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\'', '\u0003'));
            final Object[] array = new Object[0];
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final boolean booleanValue = (Boolean) result;
            final int current = counter;
            if ((current + offsetBase) * current % modulus != guardState) {
                if (current * (offsetBase + current) % modulus != 0) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                counter = 36;
                guardState = fortyFour();
                final int current2 = counter;
                if ((offsetBase + current2) * current2 % modulus != zero()) {
                    counter = 77;
                    guardState = 24;
                }
            }
            return booleanValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] compressList(final List<String> list) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00dc', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                counter = 58;
                guardState = 68;
            }
            final String decoded = DecoderRegistry.decodeString("", '+', '\u0001');
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                final int fortyFour = fortyFour();
                counter = fortyFour;
                guardState = 79;
                if ((offsetBase + fortyFour) * fortyFour % modulus != 79) {
                    counter = 72;
                    guardState = 80;
                }
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u001f', '\u0001'), List.class, String.class);
            final Object[] array = { list, decoded };
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] encryptChunk(final Application application, final String s, final byte[] array, final String s2, final String s3, final boolean b) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u0005', '\u00c0', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != 0) {
                counter = 89;
                guardState = fortyFour();
            }
            if ((current + one()) * counter % modulus != guardState) {
                counter = 97;
                guardState = fortyFour();
            }
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % modulus != 0) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Object[] array2 = new Object[8];
            array2[0] = application;
            array2[1] = s;
            array2[2] = array;
            array2[3] = s2;
            array2[4] = s3;
            final String decoded = DecoderRegistry.decodeString("", '\u00d1', '\u0004');
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00c1', 'u', '\u0001'), Application.class, String.class, byte[].class, String.class, String.class, boolean.class, String.class, String.class);
            array2[5] = b;
            array2[6] = null;
            array2[7] = decoded;
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] buildMapped(final List<String> list, final Map<String, String> map, final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00e9', '\u00e4', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = fortyFour();
                guardState = 20;
            }
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % two() != 0) {
                final int current3 = counter;
                if (current3 * (offsetBase + current3) % modulus != 0) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                counter = fortyFour();
                guardState = 72;
            }
            final Object[] array = { list, map, s, DecoderRegistry.decodeFromTable("", 'j', '\u009e', '\u0002') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00ed', '\u0003'), List.class, Map.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    RootLog rootLogOf(final boolean b) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00fe', '\u00af', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = fortyFour();
                guardState = fortyFour();
                final int current2 = counter;
                if ((offsetBase + current2) * current2 % two() != guardState) {
                    final int current3 = counter;
                    if (current3 * (one() + current3) % modulus != 0) {
                        counter = fortyFour();
                        guardState = 53;
                    }
                    counter = fortyFour();
                    guardState = fortyFour();
                }
            }
            final Object[] array = new Object[2];
            final String decoded = DecoderRegistry.decodeFromTable("", '\u0003', '\u008b', '\u0002');
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'A', '\u0004'), boolean.class, String.class);
            array[0] = b;
            array[1] = decoded;
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (RootLog) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String describe(final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u0015', '}', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int n = (counter + one()) * counter;
            if (n % modulus != guardState) {
                counter = 54;
                guardState = 80;
            }
            final int current = counter;
            if (current * (offsetBase + current) % modulus != 0) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Object[] array = { s, DecoderRegistry.decodeFromTable("", '"', '\u001c', '\u0003') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\r', '\u0003'), String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String encryptText(final String s, final byte[] array, final WhiteboxPolicy... whiteboxPolicies) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '5', '\u00ba', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if (current * (current + offsetBase) % modulus != 0) {
                counter = 63;
                guardState = 23;
            }
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % modulus != 0) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            if ((counter + one()) * counter % modulus != guardState) {
                counter = 41;
                guardState = fortyFour();
            }
            final Object[] array2 = { s, array, DecoderRegistry.decodeString("", 'Z', '\u0005'), whiteboxPolicies };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00ad', '\u00c7', '\0'), String.class, byte[].class, String.class, WhiteboxPolicy[].class);
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] loadAssets() throws InMobileException {
        try {
            final int current = counter;
            if (current * (offsetBase + current) % two() != 0) {
                counter = 75;
                guardState = 91;
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u009f', 'W', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != guardState) {
                counter = 11;
                guardState = 87;
            }
            final Object[] array = { DecoderRegistry.decodeString("", '\u00d3', '\u0005') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00c5', '\0'), String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] sendMap(final Map<String, String> map) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'I', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((current + offsetBase) * current % modulus != guardState) {
                if ((offsetBase + current) * current % two() != guardState) {
                    counter = fortyFour();
                    guardState = fortyFour();
                }
                counter = 0;
                guardState = fortyFour();
            }
            final Object[] array = { DecoderRegistry.decodeString("", '\u00dc', '\u0004'), map, null };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'g', '\0'), String.class, Map.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    String sealWithContext(final Application application, final String s, final byte[] array, final String s2) throws InMobileException {
        try {
            final int current = counter;
            final int n = (current + offsetBase) * current % modulus;
            if (current * (offsetBase + current) % modulus != 0) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            if (n != guardState) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '-', '{', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current2 = counter;
            if ((offsetBase + current2) * current2 % modulus != guardState) {
                counter = 39;
                guardState = 1;
            }
            final Object[] array2 = { application, s, array, s2, null, DecoderRegistry.decodeFromTable("", 'w', '\u00ad', '\u0003') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", 'e', '\u00e0', '\u0001'), Application.class, String.class, byte[].class, String.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] mapPayload(final Map<String, String> map) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00db', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Object[] array = { map, DecoderRegistry.decodeFromTable("", '\u0091', '6', '\0') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u0094', '\u0003'), Map.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    void initialize(final Application application) {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00b5', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if (current * (offsetBase + current) % modulus != 0) {
                counter = fortyFour();
                if ((fortyFour() + offsetBase) * fortyFour() % modulus != guardState) {
                    counter = 51;
                    guardState = 74;
                }
                guardState = 47;
            }
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00c4', '\u0003'), Application.class);
            final Object[] array = { application };
            try {
                method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    void authenticateBiometric(final Application application, final BiometricPrompt biometricPrompt, final DeviceAccessBiometricsCallback deviceAccessBiometricsListener) throws InMobileException {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '.', '\u0002'));
                final Object[] args = new Object[0];
                Object invoke;
                try {
                    invoke = method.invoke(null, args);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                final ApiClient apiClient = (ApiClient) invoke;
                if ((fortyFour() + one()) * fortyFour() % two() != guardState) {
                    counter = 54;
                    guardState = 56;
                }
                final Object[] array = { application, biometricPrompt, deviceAccessBiometricsListener, DecoderRegistry.decodeString("", '\u00d8', '\u0005') };
                final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\f', '\u0003'), Application.class, BiometricPrompt.class, DeviceAccessBiometricsCallback.class, String.class);
                try {
                    method2.invoke(apiClient, array);
                    return;
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
            final InMobileException exception = new InMobileException(DecoderRegistry.decodeFromTable("", 't', 'G', '\u0003'), DecoderRegistry.decodeString("", '\u00d6', '\u0005'), DecoderRegistry.decodeString("", '\'', '\u0005'));
            final int current = counter;
            if ((offsetBase + current) * current % two() != guardState) {
                final int current2 = counter;
                if (current2 * (offsetBase + current2) % two() != 0) {
                    counter = fortyFour();
                    guardState = 61;
                }
                counter = fortyFour();
                guardState = 24;
            }
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] fetchDefault() throws InMobileException {
        try {
            if ((fortyFour() + offsetBase) * fortyFour() % modulus != zero()) {
                final int n = fortyFour();
                if (n * (offsetBase + n) % modulus != 0) {
                    counter = 38;
                    guardState = fortyFour();
                }
                counter = fortyFour();
                guardState = fortyFour();
            }
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00bc', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final Object[] array = { null, null, null, DecoderRegistry.decodeString("", '\b', '\u0004') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00c2', ' ', '\u0003'), List.class, Map.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MalwareLog getMalwareLog() throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", 'w', '\u00be', '\0'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if (current * (offsetBase + current) % two() != 0) {
                final int fortyFour = fortyFour();
                counter = fortyFour;
                guardState = 26;
                if ((fortyFour + offsetBase) * fortyFour % modulus != 26) {
                    counter = 38;
                    guardState = 38;
                }
                final int current2 = counter;
                if (current2 * (offsetBase + current2) % modulus != 0) {
                    counter = 82;
                    guardState = 16;
                }
            }
            final Object[] array = { DecoderRegistry.decodeFromTable("", '\u00c6', '\u0087', '\0') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00fd', '\u00ac', '\u0003'), String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (MalwareLog) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    boolean verifyChunks(final byte[][] array, final String s) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00de', '\u0001'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if ((offsetBase + current) * current % modulus != guardState) {
                counter = fortyFour();
                guardState = 10;
            }
            final Object[] array2 = { array, s, DecoderRegistry.decodeFromTable("", '\t', '\u0080', '\u0001') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", 'n', '\u0004'), byte[][].class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (Boolean) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public
    @Deprecated
    byte[] generateLogPayload(final List<String> list) throws InMobileException {
        try {
            final Method method = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeNameFromTable("", '\u00f9', '\u001e', '\u0003'));
            final Object[] args = new Object[0];
            Object invoke;
            try {
                invoke = method.invoke(null, args);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final ApiClient apiClient = (ApiClient) invoke;
            final int current = counter;
            if (current * (one() + current) % modulus != 0) {
                if ((counter + one()) * counter % two() != guardState) {
                    counter = 3;
                    guardState = 67;
                }
                counter = 57;
                guardState = 26;
            }
            final int current2 = counter;
            if (current2 * (offsetBase + current2) % modulus != 0) {
                counter = 52;
                guardState = 16;
            }
            final Object[] array = { list, null, null, DecoderRegistry.decodeString("", '\u00fb', '\0') };
            final Method method2 = ApiClient.class.getMethod(ShuffledDecoderRegistry.decodeName("", '\u00f4', '\u0002'), List.class, Map.class, String.class, String.class);
            Object result;
            try {
                result = method2.invoke(apiClient, array);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
