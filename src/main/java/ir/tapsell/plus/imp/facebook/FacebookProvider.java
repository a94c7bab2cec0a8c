/*
 * Connects the Audience Network SDK to the plus layer through one lazily created instance that
 * initializes the SDK when it is built. requestAd loads a rewarded video or interstitial through a
 * loader, created on first use, and caches the loaded ad under the adProviderId. showAd must come
 * after a load for the same id: it looks up that cached ad, hands it to the loader and drops it
 * from the cache, so each load is shown at most once. Show-time events come back from both loaders
 * through one shared AdNetworkListener and go to the AdShowListener that showAd stored under the
 * same id.
 */
package ir.tapsell.plus.imp.facebook;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import ir.tapsell.plus.AdCache;
import ir.tapsell.plus.AdCacheManager;
import ir.tapsell.plus.AdNetworkTracker;
import ir.tapsell.plus.AdRequestParams;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.ClassChecker;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkCallback;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.network.WebServices;

import java.util.HashMap;

public class FacebookProvider {
    /**
     * Set on the first getInstance call only; Application arguments passed to later calls are
     * ignored.
     */
    private static FacebookProvider instance;
    /**
     * Both loaders are created by their getters on first use and then reused.
     */
    private RewardedVideoLoader rewardedVideoLoader;
    private InterstitialLoader interstitialLoader;

    /* AdNetworkListener */
    private AdNetworkListener callbackHandler = new AdNetworkListener() {
        // Each callback only forwards to a private handler, which looks up the listener stored by
        // showAd under the id the loader reports.
        @Override
        public void onOpened(String placementId) {
            FacebookProvider.this.onAdOpened(placementId);
        }

        @Override
        public void onClosed(String placementId) {
            FacebookProvider.this.onAdClosed(placementId);
        }

        @Override
        public void onRewarded(String placementId) {
            FacebookProvider.this.onAdRewarded(placementId);
        }

        @Override
        public void onError(String placementId, String message) {
            FacebookProvider.this.onAdError(placementId, message);
        }
    };

    /* store ad states */
    private HashMap<String, CachedAd> cachedAds = new HashMap<>();

    /* caller listeners */
    private HashMap<String, AdShowListener> showListeners = new HashMap<>();

    /**
     * Only the first call builds the provider, so SDK initialization runs once per process.
     */
    public static FacebookProvider getInstance(Application application) {
        if (instance == null) {
            instance = new FacebookProvider(application);
        }
        return instance;
    }

    /**
     * Static, so test devices can be registered without an instance and before the SDK is
     * initialized.
     */
    public static void addTestDevice(String id) {
        AdSettings.addTestDevice(id);
    }

    private FacebookProvider(Application application) {
        initialize(application);
    }

    private void initialize(Application application) {
        // The SDK entry class is looked up by name first, so an app without the SDK library only
        // gets a log line here instead of a class-loading failure.
        if (ClassChecker.isClassAvailable("com.facebook.ads.AudienceNetworkAds")) {
            Logger.log(false, "FacebookImp", "initialize");
            // Initialize the Audience Network SDK
            AudienceNetworkAds
                    .buildInitSettings(application)
                    .withInitListener(initResult -> logInitResult(initResult))
            .initialize();
        } else {
            Logger.log("FacebookImp", "facebook imp error");
        }
    }

    private static void logInitResult(AudienceNetworkAds.InitResult initResult) {
        // The SDK message is appended right after the fixed text with no separator.
        Logger.log(false, "FacebookImp", "AudienceNetworkInitializeReady" + initResult.getMessage());
    }


    /**
     * to get a ad from ad network
     */
    public void requestAd(Context context, AdRequestParams params, String adProviderId, AdNetworkCallback callback) {
        // Same class check as initialize; when it fails, the error is tracked under
        // params.placementId and reported through callback.onError.
        if (ClassChecker.isClassAvailable("com.facebook.ads.AudienceNetworkAds")) {
            Logger.log(false, "FacebookImp", "requestAd");
            // Only these two ad types are handled; any other type leaves the switch with no
            // callback.
            switch (params.adType) {
                case REWARDED_VIDEO:
                    // params.placementId is passed as the tracking requestId, while adProviderId
                    // becomes the cache key and the placement id given to the SDK.
                    requestRewardedVideo(context, params.placementId, adProviderId, callback);
                    break;
                case INTERSTITIAL:
                    requestInterstitial(context, params.placementId, adProviderId, callback);
                    break;
            }
        } else {
            Logger.log("FacebookImp", "facebook imp error");
            AdNetworkTracker.getInstance().trackError(params.placementId, AdNetworkEnum.FACEBOOK, "facebook imp error");
            callback.onError("facebook imp error");
        }
    }

    /**
     * to show an ad to user
     */
    public void showAd(AdShowParams params, String adProviderId, AdTypeEnum adType) {
        if (ClassChecker.isClassAvailable("com.facebook.ads.AudienceNetworkAds")) {
            // Stored before showing so that open, close and reward events arriving later can find
            // it; it replaces any earlier listener for this id, even with null, and is not removed
            // here.
            showListeners.put(adProviderId, params.listener);
            Logger.log(false, "FacebookImp", "showAd");
            switch (adType) {
                case REWARDED_VIDEO:
                    showRewardedVideo(adProviderId, params);
                    break;
                case INTERSTITIAL:
                    showInterstitial(adProviderId, params);
                    break;
            }
        } else {
            Logger.log("FacebookImp", "facebook imp error");
            // Unlike the failure path in requestAd, nothing is tracked here; the error only goes
            // to the error log and the listener.
            WebServices.sendErrorLog(null, "facebook imp error", "PLUS_SHOW_ERROR");
            if (params.listener != null) {
                params.listener.onError("facebook imp error");
            }
        }
    }

    /*
     * REWARDED VIDEO
     */
    private void requestRewardedVideo(Context context, final String requestId, final String placementId, AdNetworkCallback callback) {
        Logger.log(false, "FacebookImp", "requestRewardedVideoAd");
        // A new load starts only when no usable ad is cached for this placement; otherwise the
        // cached ad is reported through onNotAvailable, as a loaded one is.
        if (isAdUnavailable(placementId)) {
            // The request is tracked before loading, and the response or error is tracked later
            // under the same requestId when the loader calls back.
            AdNetworkTracker.getInstance().trackRequest(requestId, AdNetworkEnum.FACEBOOK);
            getRewardedVideoLoader().loadAd(context, placementId, new LoadCallback() {
                @Override
                public void onLoaded(CachedAd cachedAd) {
                    AdNetworkTracker.getInstance().trackResponse(requestId, AdNetworkEnum.FACEBOOK);
                    handleAdResponse(placementId, cachedAd, callback);
                }

                @Override
                public void onError(String errorMessage) {
                    AdNetworkTracker.getInstance().trackError(requestId, AdNetworkEnum.FACEBOOK, errorMessage);
                    // Nothing is cached on a load error, so the next request for this placement
                    // starts a new load.
                    callback.onError(errorMessage);
                }
            });
        } else {
            callback.onNotAvailable(AdNetworkEnum.FACEBOOK);
        }
    }

    /*
     * INTERSTITIAL
     */
    private void requestInterstitial(Context context, final String requestId, final String placementId, AdNetworkCallback callback) {
        Logger.log(false, "FacebookImp", "requestInterstitial");
        // Same flow as the rewarded video request, with the interstitial loader.
        if (isAdUnavailable(placementId)) {
            AdNetworkTracker.getInstance().trackRequest(requestId, AdNetworkEnum.FACEBOOK);
            getInterstitialLoader().loadAd(context, placementId, new LoadCallback() {
                @Override
                public void onLoaded(CachedAd cachedAd) {
                    AdNetworkTracker.getInstance().trackResponse(requestId, AdNetworkEnum.FACEBOOK);
                    handleAdResponse(placementId, cachedAd, callback);
                }

                @Override
                public void onError(String errorMessage) {
                    AdNetworkTracker.getInstance().trackError(requestId, AdNetworkEnum.FACEBOOK, errorMessage);
                    callback.onError(errorMessage);
                }
            });
        } else {
            callback.onNotAvailable(AdNetworkEnum.FACEBOOK);
        }
    }

    private void handleAdResponse(String placementId, CachedAd cachedAd, AdNetworkCallback callback) {
        Logger.log(false, "FacebookImp", "requestResponse " + placementId);
        // put replaces any earlier entry for the placement, such as one whose valid flag was
        // cleared.
        cachedAds.put(placementId, cachedAd);
        callback.onNotAvailable(AdNetworkEnum.FACEBOOK);
    }

    private boolean isAdUnavailable(String placementId) {
        CachedAd cachedAd = cachedAds.get(placementId);
        // A missing entry or one with valid set to false lets a new load start; any other entry
        // blocks it.
        return cachedAd == null || !cachedAd.valid;
    }

    /* get ad loaders (create or current) */
    private RewardedVideoLoader getRewardedVideoLoader() {
        if (rewardedVideoLoader == null) {
            rewardedVideoLoader = new RewardedVideoLoader(callbackHandler);
        }
        return rewardedVideoLoader;
    }

    private InterstitialLoader getInterstitialLoader() {
        if (interstitialLoader == null) {
            interstitialLoader = new InterstitialLoader(callbackHandler);
        }
        return interstitialLoader;
    }

    /* show prepared ads */
    private void showRewardedVideo(String placementId, AdShowParams params) {
        Logger.log(false, "FacebookImp", "showRewardedVideo");
        CachedAd cachedAd = cachedAds.get(placementId);
        if (cachedAd != null) {
            // The entry is removed once the loader has it, even if the loader then finds it
            // expired or not loaded, so any later show needs a fresh request.
            getRewardedVideoLoader().showAd(cachedAd, params);
            cachedAds.remove(placementId);
        } else {
            // Without a cached ad, deliverError clears the plus-level cache for params.placementId
            // and reports to the listener.
            deliverError(params, "Ad is not ready");
        }
    }

    private void showInterstitial(String placementId, AdShowParams params) {
        Logger.log(false, "FacebookImp", "showInterstitial");
        CachedAd cachedAd = cachedAds.get(placementId);
        if (cachedAd != null) {
            getInterstitialLoader().showAd(cachedAd, params);
            cachedAds.remove(placementId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    /* ad states and error handling */
    private void onAdOpened(String placementId) {
        // Events for an id with no stored listener are dropped without logging.
        AdShowListener listener = showListeners.get(placementId);
        if (listener != null) {
            listener.onOpened();
        }
    }

    private void onAdClosed(String placementId) {
        AdShowListener listener = showListeners.get(placementId);
        if (listener != null) {
            listener.onClosed();
        }
    }

    private void onAdRewarded(String placementId) {
        AdShowListener listener = showListeners.get(placementId);
        if (listener != null) {
            listener.onRewarded();
        }
    }

    private void onAdError(String placementId, String message) {
        AdShowListener listener = showListeners.get(placementId);
        // The error is sent to the server log even when no listener is stored for this id.
        WebServices.sendErrorLog(null, message, "PLUS_SHOW_ERROR");
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void deliverError(AdShowParams params, String message) {
        Logger.log(false, "FacebookImp", "deliver error " + message);
        // State is cleared before the listener is told, and the listener is nulled after one
        // notification, so a second deliverError on the same params only logs.
        clearState(params);
        WebServices.sendErrorLog(null, message, "PLUS_SHOW_ERROR");
        if (params.listener != null) {
            params.listener.onError(message);
            params.listener = null;
        }
    }

    private void clearState(AdShowParams params) {
        Logger.log(false, "FacebookImp", "clear state");
        // Uses params.placementId, not the adProviderId key that cachedAds uses.
        AdCache.getInstance().removeAd(params.placementId);
        AdCacheManager.getInstance().clearCache(params.placementId);
    }
}
