/* Plain stand-in for the AdMob ad service (old API): a known ad unit id fills, an empty or unknown one fails with error code 3 (no fill);
 * show() opens the plain ad screen. */
package com.google.android.gms.ads;

import android.content.Context;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        PlainAds.post(() -> {
            loaded = PlainAds.fills(adUnitId);
            if (listener == null) return;
            if (loaded) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        PlainAdActivity.start(context, AdActivity.class, "AdMob ad " + adUnitId,
                () -> { if (listener != null) listener.onAdOpened(); },
                () -> { if (listener != null) listener.onAdClosed(); });
    }
}
