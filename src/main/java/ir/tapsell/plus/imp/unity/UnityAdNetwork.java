/*
 * Adapts Unity Ads monetization to the plus request and show flow. A lazily created singleton
 * initializes Unity monetization once. requestAd loads placement content through the adapter for
 * the ad type and caches it in readyAds by placement id. showAd registers the caller's listener,
 * shows the cached content and then drops it. Show events from the adapter return through
 * eventListener and are routed by placement id to the registered AdShowListener. A failed show
 * clears the placement from the shared ad caches and notifies the listener once.
 */
package ir.tapsell.plus.imp.unity;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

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

public class UnityAdNetwork {
    /**
     * Created by the first getInstance call; later calls ignore their Activity argument.
     */
    private static UnityAdNetwork instance;
    private AdNetworkListener eventListener = new AdNetworkListener() {
        @Override
        public void onOpened(String placementId) {
            onAdOpened(placementId);
        }

        @Override
        public void onClosed(String placementId) {
            onAdClosed(placementId);
        }

        @Override
        public void onRewarded(String placementId) {
            onAdRewarded(placementId);
        }

        @Override
        public void onError(String placementId, String error) {
            onAdError(placementId, error);
        }
    };
    /**
     * Built on first use by getRewardedVideoAdapter.
     */
    private UnityRewardedVideoAdapter rewardedVideoAdapter;
    /**
     * Loaded content per placement id, added when a load succeeds and removed once shown.
     */
    private HashMap<String, PlacementContentHolder> readyAds;
    /**
     * Listener per placement id, registered by showAd and replaced by the next show of that
     * placement.
     */
    private HashMap<String, AdShowListener> listeners;

    public static UnityAdNetwork getInstance(Activity activity) {
        if (instance == null) {
            instance = new UnityAdNetwork(activity);
        }
        return instance;
    }

    /**
     * The maps are created before any SDK check, so they exist even when Unity Ads is absent.
     */
    public UnityAdNetwork(Activity activity) {
        readyAds = new HashMap<>();
        listeners = new HashMap<>();
        // Reads the Unity id from AppConfig, so the config must be loaded before the first
        // getInstance call.
        initialize(activity, AppConfig.getInstance().adNetworkConfig.unityAdId);
    }

    private void initialize(Activity activity, String unityAdId) {
        // Without the Unity SDK on the classpath, initialization is skipped and only logged;
        // requestAd and showAd repeat the same check.
        if (!ClassChecker.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener")) {
            Logger.log("UnityAdImp", "unity ads imp error");
            return;
        }

        // This listener only logs. Readiness is checked later, when the adapter's loadAd asks
        // Unity whether the placement is ready.
        UnityMonetization.initialize(activity, unityAdId, new IUnityMonetizationListener() {
            @Override
            public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
                Logger.log("UnityAdImp", "onUnityServicesError" + message);
            }

            @Override
            public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                Logger.log(false, "UnityAdImp", "onPlacementContentReady " + placementId);
            }

            @Override
            public void onPlacementContentStateChange(String placementId, PlacementContent placementContent,
                                                      UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
                Logger.log(false, "UnityAdImp", "onPlacementContentStateChange " + placementId + " " + previousState + " " + newState);
            }
        });
    }

    /**
     * Consent interface.
     */
    public static void setGdprConsent(Context context, boolean consent) {
        // Stores the consent flag in Unity's metadata, which takes effect only after commit.
        MetaData metaData = new MetaData(context);
        metaData.set("gdpr.consent", consent);
        metaData.commit();
    }

    public void requestAd(final AdRequestParams params, final String placementId, final AdNetworkCallback callback) {
        Logger.log(false, "UnityAdImp", "requestAd");
        if (!ClassChecker.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener")) {
            Logger.log("UnityAdImp", "unity ads imp error");
            AdNetworkTracker.getInstance().trackError(params.placementId, AdNetworkEnum.UNITY_ADS, "unity ads imp error");
            callback.onError("unity ads imp error");
            return;
        }
        // A load is skipped while a ready holder for the placement is cached. The caller then gets
        // onNotAvailable with no request tracked.
        if (isAdNotReady(placementId)) {
            AdNetworkTracker.getInstance().trackRequest(params.placementId, AdNetworkEnum.UNITY_ADS);
            PlacementResponseListener responseListener = new PlacementResponseListener() {
                @Override
                public void onAdReady(PlacementContentHolder placementContent) {
                    Logger.log(false, "UnityAdImp", "requestResponse");
                    AdNetworkTracker.getInstance().trackResponse(params.placementId, AdNetworkEnum.UNITY_ADS);
                    // Success stores the content, replacing any earlier entry, and answers with
                    // onNotAvailable.
                    readyAds.put(placementId, placementContent);
                    callback.onNotAvailable(AdNetworkEnum.UNITY_ADS);
                }

                @Override
                public void onAdError(String error) {
                    AdNetworkTracker.getInstance().trackError(params.placementId, AdNetworkEnum.UNITY_ADS, error);
                    callback.onError(error);
                }
            };
            PlacementRequest adRequest = new PlacementRequest(placementId, responseListener);
            // The rewarded adapter answers synchronously, so the response listener has already run
            // by the time loadAd returns.
            getAdapter(params.adType).loadAd(adRequest);
        } else {
            callback.onNotAvailable(AdNetworkEnum.UNITY_ADS);
        }
    }

    public void showAd(final Activity activity, AdShowParams params, final String placementId, AdTypeEnum adType) {
        if (!ClassChecker.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener")) {
            Logger.log("UnityAdImp", "unity ads imp error");
            deliverError(params, "unity ads imp error");
            return;
        }
        Logger.log(false, "UnityAdImp", "showAd");
        // Registered before the ready check, so the listener stays in the map even if the show
        // fails below.
        listeners.put(placementId, params.listener);
        PlacementContentHolder ad = readyAds.get(placementId);
        if (ad != null) {
            ShowRequest request = new ShowRequest(activity, ad);
            getAdapter(adType).showAd(request);
            // Removing the entry after the show call makes each loaded content usable once; the
            // next show needs a new request.
            readyAds.remove(placementId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    private boolean isAdNotReady(String placementId) {
        PlacementContentHolder holder = readyAds.get(placementId);
        return holder == null || !holder.ready;
    }

    private UnityRewardedVideoAdapter getRewardedVideoAdapter() {
        if (rewardedVideoAdapter == null) {
            rewardedVideoAdapter = new UnityRewardedVideoAdapter(eventListener);
        }
        return rewardedVideoAdapter;
    }

    /**
     * Maps an ad type to its adapter; REWARDED_VIDEO is the only type with one here.
     */
    private AdAdapter getAdapter(AdTypeEnum type) {
        switch (type) {
            case REWARDED_VIDEO:
                return getRewardedVideoAdapter();
            default:
                return null;
        }
    }

    private void onAdOpened(String placementId) {
        AdShowListener listener = listeners.get(placementId);
        if (listener != null) {
            listener.onOpened();
        }
    }

    private void onAdClosed(String placementId) {
        AdShowListener listener = listeners.get(placementId);
        if (listener != null) {
            listener.onClosed();
        }
    }

    private void onAdRewarded(String placementId) {
        AdShowListener listener = listeners.get(placementId);
        if (listener != null) {
            listener.onRewarded();
        }
    }

    /**
     * Every display error is logged to the server before any registered listener is notified.
     */
    private void onAdError(String placementId, String errorMessage) {
        AdShowListener listener = listeners.get(placementId);
        WebServices.sendErrorLog(null, errorMessage, "PLUS_SHOW_ERROR");
        if (listener != null) {
            listener.onError(errorMessage);
        }
    }

    /**
     * Clears the placement from the shared caches, logs remotely, and calls params.listener at
     * most once per params object by nulling it after use.
     */
    private void deliverError(AdShowParams params, String errorMessage) {
        Logger.log(false, "UnityAdImp", "deliver error " + errorMessage);
        clearState(params);
        WebServices.sendErrorLog(null, errorMessage, "PLUS_SHOW_ERROR");
        if (params.listener != null) {
            params.listener.onError(errorMessage);
            // prevent multiple delivery
            params.listener = null;
        }
    }

    /**
     * Drops the placement from both the ad cache and the cache manager.
     */
    private void clearState(AdShowParams params) {
        Logger.log(false, "UnityAdImp", "clear state");
        AdCache.getInstance().removeAd(params.placementId);
        AdCacheManager.getInstance().clearCache(params.placementId);
    }
}
