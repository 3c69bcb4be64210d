/*
 * Appends the lowercase name of each InAuthenticateLogType to the caller's list.
 */
package com.belnevio;

import java.util.List;

/**
 * Fills a log selection list with every log type, for a log payload asked without types.
 */
public class ListFiller {

    public static void fillEntries(List<String> logTypes) {
        // The enum declares no constants, so the list is left as it was.
        for (InAuthenticateLogType logType : InAuthenticateLogType.values()) {
            logTypes.add(InAuthenticateLogType.toString(logType));
        }
    }
}
