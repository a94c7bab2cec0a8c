/*
 * Wraps AdMob's RewardedAd API. load and show only post doLoad and doShow to the main looper and
 * return at once. doLoad builds a request, non-personalized when AppConfig asks for it, and hands
 * a LoadedAd holding the ad and its unit id to the per-call AdLoadCallback. doShow later takes
 * that LoadedAd and forwards open, reward, close and show-failure events to the listener given at
 * construction.
 */
package ir.tapsell.plus.imp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;

/**
 * Loads and shows AdMob rewarded ads; every SDK call is posted to the main thread.
 */
public class RewardedVideoLoader {
    /**
     * Receives show-time events only; load results go to the AdLoadCallback passed to each load
     * call.
     */
    private AdNetworkListener listener;

    RewardedVideoLoader(AdNetworkListener listener) {
        this.listener = listener;
    }

    void load(final Context context, final String adUnitId, final AdLoadCallback callback) {
        Logger.log(false, "AdMobRewardedVideo", "requestRewardedVideoAd");
        // Posting keeps the AdMob calls on the main thread whatever thread load is called from, so
        // results always arrive later through the callback.
        new Handler(Looper.getMainLooper()).post(() -> doLoad(context, adUnitId, callback));
    }

    final void doLoad(Context context, final String adUnitId, final AdLoadCallback callback) {
        Bundle bundle = new Bundle();
        // request non-personalized ads
        if (AppConfig.getInstance().nonPersonalizedAds)
            bundle.putString("npa", "1");
        // The non-personalized flag is read from AppConfig on every load, so a change applies to
        // the next request; each load also makes its own RewardedAd.
        final RewardedAd rewardedAd = new RewardedAd(context, adUnitId);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        rewardedAd.loadAd(adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Logger.log(false, "AdMobRewardedVideo", "onRewardedVideoAdLoaded");
                callback.onLoaded(new LoadedAd(rewardedAd, adUnitId));
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                Logger.logError("AdMobRewardedVideo", "onRewardedVideoAdFailedToLoad " + errorCode);
                // The error text is "FailedToLoad " followed by AdMob's numeric code, for example
                // "FailedToLoad 3".
                callback.onError("FailedToLoad " + errorCode);
            }
        });
    }

    void show(Activity activity, LoadedAd loadedAd) {
        Logger.log(false, "AdMobRewardedVideo", "show");
        new Handler(Looper.getMainLooper()).post(() -> doShow(loadedAd, activity));
    }

    /**
     * Events are keyed by the ad unit id the ad was loaded with; an ad that is gone or already
     * shown is reported as an error instead.
     */
    final void doShow(final LoadedAd loadedAd, Activity activity) {
        if (loadedAd.rewardedAd != null && loadedAd.rewardedAd.isLoaded()) {
            loadedAd.rewardedAd.show(activity, new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    listener.onOpened(loadedAd.zoneId);
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    listener.onRewarded(loadedAd.zoneId);
                }

                @Override
                public void onRewardedAdClosed() {
                    listener.onClosed(loadedAd.zoneId);
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // As with loading, the message is the prefix "FailedToShow " followed by
                    // AdMob's numeric code.
                    listener.onError(loadedAd.zoneId, "FailedToShow " + errorCode);
                }
            });
        } else {
            Logger.logError("AdMobRewardedVideo", "The ad wasn't loaded yet.");
            listener.onError(loadedAd.zoneId, "The ad wasn't loaded yet.");
        }
    }
}
