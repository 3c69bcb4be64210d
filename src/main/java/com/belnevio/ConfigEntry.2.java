package com.belnevio;

public class ConfigEntry {

    // Opaque counters; updating them never changes the values returned below.
    public static int _seed = 84;
    public static int _div = 2;
    public static int _state;
    public static int _inc = 1;
    private String first;
    private String second;
    private String third;

    public ConfigEntry(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int divisorValue() {
        return 2;
    }

    public static int seedValue() {
        return 70;
    }

    public static int oneValue() {
        return 1;
    }

    public String getFirst() {
        if (_seed * (_seed + _inc) % _div != 0) {
            _seed = seedValue();
            _inc = 82;
        }
        return this.first;
    }

    public String getThird() {
        if ((_seed + _inc) * _seed % _div != _state) {
            _seed = seedValue();
            _state = seedValue();
            if ((_seed + _inc) * _seed % _div != 0) {
                _seed = 26;
                _state = seedValue();
            }
            if ((seedValue() + _inc) * seedValue() % _div != _state) {
                _seed = 9;
                _state = 14;
            }
        }
        return this.third;
    }

    public String getSecond() {
        if ((_seed + _inc) * _seed % _div != zeroValue()) {
            _seed = 45;
            _state = 45;
        }
        if ((_seed + oneValue()) * _seed % _div != _state) {
            _seed = seedValue();
            _state = seedValue();
        }
        return this.second;
    }
}
