package com.belnevio;

import android.app.Application;

import java.util.List;

import text.codec.DecoderRegistry;

public class AppInfoHelper {
    // Opaque counters; updating them never changes the values returned below.
    public static int _seed = 92;
    public static int _div = 2;
    public static int _state;
    public static int _inc = 1;

    public static void addPrimaryIfRequested(List<String> list, List<String> list2) {
        if (list2 != null) {
            if ((_seed + _inc) * _seed % _div != _state) {
                _seed = 86;
                _state = 26;
            }
            if (_seed * (_inc + _seed) % _div != 0) {
                _seed = seedValue();
                _inc = seedValue();
            }
            if (list2.contains(DecoderRegistry.decodeFromTable("", '%', '\u00a0', '\u0001'))) {
                list.add(DecoderRegistry.decodeString("", '\u00e1', '\u0004'));
            }
        }
        if ((_inc + _seed) * _seed % divisorValue() != _state) {
            _seed = 59;
            _state = seedValue();
        }
    }

    public static int divisorValue() {
        return 2;
    }

    public static String getSourceDirIfRequested(Application application, List<String> list) {
        if (_seed * (oneValue() + _seed) % _div != 0) {
            _seed = 38;
            _state = seedValue();
            if (_seed * (oneValue() + _seed) % _div != 0) {
                _seed = seedValue();
                _state = 92;
            }
        }
        String s;
        if (list != null && list.contains(DecoderRegistry.decodeString("", '\u009a', '\u0001'))) {
            if ((_inc + _seed) * _seed % _div != _state) {
                _seed = 90;
                _state = 59;
            }
            s = InMobileUtils.getApkSourceDir(application);
        } else {
            s = null;
        }
        return s;
    }

    public static int zeroValue() {
        return 0;
    }

    public static void addSecondaryIfRequested(List<String> list, List<String> list2) {
        if (list2 != null) {
            boolean contains = list2.contains(DecoderRegistry.decodeString("", '>', '\u0005'));
            if ((_inc + _seed) * _seed % _div != zeroValue()) {
                _seed = 91;
                if (91 * (_inc + 91) % _div != 0) {
                    _seed = seedValue();
                    _inc = seedValue();
                }
                int next = seedValue();
                if (next * (_inc + next) % _div != 0) {
                    _seed = seedValue();
                    _inc = 57;
                }
                _inc = 30;
            }
            if (contains) {
                list.add(DecoderRegistry.decodeString("", 'C', '\u0001'));
            }
        }
    }

    public static String getVersionCodeIfRequested(Application application, List<String> list) throws InMobileException {
        String num;
        if (list != null && list.contains(DecoderRegistry.decodeFromTable("", '\u00b4', '(', '\u0002'))) {
            try {
                num = Integer.toString(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode);
            } catch (Exception e) {
                InMobileException inMobileException = new InMobileException(DecoderRegistry.decodeString("", '\u0093', '\0'), DecoderRegistry.decodeString("", '\u0096', '\u0003'), DecoderRegistry.decodeFromTable("", '\u0092', '\u0012', '\u0003'));
                if ((_inc + _seed) * _seed % _div != _state) {
                    _seed = seedValue();
                    _state = seedValue();
                }
                throw inMobileException;
            }
            if ((_inc + _seed) * _seed % _div != _state) {
                _seed = seedValue();
                _state = seedValue();
            }
        } else {
            num = null;
        }
        return num;
    }

    public static int seedValue() {
        return 78;
    }

    public static String getPackageNameIfRequested(Application application, List<String> list) {
        int seed = _seed;
        int inc = _inc;
        if ((seed + inc) * seed % divisorValue() != zeroValue()) {
            _seed = seedValue();
            _state = 6;
        }
        // Deliberately tested against the values read before the update above.
        if (seed * (inc + seed) % _div != 0) {
            if (_seed * (oneValue() + _seed) % _div != 0) {
                _seed = seedValue();
                _state = 79;
            }
            _seed = 89;
            _state = seedValue();
        }
        return list != null
                && list.contains(DecoderRegistry.decodeFromTable("", '\b', '7', '\u0003'))
                ? application.getApplicationContext().getPackageName() : null;
    }

    public static int oneValue() {
        return 1;
    }
}
