// Plain stand-in for the SeldaNix push service: nothing registers with a server. A push arrives as an Intent with
// action "com.seldanix.sdk.RECEIVE" whose string extra "json" holds the message, as the app's receiver gets it on a device.
package com.seldanix.sdk;

import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class SeldaNixV1 {
    public void initialize(BA ba) {
        Log.i("SeldaNix", "initialized: stand-in, no server");
    }

    public static class SeldaNixB4AUtil {
        /** The JSON message that the push Intent carries, or "" when it carries none. */
        public String getSeldaNixJsonMsg(Intent intent) {
            String s = intent == null ? null : intent.getStringExtra("json");
            return s == null ? "" : s;
        }
    }
}
