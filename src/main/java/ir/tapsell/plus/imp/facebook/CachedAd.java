/*
 * Wraps one loaded ad, rewarded video or interstitial; each constructor fills just one field, and
 * valid starts true.
 */
package ir.tapsell.plus.imp.facebook;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

public class CachedAd {
    public RewardedVideoAd rewardedVideoAd;
    public InterstitialAd interstitialAd;
    public boolean valid = true;

    public CachedAd(InterstitialAd ad) {
        this.interstitialAd = ad;
    }

    public CachedAd(RewardedVideoAd ad) {
        this.rewardedVideoAd = ad;
    }
}
