/*
 * Wraps Chartboost's static rewarded video API for one caller at a time. request remembers the
 * load listener and zone, asks Chartboost to cache a video for that zone and installs the
 * delegate. The delegate reports cache success or failure to that load listener. It reports
 * display, reward and dismissal, keyed by location, to the AdNetworkListener given at
 * construction. show plays the ad only if Chartboost reports a cached video for its location.
 */
package ir.tapsell.plus.imp.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;

public class ChartboostRewardedVideo {

    /**
     * Receives show-time events (open, reward, close, not ready) together with their location.
     */
    private AdNetworkListener callback;
    /**
     * Receives load results; only the latest request's listener is kept, so a newer request takes
     * over the callbacks of any load still pending.
     */
    private RewardedVideoListener listener;

    private String location; //this is the adZone value

    ChartboostRewardedVideo(AdNetworkListener callback) {
        this.callback = callback;
    }

    public void request(String adZone, RewardedVideoListener listener) {
        Logger.log(false, "ChartboostRewardedVideo", "request");
        this.listener = listener;
        this.location = adZone;
        Chartboost.cacheRewardedVideo(location);
        // The delegate is installed on every request, and it is the only route by which the cache
        // result reaches listener.
        Chartboost.setDelegate(delegate);
    }

    public void show(Activity activity, RewardedVideoAd rewardedVideoAd) {
        Logger.log(false, "ChartboostRewardedVideo", "show");
        // Readiness is checked for the ad's own location, the one shown.
        if (Chartboost.hasRewardedVideo(rewardedVideoAd.location)) {

            // Run the Chartboost lifecycle callbacks for this activity before showing
            Chartboost.onCreate(activity);
            Chartboost.onStart(activity);
            Chartboost.onResume(activity);


            Chartboost.showRewardedVideo(rewardedVideoAd.location);

        } else {
            Logger.log("ChartboostRewardedVideo", "Ad is not ready");

            // A missing cache goes to the show-time callback, which ChartboostImp routes to the
            // zone's show listener.
            callback.onError(rewardedVideoAd.location, "Ad is not ready");
        }
    }

    private ChartboostDelegate delegate = new ChartboostDelegate() {
        @Override
        public void didCacheRewardedVideo(String location) {
            super.didCacheRewardedVideo(location);
            Logger.log(false, "ChartboostRewardedVideo", "didCacheRewardedVideo");
            // The ad is built with the location that Chartboost reports as cached.
            listener.onLoaded(new RewardedVideoAd(location));
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            super.didDismissRewardedVideo(location);
            Logger.log(false, "ChartboostRewardedVideo", "didDismissRewardedVideo");
            callback.onClosed(location);
        }


        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            super.didFailToLoadRewardedVideo(location, error);
            Logger.log("ChartboostRewardedVideo", "didFailToLoadRewardedVideo " + error.name());
            // The message is only the impression error's enum name; the location is not passed on.
            listener.onError(error.name());
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            super.didCompleteRewardedVideo(location, reward);
            Logger.log(false, "ChartboostRewardedVideo", "didCompleteRewardedVideo " + reward);
            // The reward amount is logged but not passed on; only the location reaches the
            // callback.
            callback.onRewarded(location);
        }

        @Override
        public void willDisplayVideo(String location) {
            super.willDisplayVideo(location);
            Logger.log(false, "ChartboostRewardedVideo", "willDisplayVideo");
            callback.onOpened(location);
        }
    };
}
