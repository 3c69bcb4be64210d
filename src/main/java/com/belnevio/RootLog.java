/*
 * Immutable holder of one root-status string, set in the constructor and only read afterwards.
 */
package com.belnevio;

/**
 * Result of a root check: the root status it found.
 */
public class RootLog {

    private final String rootStatus;

    public RootLog(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    public String getRootStatus() {
        return rootStatus;
    }
}
