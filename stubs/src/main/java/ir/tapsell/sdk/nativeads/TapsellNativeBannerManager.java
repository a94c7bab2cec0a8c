/* Plain stand-in for the Tapsell ad service: native banners fill for a known zone, an empty or unknown one fails. */
package ir.tapsell.sdk.nativeads;

import android.content.Context;
import ir.tapsell.sdk.AdRequestCallback;
import plain.ads.PlainAds;

public class TapsellNativeBannerManager {
    public static void getAd(Context context, String zoneId, AdRequestCallback callback) {
        PlainAds.post(() -> {
            if (PlainAds.fills(zoneId)) callback.onResponse(new String[]{"native-" + zoneId});
            else callback.onFailed(PlainAds.error(zoneId));
        });
    }

    public static TapsellNativeBanner getNativeBannerObject(Context context, String zoneId, String adId) {
        return new TapsellNativeBanner(zoneId, adId);
    }
}
