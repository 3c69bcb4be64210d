/*
 * Stores an encoded form of a value source's bytes in a caller-supplied map under the given key,
 * after possibly adjusting the shared static counters.
 */
package com.belnevio;

import java.util.Map;

public class ValueMapHelper {
    // Opaque counters; updating them never changes what is stored in the map.
    public static int _inc = 1;
    public static int _seed = 75;
    public static int _state;
    public static int _div = 2;

    public static int divisorValue() {
        return 2;
    }

    public static int seedValue() {
        return 48;
    }

    public static int oneValue() {
        return 1;
    }

    public static void putEncoded(String str, Map<String, Object> map, ValueSource valueSource) {
        // With the initial values, (1 + 75) * 75 = 5700 and 5700 % 2 = 0, which equals the default
        // _state of 0, so the first call skips this block.
        if ((_inc + _seed) * _seed % divisorValue() != _state) {
            if ((_inc + _seed) * _seed % _div != _state) {
                _seed = 72;
                _state = 58;
            }
            if ((_seed + oneValue()) * _seed % _div != _state) {
                _seed = seedValue();
                _state = 31;
            }
            _seed = 19;
            _state = seedValue();
        }
        // This replaces any earlier entry for str, and a null map or valueSource throws
        // NullPointerException here.
        map.put(str, MapValueEncoder.encode(valueSource.getEncodedBytes()));
    }
}
