/* Plain stand-in for the Adivery ad service: native ads fill for the placements listed under "fill" in ad-standins.properties, with a plain
 * ad (headline and call to action, no description); an empty or unknown placement fails. */
package com.adivery.sdk;

import android.content.Context;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;
import plain.ads.PlainAds;

public class Adivery {
    public static void loadNativeAd(Context context, String placementId, AdiveryNativeCallback callback) {
        PlainAds.post(() -> {
            if (PlainAds.fills(placementId))
                callback.onAdLoaded(new AdiveryNativeAd("Adivery ad " + placementId, "Open", null, placementId, callback));
            else callback.onAdLoadFailed(PlainAds.error(placementId));
        });
    }
}
