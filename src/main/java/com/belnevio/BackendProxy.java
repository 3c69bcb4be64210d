package com.belnevio;

/**
 * The native back end as the InAuthenticate and device-info code names it. Its static helpers
 * (isReady, verifyCode, decodeString) are those of NativeBridgeGuard; its other members are looked
 * up by reflection under hidden names.
 */
public class BackendProxy extends NativeBridgeGuard {
}
