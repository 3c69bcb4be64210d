// Stand-in for com.belnevio.JNI, the Java face of the SDK's native library, which cannot be had.
// JniBridge and NativeBridgeGuard look its methods up by reflection under hidden names, which are
// empty here, so no method is ever found: they need the type alone.
package com.belnevio;

public class JNI {

    private JNI() {
    }
}
