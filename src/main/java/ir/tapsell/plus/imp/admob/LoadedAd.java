/*
 * Holds one loaded AdMob ad: each typed constructor fills exactly one of the native, rewarded or
 * interstitial fields and stores the ad unit id in zoneId, while the no-argument form, used for
 * standard banners, holds no ad object.
 */
package ir.tapsell.plus.imp.admob;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class LoadedAd {
    /**
     * Set true by every constructor; AdMobProvider's isAdNotReady reads it.
     */
    public boolean loaded;

    public UnifiedNativeAd nativeAd;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public String zoneId;

    public LoadedAd() {
        loaded = true;
    }

    public LoadedAd(InterstitialAd interstitialAd, String adUnitId) {
        this.interstitialAd = interstitialAd;
        loaded = true;
        this.zoneId = adUnitId;
    }

    public LoadedAd(RewardedAd rewardedAd, String adUnitId) {
        this.rewardedAd = rewardedAd;
        loaded = true;
        this.zoneId = adUnitId;
    }

    public LoadedAd(UnifiedNativeAd nativeAd, String adUnitId) {
        this.nativeAd = nativeAd;
        loaded = true;
        this.zoneId = adUnitId;
    }
}
