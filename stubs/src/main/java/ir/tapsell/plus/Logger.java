/* Plain stand-in for the Tapsell Plus ad service: its logger, on android.util.Log. */
package ir.tapsell.plus;

import android.util.Log;

public class Logger {
    public static boolean debug;

    public static void log(boolean error, String tag, String message) {
        if (error) Log.e(tag, message);
        else if (debug) Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
