/*
 * Maps a card type code to a brand with getFromCode, which falls back to OTHER. Each brand also
 * carries a regular expression for whole card numbers.
 */
package mx.com.beltario.ui.paymentmethods;

/**
 * Card brands the store accepts: the pattern a full card number must match and the card type code
 * the server keeps for it. OTHER matches no number and stands for any brand not listed.
 */
public enum CardEmmiterEnum {
    /**
     * 13 or 16 digits beginning with 4.
     */
    VISA("^4[0-9]{12}([0-9]{3})?$", "visa"),
    MASTER("^(5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[01][0-9]{13}|720[0-9]{12})|677189[0-9]{10})$", "master"),
    /**
     * 15 digits beginning with 34 or 37.
     */
    AMEX("^3[47][0-9]{13}$", "amex"),
    OTHER("(?!)", "");

    public final String regexPattern;
    public final String code;

    CardEmmiterEnum(String regexPattern, String code) {
        this.regexPattern = regexPattern;
        this.code = code;
    }

    /**
     * The brand whose code equals the given one, ignoring case; OTHER for an unknown or null code.
     */
    public static CardEmmiterEnum getFromCode(String code) {
        if (code != null) {
            for (CardEmmiterEnum emmiter : values()) {
                // OTHER is skipped in the loop, so it only comes back as the fallback.
                if (emmiter != OTHER && emmiter.code.equalsIgnoreCase(code)) {
                    return emmiter;
                }
            }
        }
        return OTHER;
    }
}
