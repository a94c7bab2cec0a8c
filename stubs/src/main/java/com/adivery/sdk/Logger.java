/* Plain stand-in for the Adivery ad service: its SDK logger, on android.util.Log. */
package com.adivery.sdk;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.w("Adivery", message);
    }
}
