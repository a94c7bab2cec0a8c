package ir.tapsell.plus.imp.admob;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.Logger;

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
