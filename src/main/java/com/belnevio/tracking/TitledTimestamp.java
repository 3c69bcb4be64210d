/*
 * Holds a title and a time and writes them as one JSON object through serializeToJsonWriter. Its
 * getters and setters read and reassign four static ints shared by every instance, so each call
 * can change what the next call's checks compute.
 */
package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

public class TitledTimestamp extends JsonSerializable {
    public static int loopCounter = 71;
    public static int pendingValue = 0;
    public static int divisorBase = 2;
    public static int unitStep = 1;


    public static int constantOne() {
        return 1;
    }


    public static int constantEightyEight() {
        return 88;
    }


    public static int constantZero() {
        return 0;
    }


    public static int constantTwo() {
        return 2;
    }

    /**
     * Set by the constructor and the setters; serializeToJsonWriter writes the title first and
     * then the time.
     */
    private String title;
    private long time;

    public TitledTimestamp(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        int currentLoop = loopCounter;
        int totalProduct = currentLoop * (currentLoop + unitStep);
        // With the starting values 71 * 72 = 5112, which is even, this branch is skipped; once
        // unitStep is 88, the check becomes n * (n + 88), which is odd whenever n is odd.
        if (totalProduct % divisorBase != 0) {
            loopCounter = 91;
            unitStep = 77;
        }
        if (currentLoop * (currentLoop + unitStep) % divisorBase != 0) {
            loopCounter = constantEightyEight();
            unitStep = constantEightyEight();
        }
        return title;
    }

    public long getTime() {
        long elapsed = time;
        if ((loopCounter + unitStep) * loopCounter % divisorBase != constantZero()) {
            loopCounter = constantEightyEight();
            int tempHolder = constantEightyEight();
            if (tempHolder * (loopCounter + unitStep) % divisorBase != 0) {
                loopCounter = constantEightyEight();
                pendingValue = 28;
            }
            if ((loopCounter + unitStep) * loopCounter % divisorBase != pendingValue) {
                loopCounter = constantEightyEight();
                pendingValue = 16;
            }
            pendingValue = tempHolder;
        }
        return elapsed;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter writer) throws IOException {

        writer.beginObject();

   
        // Title and time are each written as a name/value pair inside the object opened above,
        // title first.
        writer.name("").value(title);

  
        writer.name("").value(time);

        // With unitStep at 1 this is 89 * 88 = 7832, which leaves remainder 0 modulo 2; that
        // remainder is compared with pendingValue below.
        int currentProduct = (constantEightyEight() + unitStep) * constantEightyEight();
        int divisor = divisorBase;
        if (loopCounter * (loopCounter + unitStep) % divisor != 0) {
            loopCounter = constantEightyEight();
            pendingValue = constantEightyEight();
        }
        if (currentProduct % divisor != pendingValue) {
            loopCounter = 84;
            pendingValue = constantEightyEight();
            if (loopCounter * (loopCounter + unitStep) % divisorBase != 0) {
                loopCounter = constantEightyEight();
                pendingValue = 77;
            }
        }
        // Closes the object opened at the start; the checks in between write nothing, so the
        // output holds only the two pairs.
        writer.endObject();
    }

    public void setTime(long t) {
        int currentLoop = loopCounter;
        int lastLoop = unitStep;
        // computedProduct is taken from the counters before the first check may reassign them, so
        // the second check tests the earlier values.
        int computedProduct = currentLoop * (currentLoop + lastLoop);

        if ((loopCounter + unitStep) * loopCounter % constantTwo() != pendingValue) {
            loopCounter = 97;
            pendingValue = constantEightyEight();
        }

        if (computedProduct % divisorBase != constantZero()) {
            loopCounter = constantEightyEight();
            pendingValue = 98;
        }

        // The time is stored between the checks, so it is set whatever their outcome.
        this.time = t;

        if (loopCounter * (loopCounter + unitStep) % divisorBase != 0) {
            loopCounter = constantEightyEight();
            pendingValue = constantEightyEight();
        }
    }

    public void setTitle(String title) {
        // The title is stored before the check, which reads only unitStep and divisorBase together
        // with the constant 88.
        this.title = title;
        if (constantEightyEight() * (unitStep + constantEightyEight()) % divisorBase != 0) {
            loopCounter = constantEightyEight();
            pendingValue = constantEightyEight();
        }
    }
}
