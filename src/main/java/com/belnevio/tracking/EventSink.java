/*
 * Declares callbacks that deliver input-tracking observations, each tagged with a long timestamp
 * as its first argument.
 */
package com.belnevio.tracking;

import java.util.EnumSet;
import java.util.List;

public interface EventSink {

    /**
     * The key flags come as an EnumSet, so each flag appears at most once per call.
     */
    void keypressEvent(long ts, String field, String inputType, EnumSet<InputFlags.KeyFlag> keys);

    void autofillEvent(long ts, String field);

    void keyboardTypes(long ts, List<String> types, String currentIme);

    void prefilledInputs(long ts, List<String> inputs);

    void pasteEvent(long ts, String field);
}
