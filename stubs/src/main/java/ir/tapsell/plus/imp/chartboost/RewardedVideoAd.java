/* Plain stand-in for the Tapsell Plus ad service: a cached Chartboost rewarded ad (ready once cached). */
package ir.tapsell.plus.imp.chartboost;

public class RewardedVideoAd {
    public String location;
    public boolean ready;

    public RewardedVideoAd(String location) {
        this.location = location;
        this.ready = true;
    }
}
