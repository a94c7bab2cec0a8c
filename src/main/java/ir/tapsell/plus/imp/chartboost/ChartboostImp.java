/*
 * Adapts Chartboost rewarded video to the plugin's request and show flow, as a process-wide
 * singleton started with the first activity passed in. Both requestAd and showAd first check that
 * the Chartboost and Google advertising id classes are present, and report an error otherwise. A
 * request loads through one shared ChartboostRewardedVideo and stores the returned ad in readyAds
 * under its zone. showAd registers the caller's show listener for that zone, shows the stored ad
 * and removes it from readyAds. Open, close, reward and error events return through an internal
 * AdNetworkListener and are routed by zone to the registered show listener.
 */
package ir.tapsell.plus.imp.chartboost;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import ir.tapsell.plus.AdCache;
import ir.tapsell.plus.AdCacheManager;
import ir.tapsell.plus.AdNetworkTracker;
import ir.tapsell.plus.AdRequestParams;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.ClassChecker;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkCallback;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.network.WebServices;

import java.util.HashMap;

public class ChartboostImp {
    /**
     * Created lazily on the first getInstance call; the activity given then is the one Chartboost
     * is started with.
     */
    private static ChartboostImp instance;

    /**
     * Handed to the shared rewarded video object, this turns its per-zone events into calls on the
     * show listener registered for that zone.
     */
    private AdNetworkListener listener = new AdNetworkListener() {
        @Override
        public void onOpened(String adZone) {
            onAdOpened(adZone);
        }

        @Override
        public void onClosed(String adZone) {
            onAdClosed(adZone);
        }

        @Override
        public void onRewarded(String adZone) {
            onAdRewarded(adZone);
        }

        @Override
        public void onError(String adZone, String message) {
            onAdError(adZone, message);
        }
    };

    /**
     * Loaded ads by zone; an entry is added when a load succeeds and taken out when the ad is
     * shown.
     */
    private HashMap<String, RewardedVideoAd> readyAds = new HashMap<>();

    private ChartboostRewardedVideo rewardedVideo;

    /**
     * Show listeners by zone, written in showAd; a later show for the same zone replaces the
     * earlier listener.
     */
    private HashMap<String, AdShowListener> showListeners = new HashMap<>();


    /**
     * Later calls return the existing instance, so their activity argument is not used.
     */
    public static ChartboostImp getInstance(Activity activity) {
        if (instance == null)
            instance = new ChartboostImp(activity);
        return instance;
    }

    private ChartboostImp(Activity activity) {
        initialize(activity, AppConfig.getInstance().adNetworkConfig.chartBoostId, AppConfig.getInstance().adNetworkConfig.chartBoostSig);
    }

    /**
     * Chartboost is started only when both its SDK class and the advertising id class can be
     * found; otherwise only an error is logged and the SDK is not started.
     */
    private void initialize(Activity activity, String chartBoostId, String chartBoostSig) {
        if (ClassChecker.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                && ClassChecker.isClassAvailable("com.chartboost.sdk.Chartboost")) {

            Logger.log(false, "ChartBoostImp", "initialize");
            Chartboost.startWithAppId(activity, chartBoostId, chartBoostSig);
            enableLogging();

        } else
            Logger.log("ChartBoostImp", "chartboost imp error");
    }

    /**
     * true maps to the consent value YES_BEHAVIORAL, false to NO_BEHAVIORAL.
     */
    public static void setDataUseConsent(Context context, boolean value) {
        if (value)
            Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL);
        else
            Chartboost.setPIDataUseConsent(context, Chartboost.CBPIDataUseConsent.NO_BEHAVIORAL);

    }


    private void enableLogging() {
        if (Logger.debug)
            Chartboost.setLoggingLevel(CBLogging.Level.ALL);
    }

    public void requestAd(final AdRequestParams requestParams,
                          final String adZone, final AdNetworkCallback callback) {
        if (ClassChecker.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                && ClassChecker.isClassAvailable("com.chartboost.sdk.Chartboost")) {
            Logger.log(false, "ChartBoostImp", "requestAd");
            // Only REWARDED_VIDEO is handled; for any other ad type nothing is requested and the
            // callback is not invoked.
            switch (requestParams.adType) {
                case REWARDED_VIDEO:
                    requestRewardedVideo
                            (requestParams.placementId, adZone, callback);
                    break;
            }

        } else {
            Logger.log("ChartBoostImp", "chartboost imp error");
            // Missing classes are tracked as an error against the placement and reported to the
            // callback, so the caller hears back at once.
            AdNetworkTracker.getInstance().trackError(requestParams.placementId,
                    AdNetworkEnum.CHART_BOOST, "chartboost imp error");
            callback.onError("chartboost imp error");
        }

    }

    public void showAd(Activity activity, AdShowParams showParams,
                       String adZone, AdTypeEnum adType) {

        if (ClassChecker.isClassAvailable("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                && ClassChecker.isClassAvailable("com.chartboost.sdk.Chartboost")) {

            // The listener is registered before the show starts, because the open, reward and
            // close events look it up by zone.
            showListeners.put(adZone, showParams.listener);

            Logger.log(false, "ChartBoostImp", "showAd");
            switch (adType) {
                case REWARDED_VIDEO:
                    showRewardedVideo(activity, showParams, adZone);
                    break;
            }

        } else {
            Logger.log("ChartBoostImp", "chartboost imp error");
            WebServices.sendErrorLog(activity, "chartboost imp error", "PLUS_SHOW_ERROR");
            if (showParams.listener != null)
                showParams.listener.onError("chartboost imp error");
        }
    }

    private void requestRewardedVideo(final String zoneId, final String adZone,
                                      final AdNetworkCallback callback) {
        Logger.log(false, "ChartBoostImp", "requestRewardedVideo");
        // When a ready ad is already held for this zone, the callback gets onNotAvailable and no
        // new load is started; otherwise the request is tracked and a load begins.
        if (!isAdUnavailable(adZone)) {
            callback.onNotAvailable(AdNetworkEnum.CHART_BOOST);
        } else {
            AdNetworkTracker.getInstance().trackRequest(zoneId,
                    AdNetworkEnum.CHART_BOOST);
            getRewardedVideo().request
                    (adZone, new RewardedVideoListener() {
                        @Override
                        public void onLoaded(RewardedVideoAd ad) {
                            // Tracking uses the placement id while readyAds is keyed by zone, so
                            // both values are carried into the listener.
                            AdNetworkTracker.getInstance().trackResponse(zoneId,
                                    AdNetworkEnum.CHART_BOOST);
                            onRewardedVideoResponse(adZone, ad, callback);
                        }

                        @Override
                        public void onError(String message) {
                            AdNetworkTracker.getInstance().trackError(zoneId,
                                    AdNetworkEnum.CHART_BOOST, message);
                            callback.onError(message);
                        }
                    });
        }
    }

    private void onRewardedVideoResponse(String adZone, RewardedVideoAd ad,
                                         AdNetworkCallback callback) {
        Logger.log(false, "ChartBoostImp", "rewardedVideoResponse");
        // Storing by zone replaces any earlier ad for the same zone.
        readyAds.put(adZone, ad);
        callback.onNotAvailable(AdNetworkEnum.CHART_BOOST);
    }

    /**
     * Returns true for a zone with no stored ad, or whose stored ad is not marked ready.
     */
    private boolean isAdUnavailable(String adZone) {
        RewardedVideoAd ad = readyAds.get(adZone);
        return ad == null || !ad.ready;
    }

    private void showRewardedVideo(Activity activity, AdShowParams params, String adZone) {
        Logger.log(false, "ChartBoostImp", "showRewardedVideo");
        RewardedVideoAd ad = readyAds.get(adZone);

        // Only presence is checked here; readiness at show time is checked in
        // ChartboostRewardedVideo.show, which reports its own error. The entry is removed right
        // after show is called, so one load serves one show.
        if (ad != null) {
            getRewardedVideo().show(activity, ad);
            readyAds.remove(adZone);
        } else
            deliverError(params, "Ad is not ready");
    }

    /**
     * Created once and reused, so every zone shares one rewarded video object and one event
     * listener.
     */
    private ChartboostRewardedVideo getRewardedVideo() {
        if (rewardedVideo == null)
            rewardedVideo = new ChartboostRewardedVideo(listener);
        return rewardedVideo;
    }

    private void onAdOpened(String adZone) {
        AdShowListener listener = showListeners.get(adZone);
        if (listener != null)
            listener.onOpened();
    }

    private void onAdClosed(String adZone) {
        AdShowListener listener = showListeners.get(adZone);
        if (listener != null)
            listener.onClosed();
    }

    private void onAdRewarded(String adZone) {

        AdShowListener listener = showListeners.get(adZone);
        if (listener != null)
            listener.onRewarded();
    }

    /**
     * Every show-time error is sent to the error log, even when no listener is registered for the
     * zone.
     */
    private void onAdError(String adZone, String message) {
        AdShowListener listener = showListeners.get(adZone);
        WebServices.sendErrorLog(null, message, "PLUS_SHOW_ERROR");
        if (listener != null)
            listener.onError(message);
    }

    /**
     * Drops the cached ad for the placement, logs the error and notifies the listener; clearing
     * the listener afterwards keeps a later error on the same params from reaching it again.
     */
    private void deliverError(AdShowParams params, String error) {
        Logger.log(false, "ChartBoostImp", "deliver error " + error);
        clearState(params);
        WebServices.sendErrorLog(null, error, "PLUS_SHOW_ERROR");
        if (params.listener != null) {
            params.listener.onError(error);
            params.listener = null;
        }
    }

    /**
     * Removes the placement from AdCache and clears it in AdCacheManager as well.
     */
    private void clearState(AdShowParams params) {
        Logger.log(false, "ChartBoostImp", "clear state");
        AdCache.getInstance().removeAd(params.placementId);
        AdCacheManager.getInstance().clearCache(params.placementId);
    }

}
