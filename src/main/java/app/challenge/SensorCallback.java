/*
 * The two outcomes a started part reports: success, or a message with a failure kind.
 */
package app.challenge;

import com.lormeto.cyfsecurity.SDKInitFailure;

/**
 * Told how the start of each SDK part went.
 */
public interface SensorCallback {
    void onInitSuccess();

    void onInitFailure(String message, SDKInitFailure failure);
}
