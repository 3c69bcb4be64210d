/*
 * Holds a set of configuration values that the constructor stores once and that each getter
 * returns unchanged. Most getters first run arithmetic checks on the shared static fields state,
 * base, modulus and expected, and write to state and expected only when a check fails. With base 1
 * and modulus 2, each check reduces n*(n+1) mod 2 for some int n, which is 0, and expected starts
 * at the int default 0. So no failing branch runs unless other code reassigns those public fields.
 * The session-id, scheme and country getters reach their return through caught exceptions and set
 * state along the way.
 */
package com.belnevio;

@SuppressWarnings("unused")
public class ConfigHolder2 {

    // State for the opaque checks mixed into the accessors; they never change a returned value.
    public static int modulus = 2;
    /**
     * Starts at the int default of 0, which matches what the parity checks yield. Any nonzero
     * value written inside a failing branch would make later comparisons against expected fail as
     * well, since an even product mod 2 is 0.
     */
    public static int expected;
    /**
     * Added to state so that each check multiplies two consecutive integers, n and n+1. Their
     * product is even for every int n, because one factor is even and int overflow keeps parity.
     */
    public static int base = 1;
    /**
     * 65*66 = 4290, which is even, so the first check in any getter passes. The session-id, scheme
     * and country getters overwrite state unconditionally, but every int value still gives an even
     * product.
     */
    public static int state = 65;

    private String key;
    private String endpoint;
    private String secret;
    private String region;
    private String origin;
    private String name;
    private boolean debug;
    private String title;
    private long startTime;
    private String sessionId;
    private String platform;
    private String path;
    private String host;
    private String email;
    private boolean enabled;
    private long endTime;
    private String country;
    private int count;
    private String build;
    private String accountId;
    private String deviceId;
    private String password;
    private String locale;
    private String language;
    private String label;
    private String version;
    private String port;
    private String scheme;
    private long expiresAt;
    private int retryCount;
    private int index;
    private String userName;
    private String phone;
    private String query;
    private String token;

    /**
     * These constant helpers stand in for literals inside the checks. fiftyEight supplies both an
     * operand and most of the values written to state and expected.
     */
    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int fiftyEight() {
        return 58;
    }

    /**
     * Copies each argument into the field of the same name with no validation, so null strings and
     * any numbers are stored as given. The parameter order differs from the field declaration
     * order, so callers must follow this signature rather than the field list.
     */
    @SuppressWarnings("SameParameterValue")
    public ConfigHolder2(final boolean debug, final boolean enabled,
                        final int count, final int index,
                        final String title, final String label, final String host, final String port, final String path,
                        final String query, final String scheme, final String userName, final String password, final String accountId,
                        final String deviceId, final String token, final String sessionId, final String region, final String locale, final String country, final String language,
                        final String name, final String email, final String phone, final long startTime, final String version, final String build,
                        final String platform, final String key, final int retryCount, final String secret, final String endpoint,
                        final String origin, final long expiresAt, final long endTime) {
        this.debug = debug;
        this.enabled = enabled;
        this.count = count;
        this.index = index;
        this.title = title;
        this.label = label;
        this.host = host;
        this.port = port;
        this.path = path;
        this.query = query;
        this.scheme = scheme;
        this.userName = userName;
        this.password = password;
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.token = token;
        this.sessionId = sessionId;
        this.region = region;
        this.locale = locale;
        this.country = country;
        this.language = language;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.startTime = startTime;
        this.version = version;
        this.build = build;
        this.platform = platform;
        this.key = key;
        this.retryCount = retryCount;
        this.secret = secret;
        this.endpoint = endpoint;
        this.origin = origin;
        this.expiresAt = expiresAt;
        this.endTime = endTime;
    }

    public String getToken() {
        String result = this.token;
        // (58+1)*58 = 3422, and 3422 % 2 = 0, which equals the default expected. The block below
        // is therefore skipped while the statics keep their starting values.
        int product = (fiftyEight() + base) * fiftyEight();
        int mod = modulus;
        int check = product % mod;
        int exp = expected;
        if (check != exp) {
            int current = state;
            // The inner test repeats the outer one with the same operands, and its writes are
            // overwritten by the two unconditional assignments after it. If the outer branch runs,
            // state ends at 58 and expected at 67.
            if ((base + current) * current % mod != exp) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = fiftyEight();
            }
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 67;
        }
        return result;
    }

    public long getExpiresAt() {
        long result = this.expiresAt;
        int current = state;
        int inc = base;
        // check and product both hold n*(n+1) for the state read at entry; they differ only in
        // where the modulus comes from. Both are even, so the three tests below compare 0 with
        // expected.
        int check = (current + inc) * current % modulus;
        int exp = expected;
        int product = (inc + current) * current;
        int divisor = two();
        int current2 = state;
        // This re-reads state, which is still the entry value because nothing above assigns it.
        if ((base + current2) * current2 % modulus != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 1;
        }
        if (product % divisor != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 80;
        }
        // check was taken before the two preceding blocks, so it reflects the entry state even if
        // one of them reassigned state.
        if (check != exp) {
            ConfigHolder2.state = 49;
            ConfigHolder2.expected = 5;
        }
        return result;
    }

    public long getEndTime() {
        int current = state;
        // State is read afresh before each of the three tests, so a write in one block feeds the
        // next. With 65 the first product is 65*66, which is even.
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 63;
        }
        long result = this.endTime;
        int current2 = state;
        if ((base + current2) * current2 % modulus != expected) {
            ConfigHolder2.state = 63;
            ConfigHolder2.expected = fiftyEight();
        }
        int current3 = state;
        if (current3 * (base + current3) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        return result;
    }

    public String getPlatform() {
        // This test uses the fixed 58*59 = 3422 and does not depend on state. 3422 % 2 = 0.
        if ((fiftyEight() + base) * fiftyEight() % modulus != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 6;
        }
        String result = this.platform;
        int current = state;
        int check = (base + current) * current % modulus;
        // This reads state again instead of reusing current, so it sees any write from the block
        // above. one() and two() replace base and modulus here, so this test depends only on state
        // and expected.
        if ((current + one()) * state % two() != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 7;
        }
        // check was computed before the preceding block could reassign state, and it is compared
        // with a literal 0 rather than expected.
        if (check != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        return result;
    }

    public String getLocale() {
        int current = state;
        // two() is the divisor, so modulus plays no part in this test. With base 1 the product is
        // even.
        if (current * (base + current) % two() != 0) {
            ConfigHolder2.state = 17;
            ConfigHolder2.expected = 39;
        }
        return locale;
    }

    public String getName() {
        int current = state;
        // The nested tests run only after the outer one fails. Each inner step sets state to 58,
        // and 58*59 is even, so the innermost branch needs base or modulus to have been changed.
        if (current * (base + current) % modulus != 0) {
            int next = fiftyEight();
            ConfigHolder2.state = next;
            ConfigHolder2.expected = 30;
            if (next * (base + next) % modulus != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = fiftyEight();
                if ((fiftyEight() + base) * fiftyEight() % modulus != expected) {
                    ConfigHolder2.state = fiftyEight();
                    ConfigHolder2.expected = 65;
                }
            }
        }
        return name;
    }

    public String getQuery() {
        int current = state;
        // Inside this branch, the final assignment of 58 to expected runs last and replaces the 40
        // written by the inner test.
        if ((base + current) * current % two() != expected) {
            int next = fiftyEight();
            ConfigHolder2.state = next;
            if (next * (base + next) % modulus != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 40;
            }
            ConfigHolder2.expected = fiftyEight();
        }
        return query;
    }

    public String getKey() {
        int current = state;
        int inc = base;
        int mod = modulus;
        int check = (current + inc) * current % mod;
        int exp = expected;
        if (check != exp) {
            // This repeats the outer comparison with the same operands, so it is true whenever the
            // outer branch runs. State then ends at 98 either way, since the later assignment
            // follows.
            if ((inc + current) * current % mod != exp) {
                ConfigHolder2.state = 5;
                ConfigHolder2.expected = fiftyEight();
            }
            ConfigHolder2.state = 98;
            ConfigHolder2.expected = fiftyEight();
        }

        // key is read between the checks, which touch only static fields.
        String result = key;

        int current2 = state;
        if (current2 * (base + current2) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 25;
        }

        return result;
    }

    public String getEndpoint() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = 57;
            ConfigHolder2.expected = fiftyEight();
            int next = state;
            // This test uses one() instead of base after state was set to 57; 57*58 = 3306 is
            // even.
            if (next * (one() + next) % modulus != 0) {
                ConfigHolder2.state = 24;
                ConfigHolder2.expected = fiftyEight();
            }
        }
        return endpoint;
    }

    public boolean isEnabled() {
        int current = state;
        int inc = base;
        // product keeps the entry state, so the second test ignores any write made by the first
        // block.
        int product = (current + inc) * current;
        if ((inc + current) * current % modulus != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        if (product % modulus != expected) {
            ConfigHolder2.state = fiftyEight();
            // The chained assignment sets expected to 58 and keeps that value in exp for the
            // comparison below.
            int exp = ConfigHolder2.expected = fiftyEight();
            int next = state;
            if ((base + next) * next % modulus != exp) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = fiftyEight();
            }
        }
        return enabled;
    }

    public String getSecret() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        int current2 = state;
        int inc = base;
        int mod = modulus;
        // inc and mod are captured once and reused by the third test, so it uses the same base and
        // modulus as this one.
        if ((current2 + inc) * current2 % mod != expected) {
            ConfigHolder2.state = 53;
            ConfigHolder2.expected = 30;
        }

        String res = secret;

        int current3 = state;
        if ((inc + current3) * current3 % mod != expected) {
            ConfigHolder2.state = 57;
            ConfigHolder2.expected = 52;
        }

        return res;
    }

    public String getRegion() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        int current2 = state;
        // product is computed from the state read just above, before the fixed 58*59 test.
        int product = (base + current2) * current2;
        int mod = modulus;
        int fixed = fiftyEight();
        if (fixed * (base + fixed) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        // Comparing with zero() makes this test independent of expected.
        if (product % mod != zero()) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 40;
        }

        return region;
    }

    public String getSessionId() {
        int current = state;
        if ((base + current) * current % modulus != zero()) {
            ConfigHolder2.state = 47;
            ConfigHolder2.expected = fiftyEight();
        }
        try {
            // Throwing a null reference raises NullPointerException, which the catch below
            // handles, so the result always comes from the catch block.
            throw null;
        } catch (Exception e) {
            // This write is unconditional, so every call leaves state at 45 unless the check below
            // reassigns it. 45*46 = 2070 is even, so the other getters' checks still pass.
            ConfigHolder2.state = 45;
            String res = sessionId;
            int fixed = fiftyEight();
            if (fixed * (base + fixed) % modulus != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 18;
            }
            return res;
        }
    }

    public String getBuild() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = 27;
            ConfigHolder2.expected = fiftyEight();
        }

        String value = build;

        int current2 = state;
        int inc = base;
        int mod = modulus;
        // Both of the following tests use current2, so the second ignores any write made by the
        // first.
        if ((current2 + inc) * current2 % mod != expected) {
            ConfigHolder2.state = 73;
            ConfigHolder2.expected = 56;
        }

        if (current2 * (inc + current2) % mod != 0) {
            ConfigHolder2.state = 15;
            ConfigHolder2.expected = 62;
        }
        return value;
    }

    public String getAccountId() {
        String result = accountId;
        int current = state;
        if (current * (base + current) % modulus != 0) {
            int next = fiftyEight();
            ConfigHolder2.state = next;
            ConfigHolder2.expected = 28;
            // Inside this branch, expected has just been set to 28, while 59*58 % 2 is 0. Reaching
            // this point therefore always leads to the inner writes.
            if ((base + next) * next % two() != expected) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 87;
            }
        }

        return result;
    }

    public String getPhone() {
        int current = state;
        int product = current * (one() + current);
        int mod = modulus;
        if (product % mod != 0) {
            int current2 = state;
            // Its writes are followed by unconditional ones, so 58 and 93 are what remain whenever
            // the outer branch runs.
            if ((base + current2) * current2 % mod != expected) {
                ConfigHolder2.state = 19;
                ConfigHolder2.expected = 50;
            }
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 93;
        }
        int current3 = state;
        if (current3 * (base + current3) % two() != 0) {
            ConfigHolder2.state = 42;
            ConfigHolder2.expected = 87;
        }

        return phone;
    }

    public String getUserName() {
        int current = state;
        int inc = base;
        int mod = modulus;
        // If this fails, state passes through 91, and next captures 58 before the inner test.
        // Expected therefore ends at 58 even if that test writes 84.
        if ((current + inc) * current % mod != expected) {
            if (current * (inc + current) % mod != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 20;
            }
            ConfigHolder2.state = 91;
            int next = fiftyEight();
            // Here the fixed (58+1)*58 is compared with zero(), not with expected.
            if ((fiftyEight() + base) * fiftyEight() % modulus != zero()) {
                ConfigHolder2.state = 69;
                ConfigHolder2.expected = 84;
            }
            ConfigHolder2.expected = next;
        }

        return userName;
    }

    public String getPassword() {
        // This getter and getVersion are the only ones that neither read nor write the static
        // fields.
        String x = password;
        return x;
    }

    public String getPort() {
        int current = state;
        int inc = base;
        int product = (current + inc) * current;
        int mod = modulus;
        if (current * (inc + current) % two() != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 68;
        }
        // product holds the entry state, so this test is unaffected by the write in the block
        // above it.
        if (product % mod != expected) {
            int current2 = state;
            if (current2 * (base + current2) % modulus != 0) {
                ConfigHolder2.state = 42;
                ConfigHolder2.expected = 95;
            }
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 84;
        }

        String x = port;

        return x;
    }

    public String getPath() {
        int current = state;
        int inc = base;
        // sum keeps state+base from entry but is multiplied by a fresh read of state. For example,
        // if the first block set state to 6, the product would be 66*6 = 396, which is still even.
        int sum = current + inc;
        int mod = modulus;
        if (current * (current + inc) % mod != 0) {
            ConfigHolder2.state = 6;
            ConfigHolder2.expected = 58;
        }
        if (sum * state % mod != expected) {
            ConfigHolder2.state = 38;
            ConfigHolder2.expected = 78;
        }
        String res = path;
        int current2 = state;
        if (current2 * (inc + current2) % mod != 0) {
            ConfigHolder2.state = 38;
            ConfigHolder2.expected = fiftyEight();
        }

        return res;
    }

    public String getDeviceId() {
        int current = state;
        int inc = base;
        int mod = modulus;
        // The first test compares with expected and the later one with 0, and both use the same
        // inc and mod.
        if ((current + inc) * current % mod != expected) {
            ConfigHolder2.state = 37;
            ConfigHolder2.expected = 92;
        }

        String result = deviceId;

        int current2 = state;
        if (current2 * (inc + current2) % mod != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
        }
        return result;
    }

    public String getOrigin() {
        int current = state;
        // The first test divides by two() and the second by modulus, and each re-reads state.
        if ((base + current) * current % two() != expected) {
            ConfigHolder2.state = 93;
            ConfigHolder2.expected = 84;
        }

        String res = origin;

        int current2 = state;
        if ((base + current2) * current2 % modulus != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 4;
        }

        return res;
    }

    public String getLanguage() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            int next = fiftyEight();
            ConfigHolder2.state = next;
            ConfigHolder2.expected = 15;
            int inc = base;
            // Inside the branch next is 58, so both inner tests evaluate 58*59 = 3422, once mod 2
            // and once mod modulus.
            if ((next + inc) * next % two() != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 61;
            }

            if (next * (inc + next) % modulus != 0) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 8;
            }
        }
        String res = language;

        return res;
    }

    public String getHost() {
        String res = host;
        int current = state;
        int inc = base;
        int sum = current + inc;
        // sum is taken from the entry state, but the second test multiplies it by a fresh read of
        // state, as in getPath.
        if (current * (inc + current) % modulus != 0) {
            ConfigHolder2.state = 44;
            ConfigHolder2.expected = fiftyEight();
        }
        if (sum * state % two() != expected) {
            ConfigHolder2.state = 45;
            // This test uses the fixed 58 with one(), so only modulus and expected affect it.
            if ((fiftyEight() + one()) * fiftyEight() % modulus != expected) {
                ConfigHolder2.state = 50;
                ConfigHolder2.expected = 1;
            }
            // This is set after the inner test, so expected ends at 33 whenever the outer branch
            // runs.
            ConfigHolder2.expected = 33;
        }

        return res;
    }

    public String getScheme() {
        int i = 2;
        while (true) {
            int current = state;
            if ((base + current) * current % modulus != expected) {
                ConfigHolder2.state = 83;
                ConfigHolder2.expected = fiftyEight();
            }
            try {
                // Integer division by zero throws ArithmeticException, so the first pass of the
                // outer loop reaches its catch.
                i /= 0;
            } catch (Exception t) {
                ConfigHolder2.state = 50;
                try {
                    while (true) {
                        // Allocating an array of length -1 throws NegativeArraySizeException, so
                        // the inner loop ends on its first pass. The method then returns scheme
                        // from the inner catch with state set to 31.
                        int[] array = new int[-1];
                    }
                } catch (Exception any) {
                    ConfigHolder2.state = 31;
                    return scheme;
                }
            }
        }
    }

    public String getEmail() {
        int current = state;
        if (current * (base + current) % two() != 0) {
            ConfigHolder2.state = 73;
            ConfigHolder2.expected = fiftyEight();
        }
        int current2 = state;
        if (current2 * (one() + current2) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = fiftyEight();
            // Both factors read state directly, which is 58 at this point, so the product is
            // 59*58.
            if ((state + one()) * state % modulus != expected) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 63;
            }
        }
        return email;
    }

    public String getTitle() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            ConfigHolder2.state = 96;
            ConfigHolder2.expected = fiftyEight();
        }

        return title;
    }

    public boolean isDebug() {
        int current = state;
        if (current * (one() + current) % modulus != 0) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 92;
        }
        int current2 = state;
        int inc = base;
        int product = (current2 + inc) * current2;
        int mod = modulus;
        // This test and the next evaluate the same product of current2 with the same mod, so they
        // reach the same verdict against the current expected.
        if ((inc + current2) * current2 % mod != expected) {
            ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 83;
        }
        if (product % mod != expected) {
            ConfigHolder2.state = 70;
            ConfigHolder2.expected = 3;
        }

        return debug;
    }

    public String getLabel() {
        String value = label;
        int current = state;
        // label is read before the checks. If this test fails, state goes to 64 and then may go to
        // 75.
        if (current * (one() + current) % two() != 0) {
            ConfigHolder2.state = 64;
            ConfigHolder2.expected = fiftyEight();
            int current2 = state;
            if (current2 * (base + current2) % modulus != 0) {
                ConfigHolder2.state = 75;
                ConfigHolder2.expected = fiftyEight();
            }
        }

        return value;
    }

    public long getStartTime() {
        int fixed = fiftyEight();
        int inc = base;
        int mod = modulus;
        // 58*59 is fixed, so this test depends only on base and modulus.
        if (fixed * (fixed + inc) % mod != 0) {
            ConfigHolder2.state = 50;
            ConfigHolder2.expected = 40;
        }

        int current = state;
        if (current * (inc + current) % mod != 0) {
            ConfigHolder2.state = 32;
            ConfigHolder2.expected = fiftyEight();
        }

        return startTime;
    }

    public int getIndex() {
        int result = index;
        int current = state;
        int inc = base;
        int mod = modulus;
        int check = (current + inc) * current % mod;
        int exp = expected;
        if (check != exp) {
            // This repeats the outer comparison, so it is true inside the outer branch. The last
            // writes, 29 and 66, are the values left behind.
            if ((current + inc) * current % mod != exp) {
                if (current * (inc + current) % mod != 0) {
                    ConfigHolder2.state = fiftyEight();
                    ConfigHolder2.expected = fiftyEight();
                }

                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 52;
            }
            ConfigHolder2.state = 29;
            ConfigHolder2.expected = 66;
        }
        return result;
    }

    public String getVersion() {
        String x = version;
        return x;
    }

    public int getRetryCount() {
        int fixed = fiftyEight();
        int inc = base;
        int current = state;
        if ((current + inc) * current % two() != expected) {
            ConfigHolder2.state = 73;
            ConfigHolder2.expected = fiftyEight();
        }
        // The fixed 58*59 = 3422 makes this test independent of state.
        if (fixed * (inc + fixed) % modulus != 0) {
            ConfigHolder2.state = 36;
            ConfigHolder2.expected = fiftyEight();
        }
        int current2 = state;
        if (current2 * (base + current2) % modulus != 0) {
            ConfigHolder2.state = 36;
            ConfigHolder2.expected = fiftyEight();
        }

        int x = retryCount;
        return x;
    }

    public int getCount() {
        int current = state;
        if (current * (base + current) % modulus != 0) {
            // The chained assignment sets state to 58 and keeps it in next. The test below
            // multiplies next+1 by the updated state, giving 59*58.
            int next = ConfigHolder2.state = fiftyEight();
            ConfigHolder2.expected = 73;
            if ((next + one()) * state % modulus != expected) {
                ConfigHolder2.state = fiftyEight();
                ConfigHolder2.expected = 89;
            }
        }

        int x = count;

        return x;
    }

    public String getCountry() {
        int div = 0;
        while (true) {
            try {
                // Dividing by zero throws ArithmeticException on the first pass, and the inner
                // loop throws the same way. The method then leaves through the inner catch with
                // state 9 and country as its result.
                div /= 0;
            } catch (Exception t) {
                ConfigHolder2.state = 52;
                try {
                    while (true) {
                        div /= 0;
                    }
                } catch (Exception aa) {
                    ConfigHolder2.state = 9;
                    String x = country;
                    return x;
                }
            }

            int current = state;
            if (current * (base + current) % modulus != 0) {
                ConfigHolder2.state = 49;
                ConfigHolder2.expected = 17;
            }
        }
    }

}
