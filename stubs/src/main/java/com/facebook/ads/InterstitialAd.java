/* Plain stand-in for the Facebook Audience Network ad service: a known placement fills, an empty or unknown one fails with an error; show() opens the plain ad screen. */
package com.facebook.ads;

import android.content.Context;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAds.post(() -> {
            loaded = PlainAds.fills(placementId);
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(PlainAds.error(placementId)));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false in this stub; a real ad becomes invalidated once it expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
        PlainAdActivity.start(context, AudienceNetworkActivity.class, "Facebook ad " + placementId, () -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
        }, () -> listener.onInterstitialDismissed(this));
    }
}
