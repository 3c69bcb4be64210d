/*
 * Immutable holder: first pairs the series with the spectrum, second is their checksum and third
 * is the stored reading count.
 */
package app.challenge;

import android.util.Pair;

/**
 * What a sensor collector hands to the payload: its two signal strings, their checksum and the
 * number of readings they hold.
 */
public class SensorSnapshot {

    public final Pair<String, String> first;
    public final Long second;
    public final Long third;

    public SensorSnapshot(Pair<String, String> first, Long second, Long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
