/* Plain stand-in for the Tapsell ad service: a filled full-screen ad; show() opens the plain ad screen, closing it finishes the ad as watched. */
package ir.tapsell.sdk;

import android.content.Context;
import plain.ads.PlainAdActivity;

public class TapsellAd {
    private final String zoneId;

    TapsellAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void show(Context context, TapsellShowOptions options, TapsellAdShowListener listener) {
        PlainAdActivity.start(context, TapsellAdActivity.class, "Tapsell ad " + zoneId, () -> listener.onOpened(this), () -> {
            if (Tapsell.rewardListener != null) Tapsell.rewardListener.onAdShowFinished(this, true);
            listener.onClosed(this);
        });
    }
}
