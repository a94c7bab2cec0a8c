/* Plain stand-in for the AdMob ad service (old API): banner sizes. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(), FULL_BANNER = new AdSize(), MEDIUM_RECTANGLE = new AdSize(),
            LARGE_BANNER = new AdSize(), LEADERBOARD = new AdSize();
}
