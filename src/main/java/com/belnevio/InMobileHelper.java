package com.belnevio;

import text.codec.DecoderRegistry;

public class InMobileHelper {

    // Opaque counters; updating them never changes the values returned below.
    public static int _inc = 1;
    public static int _seed = 31;
    public static int _state;
    public static int _div = 2;

    public static int computeIntFromFlagAndList(boolean z, String[] strArr, String str) {
        if (_seed * (_inc + _seed) % _div != 0) {
            _seed = seedValue();
            _state = 54;
            if ((_inc + _seed) * _seed % divisorValue() != _state) {
                _seed = seedValue();
                _state = 83;
            }
        }
        return JniBridge.sa18(z, strArr, str);
    }

    public static boolean checkNativeResult(boolean z) throws InMobileException {
        int i = JniBridge.uj02(z ? 1 : 0);
        if (_seed * (_inc + _seed) % divisorValue() != 0) {
            _seed = seedValue();
            _state = seedValue();
        }
        if ((_inc + _seed) * _seed % _div != _state) {
            _seed = 19;
            _state = 43;
        }
        if (i < 1) {
            InMobileException inMobileException = new InMobileException(DecoderRegistry.decodeFromTable("", '\u0084', '\u0092', '\u0001'), DecoderRegistry.decodeFromTable("7;9>?", 'A', '\u00c2', '\u0003'), DecoderRegistry.decodeString("", '\u00be', '\u0001'));
            if ((_inc + _seed) * _seed % _div != _state) {
                _seed = seedValue();
                _state = seedValue();
            }
            throw inMobileException;
        }
        return true;
    }

    public static String[] fetchStringList(String str, String str2, int i) {
        if ((seedValue() + _inc) * seedValue() % _div != _state) {
            _seed = 8;
            _state = 87;
        }
        return JniBridge.uj03(str, str2, i);
    }

    public static int fetchNativeInt() {
        return JniBridge.sa22();
    }

    public static int zeroValue() {
        return 0;
    }

    public static int seedValue() {
        return 34;
    }

    public static boolean isNativeFlagSet() {
        int flag = JniBridge.sa17();
        if ((_inc + _seed) * _seed % divisorValue() != 0) {
            _seed = seedValue();
            _state = 59;
        }
        int inc = _inc;
        int seed = _seed;
        int div = _div;
        int i = (seed + inc) * seed % div;
        if ((inc + seed) * seed % div != zeroValue()) {
            _seed = seedValue();
            _state = seedValue();
        }
        if (i != zeroValue()) {
            _seed = 67;
            _state = 60;
        }
        return flag != 0;
    }

    public static int oneValue() {
        return 1;
    }

    public static double computeDouble() {
        double computeDouble = JniBridge.sa16();
        if ((_seed + _inc) * _seed % _div != _state) {
            if (_seed * (_inc + _seed) % _div != 0) {
                _seed = seedValue();
                _state = seedValue();
            }
            _seed = 42;
            _state = seedValue();
        }
        return computeDouble;
    }

    public static byte[] fetchBytes() {
        if ((_inc + _seed) * _seed % _div != _state) {
            _seed = seedValue();
            _state = seedValue();
            if (_seed * (_inc + _seed) % _div != 0) {
                _seed = seedValue();
                _state = 73;
            }
        }
        byte[] bytes = JniBridge.uj01();
        if ((_inc + _seed) * _seed % _div != _state) {
            _seed = 9;
            _state = 6;
        }
        return bytes;
    }

    public static int divisorValue() {
        return 2;
    }

    public static int computeIntFromFlag(boolean z, String str) {
        int seed = _seed;
        int inc = _inc;
        if ((seed + inc) * seed % _div != _state) {
            _seed = 10;
            _state = 80;
        }
        int seed1 = _seed;
        int i = inc + seed1;
        if ((oneValue() + seed1) * seed1 % divisorValue() != 0) {
            _seed = seedValue();
            _state = seedValue();
        }
        if (seed1 * i % _div != 0) {
            _seed = 19;
            _state = seedValue();
        }
        return JniBridge.sa20(z, str);
    }
}
