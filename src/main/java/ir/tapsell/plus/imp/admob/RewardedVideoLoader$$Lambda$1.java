package ir.tapsell.plus.imp.admob;

import android.content.Context;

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
