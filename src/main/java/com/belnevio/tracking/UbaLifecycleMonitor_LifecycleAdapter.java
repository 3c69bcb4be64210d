/*
 * Routes AndroidX lifecycle events to an AppLifecycleTracker: ON_START calls onAppStart and
 * ON_STOP calls onAppStop, and all other events are ignored. When a MethodCallsLogger is supplied,
 * each call runs only if approveCall accepts a name decoded through DecoderRegistry together with
 * call type 1.
 */
package com.belnevio.tracking;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import text.codec.DecoderRegistry;

public class UbaLifecycleMonitor_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifecycleTracker monitor;
    public static int scaleFactor = 90;
    public static int checkDivisor = 2;
    public static int stepOffset = 1;
    public static int retryCount = 0;


    public static int constantOne() {
        return 1;
    }


    public static int constantTwo() {
        return 2;
    }


    public static int constantSeventySeven() {
        return 77;
    }

    public UbaLifecycleMonitor_LifecycleAdapter(AppLifecycleTracker receiver) {
        monitor = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once, since no handler here is bound to ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the tracker method is called directly; with one, approveCall
            // returning false skips the call.
            if (!hasLogger || logger.approveCall(DecoderRegistry.decodeString("", (char) 158, (char) 3), 1)) {
                monitor.onAppStart();
                if (scaleFactor * (stepOffset + scaleFactor) % checkDivisor != 0) {
                    scaleFactor = 30;
                    retryCount = constantSeventySeven();
                }
            }
            return;
        }
        // Reached only when the event was not ON_START, because that branch returns.
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall(DecoderRegistry.decodeString("", (char) 146, (char) 5), 1)) {
                monitor.onAppStop();
            }
        }
    }
}
