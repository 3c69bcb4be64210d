/*
 * Keeps one shared target amount in a lazily created singleton; the amount is 0 until
 * setTargetAmount is called.
 */
package mx.com.beltario.utils;

public class CMSConfiguration {

    private static CMSConfiguration instance;

    private int targetAmount;

    public static CMSConfiguration getInstance() {
        if (instance == null) {
            instance = new CMSConfiguration();
        }
        return instance;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }
}
