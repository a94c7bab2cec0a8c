/* Plain stand-in for the AdMob ad service (old API): a known ad unit id fills, an empty or unknown one fails with error code 3; show() opens
 * the plain ad screen, and closing it earns the reward first. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

public class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the AdRequest; the unit id alone decides fill, unlike AdMob.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        PlainAds.post(() -> {
            loaded = PlainAds.fills(adUnitId);
            if (loaded) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(3);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(4);
            return;
        }
        loaded = false;
        PlainAdActivity.start(activity, AdActivity.class, "AdMob rewarded ad " + adUnitId, callback::onRewardedAdOpened, () -> {
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        });
    }
}
