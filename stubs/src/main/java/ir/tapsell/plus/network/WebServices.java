/* Plain stand-in for the Tapsell Plus ad service: its error log goes to the local log only; nothing leaves the machine. */
package ir.tapsell.plus.network;

import android.content.Context;
import ir.tapsell.plus.Logger;

public class WebServices {
    public static void sendErrorLog(Context context, String message, String type) {
        Logger.logError("WebServices", type + ": " + message);
    }
}
