/*
 * Holds one immutable set of SDK settings (ids, host, credentials, locale, counts, image URLs, ad
 * placement fields), filled once by the constructor and read back through getters. Most getters
 * also run integer checks on the static fields unit, divisor, guard and cursor, and may reassign
 * cursor and guard before returning their instance field unchanged. Because these static fields
 * are shared by every instance and every caller, the branches one getter takes depend on which
 * getters ran before it. The value a getter returns never depends on that state.
 */
package com.belnevio;

public class SdkConfig {
    /**
     * Each field is assigned only in the constructor and has no setter here, so values stay as
     * passed, including nulls.
     */
    private String appId;
    private String clientId;
    private String host;
    private String endpoint;
    private String token;
    private String secret;
    private String region;
    private String version;
    private String title;
    private String description;
    private String language;
    private String country;
    private String timezone;
    private int count;
    private int retries;
    private int timeoutSeconds;
    private String bannerUrl;
    private String iconUrl;
    private String logoUrl;
    private String imageUrl;
    private String cacheKey;
    private String label;
    private String tag;
    private boolean enabled;
    private String name;
    private String category;
    private String placement;
    private String slot;
    // Shared state for the arithmetic checks in the getters; each getter still returns its own field.
    public static int unit = (int) 1;
    /**
     * Every check divides by divisor, so a product of two consecutive ints leaves 0 while it stays
     * 2. Java int overflow keeps parity, so the even product still gives 0.
     */
    public static int divisor = (int) 2;
    /**
     * Starts at the int default 0 and is then set by getters to values such as 66, 72 or 3. Checks
     * against guard are therefore taken or skipped depending on earlier calls.
     */
    public static int guard;
    public static int cursor = (int) 38;
    /**
     * These helpers return fixed constants and have no side effects, so a call and its literal are
     * interchangeable in the checks.
     */
    public static int returnZero() {
        return 0;
    }
    public static int returnTwo() {
        return 2;
    }
    public static int returnSixtySix() {
        return 66;
    }
    public static int returnOne() {
        return 1;
    }
    public String getClientId() {
        // With the initial cursor 38, 38*39=1482 and 1482%2=0, which equals the initial guard 0,
        // so the block is skipped. If guard is already 66, it sets cursor 36 and guard 66.
        if((cursor * (unit + cursor)) % divisor!= guard) {
            cursor = (int) 36;
            guard = returnSixtySix();
        }
        // The field is read into a local before the later checks, which touch only static fields,
        // so the returned value is the same either way.
        String local1 = clientId;
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = returnSixtySix();
            guard = returnSixtySix();
        }
        // After the previous block sets cursor to 66, 66*67=4422 and 4422%2=0, which differs from
        // guard 66, so cursor becomes 5.
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = (int) 5;
            guard = returnSixtySix();
        }
        return local1;
    }    public String getSlot() {
        String value = slot;
        // (66+1)*66=4422, so check is 0 while divisor is 2.
        int check = (returnSixtySix() + unit) * returnSixtySix() % divisor;
        if((returnSixtySix() + unit) * returnSixtySix() % divisor!= guard) {
            cursor = returnSixtySix();
            guard = (int) 3;
        }
        // If the block above just set guard to 3, check 0 differs from it, so guard ends at 66.
        if(check!= guard) {
            cursor = (int) 36;
            guard = returnSixtySix();
        }
        return value;
    }    public String getEndpoint() {
        return endpoint;
    }    public String getCountry() {
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = (int) 68;
            guard = returnSixtySix();
            if(cursor * (unit + cursor) % divisor!= guard) {
                cursor = returnSixtySix();
                guard = returnSixtySix();
            }
        }
        return country;
    }    public String getName() {
        if((returnSixtySix() + unit) * returnSixtySix() % divisor!= guard) {
            cursor = (int) 23;
            guard = returnSixtySix();
        }
        if((returnSixtySix() + unit) * returnSixtySix() % divisor!= guard) {
            int next = returnSixtySix();
            // Compared with 0 rather than guard, so with divisor 2 this inner block is skipped
            // whatever cursor holds.
            if(cursor * (unit + cursor) % divisor!= returnZero()) {
                cursor = (int) 38;
                guard = (int) 44;
            }
            cursor = next;
            guard = returnSixtySix();
        }
        return name;
    }    public int getCount() {
        // Same parity product written as (cursor+1)*cursor, compared with 0.
        if((cursor + returnOne()) * cursor % divisor!= returnZero()) {
            cursor = returnSixtySix();
            guard = returnSixtySix();
        }
        int value = count;
        int next = returnSixtySix();
        // next is 66, so 66*67%2=0 and this block is skipped while divisor is 2.
        if(next * (unit + next) % divisor!= 0) {
            cursor = (int) 95;
            guard = returnSixtySix();
        }
        return value;
    }    public String getAppId() {
        return appId;
    }    public String getVersion() {
        // Returns on the first pass: the array allocation throws NegativeArraySizeException, and
        // its handler returns.
        while (true) {
            try {
                // Always throws: negative array size.
                int[] buffer = new int[-1];
            } catch (Exception e) {
                cursor = 0x24;
                try {
                    // Throwing null raises NullPointerException, which the inner handler catches,
                    // so version is returned with cursor set to 0x5b.
                    throw null;
                } catch (Exception f) {
                    cursor = 0x5b;
                    return version;
                }
            }
            if ((unit + cursor) * cursor % divisor != returnZero()) {
                cursor = 8;
                guard = 7;
                if ((unit + 8) * 8 % returnTwo() != guard) {
                    cursor = 0x49;
                    guard = 0x12;
                }
            }
        }
    }    public String getToken() {
        // check is taken from cursor before the next block may change cursor to 79, so the later
        // comparison uses the old cursor.
        int check = (cursor + unit) * cursor % divisor;
        if((unit + cursor) * cursor % divisor!= guard) {
            cursor = (int) 79;
            guard = (int) 37;
        }
        if(check!= guard) {
            int next = returnSixtySix();
            cursor = next;
            // next is 66, so (67*66)%2=0, and the block runs whenever guard is nonzero. Guard is
            // then set to 66 either way.
            if((unit + next) * next % divisor!= guard) {
                cursor = returnSixtySix();
                guard = returnSixtySix();
            }
            guard = returnSixtySix();
        }
        return token;
    }    public String getSecret() {
        try {
            // Throwing null always raises NullPointerException, so secret is returned from the
            // handler with cursor at 0 or 66.
            throw null;
        } catch (Exception e) {
            cursor = 0;
            // 0 % 2 is 0, so this runs only when guard holds a nonzero value left by an earlier
            // getter.
            if (0 % divisor != guard) {
                cursor = returnSixtySix();
                guard = returnSixtySix();
            }
            return secret;
        }
    }    public String getRegion() {
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = returnSixtySix();
            guard = (int) 72;
        }
        String local7 = region;
        if(cursor * (unit + cursor) % divisor!= guard) {
            int next = returnSixtySix();
            cursor = next;
            guard = (int) 74;
            // next is 66, so the remainder is 0, which differs from 74, and cursor and guard end
            // at 56 and 54.
            if((unit + next) * next % divisor!= 74) {
                cursor = (int) 56;
                guard = (int) 54;
            }
        }
        return local7;
    }    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }    public String getCategory() {
        String local4 = category;
        // The outer test compares with 0, so while divisor is 2 the whole block, including the
        // final reset to 66, is skipped.
        if(cursor * (unit + cursor)% divisor!= returnZero()) {
            if(cursor * (unit + cursor) % divisor != 0) {
                cursor = returnSixtySix();
                guard = (int) 44;
            }
            int next = returnSixtySix();
            if(cursor * (unit + cursor)% divisor!= guard) {
                cursor = (int) 2;
                guard = returnSixtySix();
            }
            cursor = next;
            guard = returnSixtySix();
        }
        return local4;
    }    public String getLabel() {
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = returnSixtySix();
        }
        // sum keeps cursor+1 from before the next block, which may move cursor to 66. The test at
        // the end then multiplies the old sum by the new cursor, for example 39*66=2574, which is
        // still even.
        int sum = cursor + unit;
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = (int) 4;
        }
        if(sum * cursor % divisor!= returnZero()) {
            cursor = (int) 41;
            guard = returnSixtySix();
        }
        return label;
    }    public String getLanguage() {
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = returnSixtySix();
            int next = returnSixtySix();
            guard = next;
            // guard was just set to next (66) and the remainder is 0, so this block runs and
            // leaves cursor 29 and guard 66.
            if(cursor * (unit + cursor) % divisor!= next) {
                if(cursor * (unit + cursor) % divisor!= next) {
                    cursor = returnSixtySix();
                    guard = returnSixtySix();
                }
                cursor = (int) 29;
                guard = returnSixtySix();
            }
        }
        return language;
    }    public String getBannerUrl() {
        String value = bannerUrl;
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = returnSixtySix();
            // Reached only when the outer test is nonzero. guard was then just set to 66, so with
            // a remainder of 0 this block runs.
            if(cursor * (unit + cursor) % divisor!= guard) {
                int next = returnSixtySix();
                cursor = next;
                guard = (int) 10;
                if(next * (unit + next) % divisor!= 0) {
                    cursor = (int) 77;
                    guard = returnSixtySix();
                }
            }
        }
        return value;
    }    public String getIconUrl() {
        return iconUrl;
    }    public String getDescription() {
        // Uses returnOne() in place of unit. Both give 1 while unit is unchanged.
        if(cursor * (returnOne() + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = (int) 14;
        }
        if(cursor * (unit + cursor) % divisor!= guard) {
            if(cursor * (unit + cursor) % divisor!= guard) {
                cursor = returnSixtySix();
                guard = returnSixtySix();
            }
            cursor = returnSixtySix();
            guard = (int) 81;
        }
        return description;
    }    public String getLogoUrl() {
        String local1 = logoUrl;
        int next = returnSixtySix();
        if(next * (unit + next) % divisor != 0) {
            cursor = returnSixtySix();
            guard = (int) 8;
        }
        // check captures the parity of the current cursor before the following block may reassign
        // cursor.
        int check = (unit + cursor) * cursor % divisor;
        if(cursor * (returnOne() + cursor)% divisor!= 0) {
            cursor = returnSixtySix();
            guard = (int) 36;
        }
        if(check != 0) {
            cursor = returnSixtySix();
            guard = (int) 89;
        }
        return local1;
    }    public String getTitle() {
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = (int) 58;
            guard = (int) 25;
        }
        int b = 0;
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass. Each
                // nested loop below likewise throws once, so title is returned with cursor set to
                // 66.
                b /= 0;
            }
        } catch (Exception e) {
            cursor = 0x60;
            try {
                while (true) {
                    // Always throws: negative array size.
                    int[] buffer = new int[-1];
                }
            } catch (Exception f) {
                cursor = 0x39;
                int c = 1;
                try {
                    while (true) {
                        c /= 0;
                    }
                } catch (Exception g) {
                    cursor = returnSixtySix();
                    return title;
                }
            }
        }
    }    public String getTag() {
        // (66+1)*66%2=0, so this runs only when guard is nonzero, and guard ends at 72. The check
        // after the tag read then moves guard to 47.
        if((returnSixtySix() + unit) * returnSixtySix() % divisor!= guard) {
            int next = returnSixtySix();
            cursor = next;
            if(next * (unit + next) % divisor!= 0) {
                cursor = (int) 3;
                guard = returnSixtySix();
            }
            guard = (int) 72;
        }
        String local2 = tag;
        if(cursor * (unit + cursor)% divisor!= guard) {
            cursor = returnSixtySix();
            guard = (int) 47;
        }
        return local2;
    }    public String getTimezone() {
        // Compared with 0, so both blocks are skipped while divisor is 2.
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = (int) 29;
            guard = returnSixtySix();
        }
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = returnSixtySix();
        }
        return timezone;
    }    public boolean isEnabled() {
        if(cursor * (unit + cursor)% divisor!= returnZero()) {
            cursor = returnSixtySix();
            guard = (int) 27;
        }
        return enabled;
    }    public String getImageUrl() {
        // 66*67=4422 gives remainder 0, so the outcome depends only on guard.
        if(returnSixtySix() * (returnOne() + returnSixtySix()) % divisor!= guard) {
            cursor = (int) 74;
            guard = returnSixtySix();
        }
        String local2 = imageUrl;
        if(cursor * (unit + cursor) % divisor!= guard) {
            cursor = (int) 62;
            guard = returnSixtySix();
        }
        return local2;
    }    public String getCacheKey() {
        // The field is read first, and both later tests compare with 0, so they do not change
        // cursor or guard while divisor is 2.
        String local1 = cacheKey;
        if(cursor * (unit + cursor) % divisor!= 0) {
            cursor = returnSixtySix();
            guard = (int) 43;
        }
        if(cursor * (unit + cursor) % divisor != 0) {
            cursor = returnSixtySix();
            guard = (int) 70;
        }
        return local1;
    }    public String getHost() {
        try {
            // The catch always runs because throw null raises NullPointerException, setting cursor
            // to 66 before returning host.
            throw null;
        } catch (Exception e) {
            cursor = returnSixtySix();
            return host;
        }
    }    public String getPlacement() {
        // Divides by returnTwo() rather than divisor, so this test stays 2-based even if divisor
        // is reassigned.
        if(cursor * (unit + cursor) % returnTwo()!= 0) {
            cursor = (int) 67;
            guard = (int) 29;
        }
        int a = 0;
        while (true) {
            if ((returnSixtySix() + unit) * returnSixtySix() % returnTwo() != guard) {
                cursor = (int) 26;
                guard = returnSixtySix();
            }
            try {
                // Dividing by zero throws ArithmeticException on the first pass, so the loop ends
                // by returning placement with cursor at 41.
                a /= 0;
            } catch (Exception e) {
                cursor = (int) 41;
                return placement;
            }
        }
    }

    /**
     * Stores every argument directly, with no validation, so null strings and zero or negative
     * counts are kept as given.
     */
    public SdkConfig(String appId, String clientId, String host, String endpoint, String token, String secret, String region,
              String version, String title, String description, String language, String country, String timezone,
              int count, int retries, int timeoutSeconds, String bannerUrl, String iconUrl, String logoUrl,
              String imageUrl, String cacheKey, String label, String tag, boolean enabled, String name,
              String category, String placement, String slot) {
        this.appId = appId;
        this.clientId = clientId;
        this.host = host;
        this.endpoint = endpoint;
        this.token = token;
        this.secret = secret;
        this.region = region;
        this.version = version;
        this.title = title;
        this.description = description;
        this.language = language;
        this.country = country;
        this.timezone = timezone;
        this.count = count;
        this.retries = retries;
        this.timeoutSeconds = timeoutSeconds;
        this.bannerUrl = bannerUrl;
        this.iconUrl = iconUrl;
        this.logoUrl = logoUrl;
        this.imageUrl = imageUrl;
        this.cacheKey = cacheKey;
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
        this.name = name;
        this.category = category;
        this.placement = placement;
        this.slot = slot;
    }    public int getRetries() {
        // The first two tests compare with 0 and are skipped while divisor is 2. The third
        // compares with guard, so guard left at 66 by another getter sets cursor 45 and guard 66.
        if(cursor * (cursor + unit) % divisor != 0) {
            cursor = (int) 49;
            guard = (int) 15;
        }
        if(cursor * (unit + cursor) % divisor != returnZero()) {
            cursor = returnSixtySix();
            guard = (int) 47;
        }
        // retries is read after the first checks and before the last one. None of the checks touch
        // it, so the order does not affect the result.
        int value = retries;
        if(cursor * (unit + cursor) % divisor != guard) {
            cursor = (int) 45;
            guard = returnSixtySix();
        }
        return value;
    }
}
