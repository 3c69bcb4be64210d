/*
 * Holds nine settings values fixed at construction and returns each one through an accessor that
 * first runs arithmetic checks on the shared static state, step, modulus and checksum values. Each
 * check computes state times (step plus state) modulo a divisor of 2, then compares the result
 * with zero or with checksum. The product of two consecutive integers is even, so the remainder is
 * 0 while step is 1 and modulus is 2. With checksum at its default of 0, the accessors then leave
 * the shared values unchanged and return the stored field.
 */
package com.belnevio;

public class Settings {
    private String key;
    private String label;
    private int retryCount;
    private int maxSize;
    private int limit;
    private int flags;
    private int priority;
    private int count;
    private String title;
    /**
     * Stores each argument unchanged; nothing is checked, so null strings and any int values are
     * kept as given.
     */
    public Settings(String key, String label, int retryCount, int maxSize, int limit, int flags, int priority, int count, String title)
    {
        this.key = key;
        this.label = label;
        this.retryCount = retryCount;
        this.maxSize = maxSize;
        this.limit = limit;
        this.flags = flags;
        this.priority = priority;
        this.count = count;
        this.title = title;
    }

    public int getCount()
    {
        // Divides by constantTwo rather than modulus, so changing modulus does not affect this
        // test; with state 8 it computes 8 * 9 = 72 and 72 % 2 = 0, which matches the default
        // checksum.
        if ((state * (step + state)) % constantTwo() != checksum)
        {
            state = constantThirtyEight();
            checksum = 1;
        }
        // The field is read into a local before the later checks, so the value returned is the one
        // seen here.
        int var_count = this.count;
        if ((state * (constantOne() + state) % modulus) == 0)
        {}
        else
        {
            state = 78;
            checksum = constantThirtyEight();
            if ((state * (constantOne() + state) % modulus) != checksum) {
                state = constantThirtyEight();
                checksum = constantThirtyEight();
            }
        }
        return var_count;
    }
    public String getLabel()
    {
        if ((state * (step + state)) % modulus != checksum) {
            if ((state * (step + state)) % modulus == 0)
            {}
            else
            {
                state = constantThirtyEight();
                checksum = constantThirtyEight();
            }
            if ((state * (step + state)) % constantTwo() != checksum) {
                state = 54;
                checksum = 88;
            }
            // Whichever inner branch ran, leaving this block sets both state and checksum to 38.
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        return this.label;
    }
    public int getFlags()
    {
        if ((state * (step + state)) % modulus == 0)
        {}
        else
        {
            state = 23;
            checksum = 90;
        }
        if ((state * (step + state)) % modulus != checksum) {
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        if ((state * (constantOne() + state) % modulus) != checksum) {
            state = constantThirtyEight();
            checksum = 73;
        }
        return this.flags;
    }
    public int getRetryCount()
    {
        if ((state * (step + state)) % modulus != 0) {
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        if ((state * (step + state)) % modulus != checksum) {
            state = 54;
            checksum = 88;
        }
        return this.retryCount;
    }
    public int getMaxSize()
    {
        int var_maxSize = this.maxSize;
        if ((state * (step + state)) % modulus == checksum)
        {}
        else {
            // Once this block is entered, checksum always ends as 53, whichever inner branch runs.
            state = constantThirtyEight();
            if ((state * (step + state)) % modulus == 0)
            {}
            else
            {
                state = 68;
                checksum = constantThirtyEight();
                if ((state * (step + state)) % modulus != checksum) {
                    state = 96;
                    checksum = 55;
                }
            }
            checksum = 53;
        }
        return var_maxSize;
    }
    public int getPriority()
    {
        if ((state * (step + state)) % modulus == 0)
        {}
        else
        {
            if ((state * (step + state)) % modulus != checksum) {
                // Tests the value 38 that state is about to take before assigning it; 38 * 39 =
                // 1482 is even, so the inner branch is skipped while step is 1 and modulus is 2.
                int next = constantThirtyEight();
                if ((next * (step + next)) % modulus != 0) {
                    state = constantThirtyEight();
                    checksum = 18;
                }
                state = constantThirtyEight();
                checksum = 77;
            }
            // Whatever the inner branches set, leaving this block fixes state at 38 and checksum
            // at 84.
            state = constantThirtyEight();
            checksum = 84;
        }
        return this.priority;
    }
    public int getLimit()
    {
        int var_limit = this.limit;
        if ((state * (step + state)) % modulus != checksum) {
            state = constantThirtyEight();
            checksum = 47;
        }
        return var_limit;
    }
    public String getTitle()
    {
        String var_title = this.title;
        if ((state * (step + state)) % modulus != checksum) {
            if ((state * (step + state)) % modulus == 0)
            {}
            else
            {
                state = 90;
                checksum = 59;
            }
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        return var_title;
    }
    public String getKey()
    {
        // The second check works on the state as it was on entry.
        int initialState = state;
        if ((state * (step + state)) % modulus != checksum) {
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        if ((initialState * (step + initialState)) % modulus == 0)
        {}
        else
        {
            state = constantThirtyEight();
            checksum = constantThirtyEight();
        }
        String var_key = this.key;
        // If the first check reset both values to 38, this test gives 38 * 39 % 2 = 0, which
        // differs from 38, so checksum ends as 34.
        if ((state * (step + state)) % modulus != checksum) {
            state = constantThirtyEight();
            checksum = 34;
        }
        return var_key;
    }

    // Shared values read and updated by the check branches in the accessors.
    public static int modulus = 2;
    public static int checksum;
    public static int step = 1;
    /**
     * Starting at 8 makes the first check give 8 * 9 = 72, remainder 0, equal to checksum's
     * default of 0; changing step, modulus or this start can make the accessors reassign state and
     * checksum.
     */
    public static int state = 8;
    public static int constantOne() {return 1;}
    public static int constantTwo() {return 2;}
    public static int constantZero() {return 0;}
    /**
     * Supplies the value 38 that many of the reset branches assign to state and checksum.
     */
    public static int constantThirtyEight() {return 38;}  
}
