package com.belnevio;

/**
 * The scanners (emulator, class, host, board, root, malware) used by DeviceInfoCollector. Their
 * members are reached only by reflection under hidden names, so none are named here; a lookup
 * fails with NoSuchMethodException.
 */
public class SecurityScanner {
}
