/*
 * Holds character counts describing one password, identified by passwordId, as read-only values.
 */
package app.challenge;

public class PasswordMetrics {
    private int passwordId;
    private int digitsCount;
    private int lettersCount;
    private int specialCount;
    private int totalLength;

    /**
     * Parameters come in the order id, total length, special, letters, digits, which differs from
     * the field order, so callers must pass the counts in this sequence.
     */
    public PasswordMetrics(int passwordId, int totalLength, int specialCount, int lettersCount, int digitsCount) {
        this.passwordId = passwordId;
        this.digitsCount = digitsCount;
        this.lettersCount = lettersCount;
        this.specialCount = specialCount;
        this.totalLength = totalLength;
    }

    public int getDigitsCount() {
        return this.digitsCount;
    }

    public int getId() {
        return this.passwordId;
    }

    public int getLettersCount() {
        return this.lettersCount;
    }

    public int getSpecialCharactersCount() {
        return this.specialCount;
    }

    public int getTotalLength() {
        return this.totalLength;
    }
}
