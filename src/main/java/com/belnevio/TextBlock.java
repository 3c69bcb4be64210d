/*
 * Holds a text block's title, body, subtitle and footer, set once in the constructor. Except for
 * getBody, each getter first runs remainder checks on counter, step, modulus and checkValue. These
 * are static fields shared by every instance. The checks may reassign counter and checkValue, and
 * then the getter returns its stored string unchanged.
 */
package com.belnevio;

public class TextBlock {
    private String title;
    private String footer;
    private String subtitle;
    private String body;

    // Shared state stirred by the getters; it never changes the values they return.
    public static int modulus = 2;
    public static int checkValue = 0;
    public static int step = 1;
    /**
     * Starting counter: 15 * 14 = 210 is even, so with the defaults the remainder checks yield 0.
     */
    public static int counter = 14;

    public TextBlock(String title, String body, String subtitle, String footer) {
        this.title = title;
        this.body = body;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    public String getTitle() {
        int currentCounter = counter;
        if ((step + currentCounter) * currentCounter % modulus != checkValue) {
            counter = getNinetyNine();
            checkValue = getNinetyNine();
        }
        String title = this.title;
        currentCounter = counter;
        // Taken before the following check may reassign counter; the later test uses this earlier
        // value.
        int first = (currentCounter + step) * currentCounter % modulus;
        int check = checkValue;
        if (currentCounter * (step + currentCounter) % modulus != 0) {
            counter = 42;
            checkValue = 46;
        }
        if (first != check) {
            counter = 7;
            checkValue = getNinetyNine();
        }
        return title;

    }

    /**
     * 1 * 3 * 3 * 11 = 99; getters assign it to counter and checkValue.
     */
    public static int getNinetyNine() {
        return (1 * 3 * 3 * 11);
    }

    public static int getOne() {
        return (1 * 1);
    }

    public static int getTwo() {
        return (1 * 2);
    }

    public String getBody() {
        // Returns directly without touching the shared state.
        return this.body;

    }

    public String getSubtitle() {
        String subtitle = this.subtitle;
        int currentCounter = counter;
        // sum uses the counter read on entry, so the second check still tests that value even if
        // the first branch set counter to 99.
        int sum = currentCounter + step;
        if ((step + currentCounter) * currentCounter % modulus != 0) {
            counter = getNinetyNine();
            checkValue = getNinetyNine();
        }
        if (currentCounter * sum % modulus != 0) {
            counter = getNinetyNine();
            checkValue = getNinetyNine();
        }

        return subtitle;

    }

    public String getFooter() {
        int currentCounter = counter;
        // Divisor comes from getTwo, not modulus, so reassigning modulus does not change this
        // test.
        if (currentCounter * (step + currentCounter) % getTwo() != 0) {
            counter = getNinetyNine();
            checkValue = getNinetyNine();
        }
        currentCounter = counter;
        if ((step + currentCounter) * currentCounter % getTwo() != checkValue) {
            counter = 78;
            checkValue = getNinetyNine();
        }
        return this.footer;

    }
}
