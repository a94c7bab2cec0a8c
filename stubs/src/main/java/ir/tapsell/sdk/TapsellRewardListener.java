/* Plain stand-in for the Tapsell ad service: end of a shown ad. */
package ir.tapsell.sdk;

public interface TapsellRewardListener {
    void onAdShowFinished(TapsellAd ad, boolean completed);
}
