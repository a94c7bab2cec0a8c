// Plain stand-in for the SeldaNix push service: its log, written to logcat.
package com.seldanix.sdk.internal.log;

import android.util.Log;

public final class Logger {
    static final String TAG = "SeldaNix";

    public static void warn(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
