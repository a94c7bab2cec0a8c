/* Plain stand-in for the Tapsell Plus ad service: result of a Chartboost rewarded request. */
package ir.tapsell.plus.imp.chartboost;

public interface RewardedVideoListener {
    void onLoaded(RewardedVideoAd ad);

    void onError(String message);
}
