package ir.tapsell.plus.imp.admob;

import android.app.Activity;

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
