/* Plain stand-in for the AdMob ad service (old API): initialisation does nothing; nothing leaves the machine. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
