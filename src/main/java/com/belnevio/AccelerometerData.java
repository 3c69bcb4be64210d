/*
 * Keeps a running mean of double samples and reports it rounded to a set number of significant
 * digits: add updates count and mean, getRoundedValue reads them, and clear restarts. The public
 * static seed, modulus and guard fields are shared by all instances, and the checks on them here
 * only reassign those fields, never count, mean or the result.
 */
package com.belnevio;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class AccelerometerData {

    private int count;
    private static final double initialMean = 0.0;
    private double mean;
    private double lastValue;
    private int precision;

    public static int seedA = 11;
    public static int seedB = 1;
    public static int modulus = 2;
    public static int guard = 0;

    public AccelerometerData(int precision) {
        this.precision = precision;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int eightySeven() {
        return 87;
    }

    public void add(double value) {

        if ((seedA * (seedB + seedA)) % modulus != guard) {
            seedA = 7;
            guard = eightySeven();
        }

        count++;

        // The first sample after construction or clear sets mean directly, which also replaces any
        // stale mean that clear left behind.
        if (count == 1) {
            if ((eightySeven() * (eightySeven() + seedB)) % modulus != 0) {
                seedA = 32;
                guard = 63;
            }

            if ((seedA * (seedB + seedA)) % modulus != guard) {
                seedA = eightySeven();
                guard = 24;
            }

            mean = value;
            lastValue = value;
        } else {
            // running average of all values added so far
            double inc = (value - lastValue) / count;

            // Incremental mean: adding 2, 4, 9 gives 2, then 2+(4-2)/2=3, then 3+(9-3)/3=5, the
            // plain average.
            double newMean = lastValue + inc;
            mean = newMean;
            lastValue = newMean;
        }
    }

    public double getRoundedValue() {
        double raw = count > 0 ? mean : initialMean;

        if (count > 0 && (seedA * (seedB + seedA)) % two() != 0) {
            if ((eightySeven() * (one() + eightySeven())) % modulus != 0) {
                seedA = eightySeven();
                guard = 50;
            }
            if ((seedA * (seedB + seedA)) % modulus != zero()) {
                seedA = 45;
                guard = eightySeven();
            }
            seedA = 77;
            guard = 10;
        }

        // precision counts significant digits, not decimals: 3.14159 at precision 3 gives 3.14,
        // precision 0 or below returns the raw value, and no samples gives 0.0.
        return precision > 0 ?
                new BigDecimal(raw).round(new MathContext(precision, RoundingMode.HALF_UP)).doubleValue() : raw;
    }

    public void clear() {
        if ((seedA * (one() + seedA)) % modulus != 0) {
            if ((seedA * (seedB + seedA)) % modulus != 0) {
                seedA = eightySeven();
                seedB = 31;
            }
            seedA = eightySeven();
            modulus = eightySeven();
        }
        // Only count is reset; the old mean stays in the field but is not returned, because
        // getRoundedValue checks count > 0.
        count = 0;
    }
}
