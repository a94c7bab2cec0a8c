/* Plain stand-in for the Facebook Audience Network ad service: a known placement fills, an empty or unknown one fails with an error; show() opens the plain ad
 * screen, and closing it completes the video first. */
package com.facebook.ads;

import android.content.Context;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

public class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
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
     * Always false in this stub; a real rewarded ad becomes invalidated once it expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        loaded = false;
        PlainAdActivity.start(context, AudienceNetworkActivity.class, "Facebook rewarded ad " + placementId,
                () -> listener.onLoggingImpression(this), () -> {
                    listener.onRewardedVideoCompleted();
                    listener.onRewardedVideoClosed();
                });
    }
}
