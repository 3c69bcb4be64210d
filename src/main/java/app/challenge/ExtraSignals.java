/*
 * A singleton that joins three live values as "failures,background,connected". For example,
 * "6,0,1" means failed motion and orientation checks in a foreground process with a network.
 */
package app.challenge;

/**
 * Signals about the SDK itself: which of its checks failed, whether the process runs in the
 * background and whether the device has a network.
 */
public class ExtraSignals {

    private static final ExtraSignals INSTANCE = new ExtraSignals();

    private ExtraSignals() {
    }

    public static ExtraSignals getInstance() {
        return INSTANCE;
    }

    public String getSensorData() {
        return IntegrityCheck.getInstance().getFailures() + ","
                + (ProcessState.isBackgroundProcess() ? 1 : 0) + ","
                + (NetworkUtil.isConnectedToInternet() ? 1 : 0);
    }
}
