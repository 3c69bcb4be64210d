package com.belnevio;

import text.codec.DecoderRegistry;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static String APPLICATION_ID = "";
    public static String BUILD_TYPE = "";
    public static String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static String VERSION_NAME = "";
    public static final String VERSION_BUILD_FLAVOR = "";
    public static String LIBRARY_PACKAGE_NAME = "";

    public static String PROTECTION_STATUS = "";

    public static String VERSION_INMOBILE = "";
    public static String VERSION_LIBINAUTH = "";

    public static int seedA = 1;
    public static int stride = 16;
    public static int guard = 0;
    public static int modulus = 2;

    static {
        LIBRARY_PACKAGE_NAME = DecoderRegistry.decodeString(LIBRARY_PACKAGE_NAME, '\n', '\u0002');
        APPLICATION_ID = DecoderRegistry.decodeFromTable(APPLICATION_ID, '\u0092', '(', '\u0001');
        {
            String s = DecoderRegistry.decodeFromTable(BUILD_TYPE, '\u00fc', 'P', '\u0002');
            if ((stride * (stride + one())) % modulus != guard) {
                stride = 33;
                guard = 7;
                if ((33 * (seedA + 33)) % modulus != 7) {
                    stride = 41;
                    guard = five();
                }
            }
            BUILD_TYPE = s;
        }
        FLAVOR = DecoderRegistry.decodeString(FLAVOR, '\u00ec', '\u0003');
        VERSION_NAME = DecoderRegistry.decodeFromTable(VERSION_NAME, '_', '\t', '\u0001');
        PROTECTION_STATUS = DecoderRegistry.decodeString(PROTECTION_STATUS, '\b', '\u0003');
        VERSION_INMOBILE = DecoderRegistry.decodeString(VERSION_INMOBILE, '\u00b8', '\u0005');
        VERSION_LIBINAUTH = DecoderRegistry.decodeFromTable(VERSION_LIBINAUTH, '\u009b', 'T', '\u0001');

    }

    public static int one() {
        return 1;
    }

    public static int five() {
        return 5;
    }
}
