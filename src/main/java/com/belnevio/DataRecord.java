/*
 * Holds the twenty-four values of one record: sixteen strings, one Integer and seven Booleans, all
 * set once by the constructor and read back through getters. Every getter except getPinned and
 * getImagePath also runs remainder tests on the public static fields seedValue, baseValue, divisor
 * and guard, and may overwrite seedValue and guard. Those fields are static, so a getter called on
 * one instance changes what the tests compute for any later getter on any instance. The value
 * returned never depends on these tests, so call order only affects the counters left behind.
 */
package com.belnevio;

// The arithmetic checks in the getters only move the static counters around; every getter returns its field.
public class DataRecord {
    /**
     * Starts at the int default 0 and is compared against remainders in many tests; while it is 0,
     * a test such as (seed + 1) * seed % 2 != guard is false, because that remainder is 0.
     */
    public static int guard;
    /**
     * Used as the modulus by every getter except getPinned and getImagePath, so setting it to 0
     * makes those getters throw ArithmeticException; with 2, seed * (seed + baseValue) is even
     * whenever baseValue is 1.
     */
    public static  int divisor = 2;
    /**
     * With the starting value, the first test in most getters computes 98 * 99 = 9702, which gives
     * 9702 % 2 = 0, so the branch is skipped.
     */
    public static  int seedValue = 98;
    /**
     * Added to the seed before multiplying; with 1 the two factors are consecutive integers, so
     * one of them is even, and int overflow keeps that parity.
     */
    public static  int baseValue = 1;
    private String title;
    private String subtitle;
    private String author;
    private String description;
    private String category;
    private String label;
    private String url;
    private String imagePath;
    private String source;
    private String content;
    private String note;
    private String version;
    private String hash;
    private String key;
    private String suffix;
    private String prefix;
    private Integer count;
    private Boolean enabled;
    private Boolean visible;
    private Boolean pinned;
    private Boolean featured;
    private Boolean archived;
    private Boolean locked;
    private Boolean deleted;
    /**
     * Stores each argument unchanged with no checks, so any field may hold null, and its getter
     * then returns null.
     */
    public DataRecord(String title, String subtitle,
                  String author, String description,
                  String category, String label,
                  String url, String imagePath,
                  String source, String content,
                  String note, String version,
                  String hash, String key,
                  String suffix, String prefix,
                  Integer count, Boolean enabled,
                  Boolean visible, Boolean pinned,
                  Boolean featured, Boolean archived,
                  Boolean locked, Boolean deleted){
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.description = description;
        this.category = category;
        this.label = label;
        this.url = url;
        this.imagePath = imagePath;
        this.source = source;
        this.content = content;
        this.note = note;
        this.version = version;
        this.hash = hash;
        this.key = key;
        this.suffix = suffix;
        this.prefix = prefix;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.pinned = pinned;
        this.featured = featured;
        this.archived = archived;
        this.locked = locked;
        this.deleted = deleted;
    }

    /**
     * With the starting statics nothing changes: 9702 % 2 = 0 skips the first two tests, and 9702
     * % 2 equals guard 0 at the third. If another getter has left guard at 59, the third test
     * fires and sets both fields to 59 again.
     */
    public Boolean getEnabled() {
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = 28;
            guard = getFiftyNine();
        }
        int seed1 = seedValue;
        // product is taken from seedValue before the block below may set it to 21, so the last
        // test uses the older value.
        int product = (baseValue + seed1) * seed1;
        int two = getTwo();
        int seed2 = seedValue;
        if ((baseValue + seed2) * seed2 % divisor != getZero()) {
            seedValue = 21;
            guard = 88;
        }
        if (product % two != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return enabled;
    }

    /**
     * Supplies the constant that most branches assign to seedValue and guard.
     */
    public static int getFiftyNine() {
        return 59;

    }

    public String getUrl() {
        try {
            // raises a NullPointerException that is caught right away
            throw null;
        } catch (Exception e) {
            // The field is read inside the catch block because the try block always throws; (1 +
            // 22) * 22 = 506 is even, so the branch fires only when guard is nonzero.
            seedValue = 22;
            String result = this.url;
            if ((baseValue + 22) * 22 % divisor != guard) {
                seedValue = 52;
                guard = 69;
            }
            return result;
        }
    }

    /**
     * The outer test compares against 0, not guard, so it is skipped by default. If it runs, (93 +
     * 1) * 93 = 8742 is even, so the first inner test is skipped, and the second compares 0 with
     * 19 and leaves seedValue 59 and guard 5.
     */
    public String getCategory() {
        int seed = seedValue;
        int base = baseValue;
        int div = divisor;
        if (seed * (seed + base) % div != 0) {
            seedValue = 93;
            guard = 19;
            if ((93 + base) * 93 % div != getZero()) {
                seedValue = getFiftyNine();
                guard = getFiftyNine();
            }
            if ((93 + base) * seedValue % divisor != guard) {
                seedValue = getFiftyNine();
                guard = 5;
            }
        }
        return category;
    }

    /**
     * The first two tests use base and div captured on entry, while the third uses the fixed 1 and
     * 2 from getOne and getTwo, so it ignores later changes to baseValue or divisor.
     */
    public Integer getCount() {
        int seed = seedValue;
        int base = baseValue;
        int div = divisor;
        // Fires whenever guard is nonzero, since the even product leaves remainder 0; it then sets
        // guard to 7, so the next test fires too.
        if ((seed + base) * seed % div != guard) {
            seedValue = 36;
            guard = 7;
        }
        int seed1 = seedValue;
        if ((base + seed1) * seed1 % div != guard) {
            seedValue = getFiftyNine();
            guard = 65;
        }
        if ((seedValue + getOne()) * seedValue % getTwo() != guard) {
            seedValue = getFiftyNine();
            guard = 30;
        }
        return count;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * The first test computes (59 + 1) * 59 = 3540, whose remainder is 0, so it fires whenever
     * guard is nonzero and leaves 81 and 96.
     */
    public String getSubtitle() {
        int seed = seedValue;
        int product = (baseValue + seed) * seed;
        int div = divisor;
        if ((getFiftyNine() + baseValue) * getFiftyNine() % divisor != guard) {
            seedValue = 81;
            guard = 96;
        }
        // product was computed from the seed read on entry, before the first block could change
        // seedValue.
        if (product % div != getZero()) {
            seedValue = 61;
            guard = 26;
            // guard was just set to 26, so with baseValue 1 and divisor 2 this test fires (0 !=
            // 26) and the getter ends with both fields at 59.
            if ((getFiftyNine() + baseValue) * getFiftyNine() % divisor != guard) {
                seedValue = getFiftyNine();
                guard = getFiftyNine();
            }
        }
        return subtitle;
    }
    /**
     * The field is read before any test; the last test reuses seed and sum from entry rather than
     * the updated seedValue.
     */
    public Boolean getArchived() {
        Boolean result = this.archived;
        int seed = seedValue;
        int base = baseValue;
        int sum = seed + base;
        int div = divisor;
        if ((seed + base) * seed % div != guard) {
            seedValue = 32;
            guard = 60;
        }
        int seed1 = seedValue;
        if (seed1 * (base + seed1) % div != 0) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        if (seed * sum % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 59;
        }
        return result;
    }


    /**
     * The first test reads seedValue directly and adds getOne() instead of baseValue; product
     * below uses the seed saved before that test may set seedValue to 59.
     */
    public String getNote() {
        int seed = seedValue;
        int one = getOne();
        if ((seedValue + getOne()) * seedValue % divisor != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        int product = seed * (one + seed);
        int div = divisor;
        if (product % div != 0) {
            seedValue = 90;
            guard = 58;
        }
        String result = this.note;
        int seed1 = seedValue;
        if (seed1 * (baseValue + seed1) % div != 0) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return result;
    }


    /**
     * When guard is nonzero the outer branch sets 59 and 63, then (1 + 59) * 59 = 3540 gives 0 !=
     * 63, so it ends at 57 and 59; the later test computes 57 * 58 = 3306, which is even, and does
     * nothing.
     */
    public String getKey() {
        int seed = seedValue;
        if ((baseValue + seed) * seed % divisor != guard) {
            int fiftyNine = getFiftyNine();
            seedValue = fiftyNine;
            guard = 63;
            if ((baseValue + fiftyNine) * fiftyNine % divisor != 63) {
                seedValue = 57;
                guard = getFiftyNine();
            }
        }
        String result = this.key;
        int seed1 = seedValue;
        if (seed1 * (baseValue + seed1) % divisor != 0) {
            seedValue = 91;
            guard = 64;
        }
        return result;
    }

    /**
     * If the first branch runs, guard becomes 59, so the second test (remainder 0 != 59) fires as
     * well and writes the same values.
     */
    public Boolean getDeleted() {
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        Boolean result = this.deleted;
        int seed1 = seedValue;
        if ((baseValue + seed1) * seed1 % divisor != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return result;
    }
    
    /**
     * A single test against 0, skipped whenever the product is even.
     */
    public String getVersion() {
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return version;
    }

    /**
     * All three tests compare against 0, so with baseValue 1 and divisor 2 none of them fires,
     * whatever guard holds.
     */
    public String getHash() {
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 61;
        }
        String result = this.hash;
        int seed1 = seedValue;
        if ((baseValue + seed1) * seed1 % divisor != getZero()) {
            seedValue = getFiftyNine();
            guard = 31;
        }
        int seed2 = seedValue;
        if (seed2 * (baseValue + seed2) % divisor != 0) {
            seedValue = 67;
            guard = getFiftyNine();
        }
        return result;
    }


    /**
     * Reads no static field and changes none.
     */
    public Boolean getPinned() {
        return pinned;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * The first test mixes the saved seed with the current seedValue, which are still equal at
     * that point.
     */
    public String getTitle() {
        String result = this.title;
        int seed = seedValue;
        int product = (baseValue + seed) * seed;
        int div = divisor;
        if ((seed + getOne()) * seedValue % divisor != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        int remainder = product % div;
        // 3540 % 2 = 0, so this fires whenever guard is nonzero after the first test; the last
        // test then compares the remainder saved earlier with the new guard.
        if ((getFiftyNine() + getOne()) * getFiftyNine() % divisor != guard) {
            seedValue = 60;
            guard = 76;
        }
        if (remainder != guard) {
            seedValue = getFiftyNine();
            guard = 7;
        }
        return result;
    }


    /**
     * Whenever the outer test fires, it finishes by setting 59 and 87, so the second test (3540 %
     * 2 = 0 != 87) fires and leaves both fields at 59.
     */
    public String getAuthor() {
        int seed = seedValue;
        int base = baseValue;
        int div = divisor;
        if ((seed + base) * seed % div != guard) {
            if (seed * (base + seed) % div != 0) {
                seedValue = getFiftyNine();
                guard = getFiftyNine();
            }
            seedValue = getFiftyNine();
            guard = 87;
        }
        int seed1 = seedValue;
        if ((baseValue + seed1) * seed1 % divisor != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return author;
    }

    /**
     * The second test adds getOne() rather than baseValue, so it stays 1 even if baseValue is
     * changed.
     */
    public String getSource() {
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        String result = this.source;
        int seed1 = seedValue;
        if (seed1 * (getOne() + seed1) % divisor != 0) {
            int seed2 = seedValue;
            if (seed2 * (getOne() + seed2) % divisor != 0) {
                seedValue = 91;
                guard = 91;
            }
            seedValue = 94;
            guard = getFiftyNine();
        }
        return result;
    }


    /**
     * The first test uses only the constant 59 and baseValue: 59 * 60 = 3540, which is even, so
     * the test does not depend on seedValue.
     */
    public String getDescription() {
        int seed = seedValue;
        int sum = baseValue + seed;
        int fiftyNine = getFiftyNine();
        if (fiftyNine * (baseValue + fiftyNine) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 21;
        }
        int product = sum * seed;
        int seed1 = seedValue;
        if ((baseValue + seed1) * seed1 % divisor != guard) {
            seedValue = 40;
            guard = getFiftyNine();
        }
        if (product % divisor != guard) {
            seedValue = getFiftyNine();
            guard = 14;
        }
        return description;
    }



    /**
     * If the first branch sets guard to 45, the second test (0 != 45) fires and leaves 56 and 59;
     * 56 * 57 is even, so the third test does nothing.
     */
    public Boolean getFeatured() {
        int seed = seedValue;
        if ((baseValue + seed) * seed % divisor != guard) {
            seedValue = getFiftyNine();
            guard = 45;
        }
        if ((getFiftyNine() + baseValue) * getFiftyNine() % divisor != guard) {
            seedValue = 56;
            guard = getFiftyNine();
        }
        int seed1 = seedValue;
        if (seed1 * (baseValue + seed1) % divisor != 0) {
            seedValue = 51;
            guard = getFiftyNine();
        }
        return featured;
    }

    /**
     * product and the first test use the same seed and base, so with divisor 2 both remainders are
     * 0, and the second block runs only when baseValue or divisor make the product odd.
     */
    public String getContent() {
        int seed = seedValue;
        int base = baseValue;
        int product = (seed + base) * seed;
        int div = divisor;
        if ((base + seed) * seed % div != guard) {
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        if (product % div != 0) {
            seedValue = 66;
            guard = getFiftyNine();
            int seed1 = seedValue;
            if (seed1 * (baseValue + seed1) % divisor != 0) {
                seedValue = getFiftyNine();
                guard = getFiftyNine();
            }
        }
        return content;
    }


    /**
     * Both outer tests compare against 0 instead of guard, so the body runs only when baseValue or
     * divisor make the product odd.
     */
    public String getSuffix() {
        int seed = seedValue;
        int base = baseValue;
        int div = divisor;
        if ((seed + base) * seed % div != 0) {
            if (seed * (base + seed) % div != 0) {
                seedValue = getFiftyNine();
                guard = 13;
            }
            int fiftyNine = getFiftyNine();
            seedValue = fiftyNine;
            guard = 54;
            if (fiftyNine * (baseValue + fiftyNine) % divisor != 0) {
                seedValue = getFiftyNine();
                guard = 53;
            }
        }
        return suffix;
    }

    /**
     * The second test reuses seed from entry, not the value the first branch may have written.
     */
    public Boolean getLocked() {
        int seed = seedValue;
        if ((baseValue + seed) * seed % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 17;
        }
        int base = baseValue;
        int div = divisor;
        if (seed * (seed + base) % div != 0) {
            int seed1 = seedValue;
            if (seed1 * (base + seed1) % div != 0) {
                seedValue = 8;
                guard = getFiftyNine();
            }
            seedValue = getFiftyNine();
            guard = getFiftyNine();
        }
        return locked;
    }
    
    /**
     * currentGuard keeps guard as it was on entry, so the first inner test compares with that
     * value even though guard is rewritten below.
     */
    public String getPrefix() {
        String result = this.prefix;
        int seed = seedValue;
        int base = baseValue;
        int div = divisor;
        int remainder = (seed + base) * seed % div;
        int currentGuard = guard;
        // When guard g is nonzero: (1 + 9) * 9 = 90 gives 0 != g, so the fields become 13 and 78,
        // then guard becomes 26, and (13 + 1) * 13 = 182 gives 0 != 26, so the getter ends at 38
        // and 98.
        if (remainder != currentGuard) {
            seedValue = 9;
            if ((base + 9) * 9 % div != currentGuard) {
                seedValue = 13;
                guard = 78;
            }
            guard = 26;
            if ((seedValue + getOne()) * seedValue % divisor != guard) {
                seedValue = 38;
                guard = 98;
            }
        }
        return result;
    }

    
    /**
     * The middle test uses only 59 and baseValue, so with baseValue 1 and divisor 2 it never
     * fires.
     */
    public String getLabel() {
        int seed = seedValue;
        if ((baseValue + seed) * seed % divisor != guard) {
            seedValue = getFiftyNine();
            guard = 8;
        }
        int fiftyNine = getFiftyNine();
        if (fiftyNine * (baseValue + fiftyNine) % divisor != 0) {
            seedValue = 15;
            guard = getFiftyNine();
        }
        String result = this.label;
        int seed1 = seedValue;
        if (seed1 * (baseValue + seed1) % divisor != 0) {
            seedValue = 18;
            guard = 32;
        }
        return result;
    }

    /**
     * sum comes from seed1 before the second branch may change seedValue, and the last test
     * multiplies it by the current seedValue.
     */
    public Boolean getVisible() {
        Boolean result = this.visible;
        int seed = seedValue;
        if (seed * (baseValue + seed) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 22;
        }
        int seed1 = seedValue;
        int base = baseValue;
        int sum = seed1 + base;
        if (seed1 * (base + seed1) % divisor != 0) {
            seedValue = getFiftyNine();
            guard = 95;
        }
        if (sum * seedValue % divisor != guard) {
            seedValue = getFiftyNine();
            guard = 27;
        }
        return result;
    }
}
