/*
 * Holds one configuration record in plain fields that a constructor sets once and getters read
 * back; there are no setters. The class has two independent field sets: thirteen name, version,
 * flag and secret values filled by the long constructor, and three strings filled by the short
 * one. Each getter first runs arithmetic checks on public static counters shared by every
 * instance, rewriting those counters, and then returns its field unchanged. The counters never
 * feed into a returned value, so getters can be called in any order.
 */
package com.belnevio;

public class ConfigEntry {
    /**
     * Each field is assigned only in the constructor, so apart from the static counters the object
     * does not change after construction.
     */
    private String name;
    private String version;
    private String token;
    private String country;
    private String label;
    private String secret;
    /**
     * The flags are boxed Boolean and can hold null; the is-getters return them as stored, so
     * unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean enabled;
    private Boolean secure;
    private Boolean required;
    private Boolean logging;
    private Boolean active;
    private Boolean debug;
    private Boolean autoRefresh;

    // Counters only touched by the guard checks in the getters; they never affect the returned values.
    public static int offset = 1;
    /**
     * These counters are static, so a getter call on any instance changes what the checks in every
     * other instance's getters see next.
     */
    public static int cursor = 54;
    public static int divisor = 2;
    public static int guard;

    /**
     * These return fixed values that the checks use in place of literals; each result is the same
     * on every call.
     */
    public static int constantZero() { return 0; }
    public static int constantTwo() { return 2; }
    public static int constantSeventyEight() { return 78; }
    public static int constantOne() { return 1; }

    /**
     * Stores each argument as given, nulls included; the fields first, second and third stay null
     * for objects built this way.
     */
    public ConfigEntry(String name, String version, String token, String country,
                  String label, String secret, Boolean enabled, Boolean secure,
                  Boolean required, Boolean logging, Boolean active, Boolean debug,
                  Boolean autoRefresh) {
        this.name = name;
        this.version = version;
        this.token = token;
        this.country = country;
        this.label = label;
        this.secret = secret;
        this.enabled = enabled;
        this.secure = secure;
        this.required = required;
        this.logging = logging;
        this.active = active;
        this.debug = debug;
        this.autoRefresh = autoRefresh;
    }

    public String getName() {
        // With the starting values cursor 54 and offset 1 this is 55 * 54 = 2970, which is even,
        // so a first call skips the branch.
        if ((cursor + offset) * cursor % divisor != 0) {
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = 60;
                guard = 38;
            }
            cursor = 5;
            offset = 7;
        }
        // The field is read between the two checks; neither check touches it, so the result equals
        // the stored name.
        String result = name;
        // The starting guard is 0, so on a first call the remainder 0 equals guard and the block
        // is skipped.
        if ((cursor + offset) * cursor % divisor != guard) {
            cursor = 55;
            guard = 78;
        }
        return result;
    }

    public String getToken() {
        if (cursor * (cursor + offset) % constantTwo() != guard) {
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        // As in the other getters, the counter updates around this read have no effect on the
        // token returned.
        String result = token;
        if (cursor * (cursor + offset) % divisor != guard) {
            if ((cursor + offset) * cursor % constantTwo() != constantZero()) {
                cursor = 54;
                guard = 18;
            }
            cursor = 18;
            guard = constantSeventyEight();
        }
        return result;
    }

    public String getVersion() {
        String result = version;
        if (cursor * (cursor + offset) % divisor != guard) {
            cursor = 13;
            guard = constantSeventyEight();
            // Reached with cursor 13 and guard 78; a remainder modulo 2 cannot equal 78, so this
            // branch runs, and so does the inner one, because no such remainder equals 93, leaving
            // cursor 58 and guard 23.
            if (cursor * (cursor + offset) % constantTwo() != guard) {
                cursor = constantSeventyEight();
                guard = 93;
                if ((cursor + offset) * cursor % divisor != 93) {
                    cursor = 58;
                    guard = 23;
                }
            }
        }
        return result;
    }

    public String getCountry() {
        if (constantSeventyEight() * (constantSeventyEight() + offset) % divisor != 0) {
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        if (cursor * (cursor + offset) % divisor != 0) {
            cursor = 92;
            guard = constantSeventyEight();
        }
        if (cursor * (cursor + offset) % divisor != 0) {
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        return country;
    }

    public String getLabel() {
        if (cursor * (cursor + offset) % divisor != 0) {
            cursor = 75;
            guard = 27;
            if ((constantSeventyEight() + offset) * constantSeventyEight() % divisor != guard) {
                cursor = 62;
                guard = 89;
            }
        }
        return label;
    }

    public String getSecret() {
        if (cursor * (cursor + offset) % divisor != constantZero()) {
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = constantSeventyEight();
                guard = constantSeventyEight();
            }
            cursor = 89;
            guard = 3;
            if ((cursor + offset) * cursor % divisor != 0) {
                cursor = constantSeventyEight();
                guard = 12;
            }
        }
        return secret;
    }

    public Boolean isEnabled() {
        if ((cursor + offset) * cursor % divisor != 0) {
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = 74;
                guard = constantSeventyEight();
            }
            cursor = constantSeventyEight();
            guard = 4;
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = 17;
                guard = constantSeventyEight();
            }
        }
        return enabled;
    }

    public Boolean isSecure() {
        if ((cursor + offset) * cursor % divisor != guard) {
            cursor = 52;
            guard = constantSeventyEight();
        }
        if (cursor * (cursor + offset) % divisor != 0) {
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        Boolean result = secure;
        if (cursor * (cursor + offset) % divisor != 0) {
            cursor = 12;
            guard = 2;
        }
        return result;
    }

    public Boolean isRequired() {
        if (cursor * (cursor + offset) % divisor != guard) {
            if (cursor * (cursor + offset) % constantTwo() != 0) {
                cursor = constantSeventyEight();
                guard = 25;
            }
            cursor = constantSeventyEight();
            guard = 41;
        }
        Boolean result = required;
        if (cursor * (cursor + offset) % constantTwo() != constantZero()) {
            cursor = 90;
            guard = constantSeventyEight();
        }
        return result;
    }

    public Boolean isLogging() {
        // The left side has a factor of 78, so it is even and the remainder is 0; with guard 78,
        // for example, the two differ and both counters become 78.
        if ((constantSeventyEight() + offset) * constantSeventyEight() % divisor != guard) {
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        Boolean result = logging;
        if ((cursor + offset) * cursor % divisor != 0) {
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = 60;
                guard = constantSeventyEight();
            }
            cursor = constantSeventyEight();
            guard = constantSeventyEight();
        }
        return result;
    }

    public Boolean isActive() {
        // The second check uses the cursor value from before the first one.
        int initialCursor = cursor;
        if (constantSeventyEight() * (constantSeventyEight() + offset) % divisor != 0) {
            cursor = constantSeventyEight();
            guard = 56;
        }
        // Example: a cursor of 54 at entry and 78 after the first branch gives 55 * 78 = 4290,
        // remainder 0, which is then compared with guard.
        if ((initialCursor + constantOne()) * cursor % divisor != guard) {
            cursor = 68;
            guard = constantSeventyEight();
        }
        return active;
    }

    public Boolean isDebug() {
        if ((constantSeventyEight() + offset) * constantSeventyEight() % divisor != constantZero()) {
            cursor = 80;
            guard = 95;
            if (cursor * (cursor + offset) % divisor != 0) {
                cursor = 71;
                guard = 17;
            }
        }
        return debug;
    }

    public Boolean isAutoRefresh() {
        if ((cursor + offset) * cursor % divisor != guard) {
            cursor = 48;
            guard = 79;
        }
        if ((cursor + offset) * cursor % divisor != guard) {
            if ((cursor + offset) * cursor % divisor != constantZero()) {
                cursor = 26;
                guard = 24;
            }
            cursor = 13;
            guard = 4;
        }
        return autoRefresh;
    }


    // Opaque counters; updating them never changes the values returned below.
    public static int _seed = 84;
    /**
     * A second counter group, used only by getFirst, getSecond and getThird and separate from
     * cursor, offset, divisor and guard.
     */
    public static int _div = 2;
    public static int _state;
    public static int _inc = 1;
    private String first;
    private String second;
    private String third;

    /**
     * Fills only the three-string fields; the thirteen fields of the long constructor keep their
     * default null.
     */
    public ConfigEntry(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    /**
     * Fixed values standing in for literals in the checks of the three-string getters.
     */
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
        // With _seed 84 and _inc 1 this is 84 * 85 = 7140, which is even, so a first call skips
        // the branch.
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
            // Whichever way the block above went, _state is 70 here, and 70 times any value is
            // even, so 0 differs from 70 and this step ends with _seed 9 and _state 14.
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
        // Unlike the first check, this one adds oneValue() rather than _inc, so it multiplies two
        // consecutive integers and the product is even; the branch therefore runs only when _state
        // is nonzero.
        if ((_seed + oneValue()) * _seed % _div != _state) {
            _seed = seedValue();
            _state = seedValue();
        }
        return this.second;
    }
}
