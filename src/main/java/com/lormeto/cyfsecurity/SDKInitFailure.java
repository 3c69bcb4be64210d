/*
 * Names the four start-up failure kinds, one per failing part: motion sensor, orientation sensor,
 * system info and additional device info.
 */
package com.lormeto.cyfsecurity;

/**
 * Which part of the SDK failed to start; handed to {@link app.challenge.SensorCallback#onInitFailure}.
 */
public enum SDKInitFailure {
    MOTION_SENSOR_FAILURE,
    ORIENTATION_SENSOR_FAILURE,
    SYSTEM_INFO_FAILURE,
    COMMON_ADDITIONAL_DEVICE_INFO_FAILURE
}
