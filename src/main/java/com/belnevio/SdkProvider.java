package com.belnevio;

/**
 * Provider of the device values read during the native init chain (NativeBridgeGuard.runInitChain).
 * Its members are reached only by reflection under hidden names, so none are named here; a lookup
 * fails with NoSuchMethodException, which runInitChain passes on.
 */
public class SdkProvider {
}
