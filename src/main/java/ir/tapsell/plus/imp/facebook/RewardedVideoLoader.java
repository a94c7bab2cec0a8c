/*
 * Loads rewarded video ads from the SDK and shows them, mirroring the interstitial loader. loadAd
 * creates a new ad for each call and reports the load result once through the LoadCallback.
 * Completion, impression and close events go to the shared AdNetworkListener under the placementId
 * captured at load time. showAd plays the ad only if it is loaded and not invalidated, and
 * otherwise sends an error to the server log and the show listener.
 */
package ir.tapsell.plus.imp.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.network.WebServices;

public class RewardedVideoLoader {
    private AdNetworkListener callback;

    RewardedVideoLoader(AdNetworkListener callback) {
        this.callback = callback;
    }

    void loadAd(Context context, final String placementId, LoadCallback loadCallback) {
        Logger.log(false, "FacebookRewardedVideo", "requestRewardedVideoAd");
        final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, placementId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                Logger.log(false, "FacebookRewardedVideo", "onRewardedVideoCompleted");
                // Uses the placementId captured at load time rather than asking the SDK ad for its
                // id, as the interstitial loader does.
                callback.onRewarded(placementId);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Logger.log(false, "FacebookRewardedVideo", "onRewardedVideoAdLoggingImpression");
                // The impression, not a display callback, is what marks the ad as opened for the
                // show listener.
                callback.onOpened(placementId);
            }

            @Override
            public void onRewardedVideoClosed() {
                Logger.log(false, "FacebookRewardedVideo", "onRewardedVideoAdClosed");
                callback.onClosed(placementId);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.log("FacebookRewardedVideo", "onRewardedVideoAdFailedToLoad " + adError.getErrorMessage());
                // The message gets a "FailedToLoad " prefix before reaching the provider, which
                // passes it unchanged to the caller's onError.
                loadCallback.onError("FailedToLoad " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.log(false, "FacebookRewardedVideo", "onRewardedVideoAdLoaded");
                // Wraps the instance created in this call, whose listener keeps delivering show
                // events after the load.
                loadCallback.onLoaded(new CachedAd(rewardedVideoAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.log(false, "FacebookRewardedVideo", "onRewardedVideoAdClicked");
            }
        });

        rewardedVideoAd.loadAd();
    }

    public void showAd(CachedAd ad, AdShowParams params) {
        Logger.log(false, "FacebookRewardedVideo", "show");
        // The rewarded field must be set and loaded, so an interstitial wrapper or a load still in
        // progress goes to the error branch.
        if (ad != null && ad.rewardedVideoAd != null && ad.rewardedVideoAd.isAdLoaded()) {
            // An invalidated ad is reported as expired and not shown, and the provider has already
            // dropped it from its cache.
            if (ad.rewardedVideoAd.isAdInvalidated()) {
                WebServices.sendErrorLog(null, "The ad is expired.", "PLUS_SHOW_ERROR");
                if (params.listener != null)
                    params.listener.onError("The ad is expired.");
                Logger.log("FacebookRewardedVideo", "The ad is expired.");
            } else {
                ad.rewardedVideoAd.show();
            }
        } else {
            WebServices.sendErrorLog(null, "The ad wasn't loaded yet.", "PLUS_SHOW_ERROR");
            if (params.listener != null)
                params.listener.onError("The ad wasn't loaded yet.");
            Logger.log("FacebookRewardedVideo", "The ad wasn't loaded yet.");
        }
    }


}
