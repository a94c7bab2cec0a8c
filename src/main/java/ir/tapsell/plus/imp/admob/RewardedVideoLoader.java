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
 * Loads and shows AdMob rewarded ads; every SDK call is posted to the main thread. Its runnables
 * and load callback are the package classes below.
 */
public class RewardedVideoLoader {
    private AdNetworkListener listener;

    RewardedVideoLoader(AdNetworkListener listener) {
        this.listener = listener;
    }

    void load(final Context context, final String adUnitId, final AdLoadCallback callback) {
        Logger.log(false, "AdMobRewardedVideo", "requestRewardedVideoAd");
        new Handler(Looper.getMainLooper()).post(RewardedVideoLoader$$Lambda$1.lambdaFactory$(this, context, adUnitId, callback));
    }

    final void doLoad(Context context, String adUnitId, AdLoadCallback callback) {
        Bundle bundle = new Bundle();
        // request non-personalized ads
        if (AppConfig.getInstance().nonPersonalizedAds)
            bundle.putString("npa", "1");
        RewardedAd rewardedAd = new RewardedAd(context, adUnitId);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        rewardedAd.loadAd(adRequest, new RewardedVideoLoader$1(this, callback, rewardedAd, adUnitId));
    }

    void show(Activity activity, LoadedAd loadedAd) {
        Logger.log(false, "AdMobRewardedVideo", "show");
        new Handler(Looper.getMainLooper()).post(RewardedVideoLoader$$Lambda$2.lambdaFactory$(this, loadedAd, activity));
    }

    static void access$lambda$1(RewardedVideoLoader loader, LoadedAd loadedAd, Activity activity) {
        loader.doShow(loadedAd, activity);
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
                    listener.onError(loadedAd.zoneId, "FailedToShow " + errorCode);
                }
            });
        } else {
            Logger.logError("AdMobRewardedVideo", "The ad wasn't loaded yet.");
            listener.onError(loadedAd.zoneId, "The ad wasn't loaded yet.");
        }
    }
}

/**
 * Runnable that defers the rewarded load to doLoad so it runs where the handler posts it.
 */
final class RewardedVideoLoader$$Lambda$1 implements Runnable {
  private final RewardedVideoLoader arg$1;
  
  private final Context arg$2;
  
  private final String arg$3;
  
  private final AdLoadCallback arg$4;
  
  private RewardedVideoLoader$$Lambda$1(RewardedVideoLoader loader, Context context, String adUnitId, AdLoadCallback callback) {
    this.arg$1 = loader;
    this.arg$2 = context;
    this.arg$3 = adUnitId;
    this.arg$4 = callback;
  }
  
  public static Runnable lambdaFactory$(RewardedVideoLoader loader, Context context, String adUnitId, AdLoadCallback callback) {
    return new RewardedVideoLoader$$Lambda$1(loader, context, adUnitId, callback);
  }
  
  public void run() {
    // Forwards the captured loader, context, ad unit id and callback to doLoad unchanged.
    this.arg$1.doLoad(this.arg$2, this.arg$3, this.arg$4);
  }
}

/**
 * Runnable that runs the rewarded show step with the captured ad and activity.
 */
final class RewardedVideoLoader$$Lambda$2 implements Runnable {
  private final RewardedVideoLoader arg$1;
  
  private final LoadedAd arg$2;
  
  private final Activity arg$3;
  
  private RewardedVideoLoader$$Lambda$2(RewardedVideoLoader loader, LoadedAd loadedAd, Activity activity) {
    this.arg$1 = loader;
    this.arg$2 = loadedAd;
    this.arg$3 = activity;
  }
  
  public static Runnable lambdaFactory$(RewardedVideoLoader loader, LoadedAd loadedAd, Activity activity) {
    return new RewardedVideoLoader$$Lambda$2(loader, loadedAd, activity);
  }
  
  public void run() {
    // Invoked when the posted runnable executes, not when it is created.
    RewardedVideoLoader.access$lambda$1(this.arg$1, this.arg$2, this.arg$3);
  }
}

/**
 * Load callback for a rewarded ad; wraps the ad in a LoadedAd on success.
 */
class RewardedVideoLoader$1 extends RewardedAdLoadCallback {
  final RewardedVideoLoader this$0;
  
  final AdLoadCallback val$callback;
  
  final RewardedAd val$rewardedAd;
  
  final String val$zoneId;
  
  RewardedVideoLoader$1(RewardedVideoLoader this$0, AdLoadCallback callback, RewardedAd rewardedAd, String zoneId) {
    this.this$0 = this$0;
    this.val$callback = callback;
    this.val$rewardedAd = rewardedAd;
    this.val$zoneId = zoneId;
  }
  
  public void onRewardedAdLoaded() {
    Logger.log(false, "AdMobRewardedVideo", "onRewardedVideoAdLoaded");
    // The second LoadedAd argument receives the zoneId captured here.
    this.val$callback.onLoaded(new LoadedAd(this.val$rewardedAd, this.val$zoneId));
  }
  
  public void onRewardedAdFailedToLoad(int errorCode) {
    Logger.logError("AdMobRewardedVideo", "onRewardedVideoAdFailedToLoad " + errorCode);
    // The message carries the code, e.g. "FailedToLoad 3".
    this.val$callback.onError("FailedToLoad " + errorCode);
  }
}
