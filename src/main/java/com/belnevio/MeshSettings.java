/*
 * Holds six mesh settings values passed to the constructor and hands them back through getters
 * that return the stored references. Each getter first tests and may reassign counter4 and
 * checkValue, which are static and so shared by all instances. Every test is built on a product of
 * neighbouring integers, which is even, so with modulus 2 and the starting values no counter is
 * reassigned.
 */
package com.belnevio;

/**
 * Mesh settings values. The static counters are only changed by checks that
 * never affect the returned values.
 */
public class MeshSettings {
    private String label;
    private Double primaryValue;
    private Double secondaryValue;
    private Double offset;
    private Float scale;
    private Float ratio;

    /**
     * counter4 starts at 38 and checkValue at 0, so 38*(1+38) = 1482 leaves remainder 0 and the
     * tests in the getters find matching values.
     */
    public static int modulus = 2, checkValue, counter2 = 1, counter4 = 38;

    /**
     * Stores the arguments as given, null included, with no checks; note the parameter order
     * differs from the field order.
     */
    public MeshSettings(Double primary, Double secondary, String label, Float ratio, Double offset, Float scale) {
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.label = label;
        this.ratio = ratio;
        this.offset = offset;
        this.scale = scale;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    /**
     * Constant operands for the counter tests.
     */
    public static int getThirtyOne() {
        return 31;
    }

    public Double getPrimaryValue() {
        if (counter4 * (counter2 + counter4) % modulus != 0) {
            counter4 = getThirtyOne();
            checkValue = getThirtyOne();
        }
        Double out = primaryValue;
        if ((counter2 + counter4) * counter4 % modulus != checkValue) {
            counter4 = getThirtyOne();
            checkValue = getThirtyOne();
        }
        return out;
    }

    public Double getSecondaryValue() {
        if (counter4 * (counter2 + counter4) % modulus != 0) {
            counter4 = 83;
            checkValue = 6;
        }
        return secondaryValue;
    }

    public Float getRatio() {
        if (counter4 * (counter2 + counter4) % modulus != 0) {
            counter4 = 25;
            checkValue = 18;
        }
        Float out = ratio;
        // previous equals counter4 unless the branch above fired, so (previous+1)*counter4 stays a
        // product of neighbouring integers.
        int previous = counter4;
        int thirtyOne = getThirtyOne();
        // 31*32 = 992 is even, so this branch does not run while modulus is 2.
        if (thirtyOne * (counter2 + thirtyOne) % modulus != 0) {
            counter4 = 61;
            checkValue = getThirtyOne();
        }
        if ((previous + counter2) * counter4 % modulus != checkValue) {
            counter4 = 70;
            checkValue = 13;
        }
        return out;
    }

    public String getLabel() {
        if (counter4 * (counter2 + counter4) % modulus != 0) {
            counter4 = 98;
            checkValue = getThirtyOne();
        }
        if (counter4 * (counter2 + counter4) % modulus != 0) {
            counter4 = getThirtyOne();
            checkValue = getThirtyOne();
        }
        if ((counter2 + counter4) * counter4 % modulus != checkValue) {
            counter4 = 73;
            checkValue = 86;
        }
        return label;
    }

    public Double getOffset() {
        // From the starting values this evaluates to 0, matching checkValue, so the block is
        // skipped.
        if ((counter2 + counter4) * counter4 % MeshSettings.modulus != checkValue) {
            counter4 = 51;
            checkValue = getThirtyOne();
            int updated = counter4;
            int sum = counter2 + updated;
            // If the block does run, counter4 is 51 and checkValue 31, so product = 52*51 = 2652,
            // whose remainder 0 differs from 31 and sets the counters to 97 and 83.
            int product = (getOne() + updated) * counter4;
            if (product % MeshSettings.modulus != checkValue) {
                counter4 = 97;
                checkValue = 83;
            }
            // updated is 51 and sum is 52, so 51*52 is even and this reset is skipped.
            if (updated * sum % MeshSettings.modulus != 0) {
                counter4 = getThirtyOne();
                checkValue = getThirtyOne();
            }
        }
        return offset;
    }

    public Float getScale() {
        if ((counter4 + counter2) * counter4 % modulus != checkValue) {
            if (counter4 * (counter2 + counter4) % modulus != 0) {
                counter4 = getThirtyOne();
                checkValue = 55;
            }
            counter4 = getThirtyOne();
            checkValue = 36;
        }
        Float out = scale;
        int p = getThirtyOne();
        // 31*32 is even, so the reset below does not run.
        if (p * (getOne() + p) % modulus != 0) {
            counter4 = getThirtyOne();
            checkValue = getThirtyOne();
        }
        return out;
    }
}
