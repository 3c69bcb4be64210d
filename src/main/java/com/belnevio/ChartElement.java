/*
 * Holds one chart element's position, size, label and display values. All of them are set once in
 * the constructor and read back through getters. Most getters first test expressions of the form
 * (counter + step) * counter % modulus against static fields shared by every instance. They may
 * reassign counter and checkValue, then return a stored field. Results never depend on call order;
 * only the static counter and checkValue carry effects between calls.
 */
package com.belnevio;

public class ChartElement {

    private int index;
    private int level;
    private int depth;
    private String label;
    private int width;
    private int offset;
    private int count;
    /**
     * Returned by getScale.
     */
    private float x;
    /**
     * Returned by getAlphaScale, not by getScale.
     */
    private float scale;
    private float margin;
    private float alpha;

    // Shared state stirred by the getters; it never changes the values they return.
    public static int modulus = 2;
    /**
     * Target the remainder checks compare against; it starts at 0.
     */
    public static int checkValue = 0;
    public static int step = 1;
    /**
     * Starting counter: 42 * 41 = 1722, which is even, so the first checks yield remainder 0.
     */
    public static int counter = 41;

    public ChartElement(int index, int level, int depth, int offset,
                        int width, String label, int count, float x,
                        float scale, float margin, float alpha) {
        this.index = index;
        this.level = level;
        this.depth = depth;
        this.offset = offset;
        this.width = width;
        this.label = label;
        this.count = count;
        this.x = x;
        this.scale = scale;
        this.margin = margin;
        this.alpha = alpha;
    }

    public int getIndex() {
        int currentCounter = counter;
        // With modulus 2 and step 1, c * (c + 1) is a product of consecutive integers and
        // therefore even. For counter 41 the remainder is 0, which equals checkValue 0, so the
        // branch is skipped while the statics keep their defaults.
        if ((currentCounter + step) * currentCounter % modulus != checkValue) {
            counter = 70;
            checkValue = 78;
        }
        currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != checkValue) {
            // getSixteen gives 16, so (16 + 1) * 16 = 272, remainder 0 under modulus 2.
            if ((getSixteen() + step) * getSixteen() % modulus != checkValue) {
                counter = 30;
                checkValue = 81;
            }
            counter = 6;
            checkValue = getSixteen();
        }
        return this.index;

    }

    /**
     * Returns 16 from literal factors; getters use it as a value for counter and checkValue.
     */
    public static int getSixteen() {
        return (1 * 2 * 2 * 2 * 2);
    }

    public static int getOne() {
        return (1 * 1);
    }

    public static int getTwo() {
        return (1 * 2);
    }

    public int getLevel() {
        int currentCounter = counter;
        // Computed before the check below can rewrite counter, so the test at the later branch
        // uses the counter value read on entry.
        int first = (currentCounter + step) * currentCounter % modulus;
        int check = checkValue;
        if ((step + currentCounter) * currentCounter % modulus != check) {
            counter = 77;
            checkValue = 97;
        }
        if (first != check) {
            counter = getSixteen();
            int newCheck = checkValue = getSixteen();
            int updatedCounter = counter;
            if ((step + updatedCounter) * updatedCounter % modulus != newCheck) {
                counter = 88;
                checkValue = getSixteen();
            }
        }
        return this.level;

    }

    public int getDepth() {
        int currentCounter = counter;
        // The divisor comes from getTwo rather than modulus, so this check keeps divisor 2 even if
        // modulus is reassigned.
        if ((step + currentCounter) * currentCounter % getTwo() != checkValue) {
            counter = getSixteen();
            checkValue = getSixteen();
        }
        return this.depth;

    }

    public int getOffset() {
        int offset = this.offset;
        int currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != checkValue) {
            int product = (getSixteen() + step) * getSixteen();
            if (product % modulus != checkValue) {
                currentCounter = counter;
                // Compares with 0 instead of checkValue.
                if (currentCounter * (step + currentCounter) % modulus != 0) {
                    counter = 92;
                    checkValue = 10;
                }
                counter = getSixteen();
                checkValue = 62;
            }
            counter = 5;
            checkValue = 54;
        }
        return offset;

    }

    public int getWidth() {
        int currentCounter = counter;
        // getOne stands in for step here, so a reassigned step does not affect this check.
        if (currentCounter * (getOne() + currentCounter) % modulus != 0) {
            counter = 42;
            checkValue = getSixteen();
        }
        int width = this.width;
        currentCounter = counter;
        if ((step + currentCounter) * currentCounter % getTwo() != checkValue) {
            counter = 52;
            checkValue = 49;
        }
        currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != checkValue) {
            counter = 21;
            checkValue = getSixteen();
        }
        return width;

    }

    public String getLabel() {
        String label = this.label;
        int currentCounter = counter;
        if ((currentCounter + step) * currentCounter % modulus != checkValue) {
            if (currentCounter * (step + currentCounter) % modulus != 0) {
                counter = getSixteen();
                checkValue = getSixteen();
            }
            counter = getSixteen();
            checkValue = 55;
        }
        return label;

    }

    public int getCount() {
        try {
            while (true) {
                // An array of size -1 always throws NegativeArraySizeException, so the loop never
                // repeats and control goes straight to the catch block.
                int[] values = new int[-1];
            }
        } catch (Exception e) {
            // counter becomes 16 on every call; 17 * 16 = 272 leaves remainder 0 under modulus 2.
            counter = getSixteen();
            if ((counter + step) * counter % modulus != checkValue) {
                counter = 13;
                checkValue = 84;
                if (13 * (step + 13) % modulus != 0) {
                    counter = 59;
                    checkValue = getSixteen();
                }
            }
            // The count is returned only from inside the catch block.
            return this.count;
        }

    }

    public float getAlphaScale() {
        int currentCounter = counter;
        if (currentCounter * (currentCounter + step) % modulus != 0) {
            counter = 17;
            checkValue = 50;
        }
        currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != checkValue) {
            counter = 89;
            checkValue = getSixteen();
        }
        float scale = this.scale;
        currentCounter = counter;
        if (currentCounter * (step + currentCounter) % modulus != 0) {
            counter = getSixteen();
            checkValue = getSixteen();
        }
        return scale;

    }

    public float getScale() {
        int sixteen = getSixteen();
        // Uses only constants: 16 * (1 + 16) = 272 is even, so with step 1 the branch is skipped.
        if (sixteen * (step + sixteen) % modulus != 0) {
            counter = getSixteen();
            checkValue = 2;
        }
        return this.x;

    }

    public float getMargin() {
        try {
            while (true) {
                // Same always-throwing allocation as getCount; the catch block sets counter to 16
                // unconditionally and returns the margin.
                int[] values = new int[-1];
            }
        } catch (Exception e) {
            counter = getSixteen();
            return this.margin;
        }

    }

    public float getAlpha() {
        try {
            // Throwing null raises NullPointerException, which the Exception handler catches, so
            // the real work always runs in the catch block.
            throw null;
        } catch (Exception e) {
            int currentCounter = counter;
            if (currentCounter * (currentCounter + step) % modulus != 0) {
                counter = 76;
                checkValue = 97;
            }
            // counter is forced to 10 on every call; 11 * 10 = 110 gives remainder 0 under modulus
            // 2.
            counter = 10;
            if ((step + 10) * 10 % modulus != checkValue) {
                counter = 94;
                checkValue = getSixteen();
            }
            return this.alpha;
        }

    }
}
