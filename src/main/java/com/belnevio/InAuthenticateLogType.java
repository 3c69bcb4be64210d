/*
 * An enum with no constants, plus a helper that gives a constant's lowercase name.
 */
package com.belnevio;

/**
 * Log types that InAuthenticateManager.generateLogPayload can be asked for. No type is named by
 * the project's code; without any, generateLogPayload asks for all of them (ListFiller).
 */
public enum InAuthenticateLogType {
    ;

    /** The name under which the log type is requested. */
    public static String toString(InAuthenticateLogType logType) {
        // Lowercases with Locale.ROOT so the result does not change with the device language; a
        // null argument throws NullPointerException.
        return logType.name().toLowerCase(java.util.Locale.ROOT);
    }
}
