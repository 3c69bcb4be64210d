/*
 * Joins the parts with StringBuilder.append, so a null part prints as "null". The level is then
 * mapped onto android.util.Log by upper bounds: up to 1000 is error, up to 2000 warning, up to
 * 3000 info, and anything higher debug. For example, 2500 logs as info and 5000 as debug.
 */
package com.melvalor.android.internal.util;

import android.util.Log;

/**
 * SDK log lines. Levels: 1000 error, 2000 warning, 3000 info, 4000 debug; the message is the
 * given parts joined.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(int level, String tag, Throwable throwable, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        String text = message.toString();
        if (level <= 1000) {
            Log.e(tag, text, throwable);
        } else if (level <= 2000) {
            Log.w(tag, text, throwable);
        } else if (level <= 3000) {
            Log.i(tag, text, throwable);
        } else {
            Log.d(tag, text, throwable);
        }
    }
}
