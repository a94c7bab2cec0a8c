/* Plain stand-in for the Tapsell ad service: requests fill for the zones listed under "fill" in ad-standins.properties, other zones get
 * no ad; nothing leaves the machine. */
package ir.tapsell.sdk;

import android.app.Application;
import android.content.Context;
import plain.ads.PlainAds;

public class Tapsell {
    static TapsellRewardListener rewardListener;

    /**
     * The body is empty here, so the key and configuration are ignored and nothing is set up,
     * unlike Tapsell, whose initialize sets the SDK up for the app.
     */
    public static void initialize(Application application, TapsellConfiguration configuration, String key) {
    }

    public static void setGDPR(boolean enabled) {
    }

    public static void setGDPRConsent(boolean consent) {
    }

    public static void setRewardListener(TapsellRewardListener listener) {
        rewardListener = listener;
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options, TapsellAdRequestListener listener) {
        PlainAds.post(() -> {
            if (zoneId == null || zoneId.isEmpty()) listener.onError(PlainAds.error(zoneId));
            else if (PlainAds.fills(zoneId)) listener.onAdAvailable(new TapsellAd(zoneId));
            else listener.onNoAdAvailable();
        });
    }
}
