/*
 * Adapts the Tapsell SDK to the plus layer's request and show flow for native banners, standard
 * banners, rewarded videos and interstitials. A lazily created singleton initializes the SDK once.
 * requestAd then loads an ad through one of two adapters and caches the resulting holder in
 * readyAds, keyed by placement id. showAd registers the caller's AdShowListener in listeners and
 * consumes the cached holder. Display events from the rewarded adapter come back through
 * eventListener, which looks up the listener by placement id. A placement therefore needs a
 * successful request before showAd, or the show fails with "Ad is not ready" and the shared caches
 * for it are cleared.
 */
package ir.tapsell.plus.imp.tapsell;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import ir.tapsell.plus.AdCache;
import ir.tapsell.plus.AdCacheManager;
import ir.tapsell.plus.AdNetworkTracker;
import ir.tapsell.plus.AdRequestParams;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.ClassChecker;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusNativeBanner;
import ir.tapsell.plus.imp.AdNetworkCallback;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.network.WebServices;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellConfiguration;
import ir.tapsell.sdk.bannerads.TapsellBannerType;

import java.util.HashMap;

public class TapsellNetwork {
    /**
     * Shared instance: getInstance creates it on the first call, and later calls ignore their
     * Application argument.
     */
    private static TapsellNetwork instance;
    /**
     * Both adapters are created on first use by their getters, not in the constructor.
     */
    private TapsellRewardedVideoAdapter rewardedVideoAdapter;
    private TapsellNativeBannerAdapter nativeBannerAdapter;
    /**
     * Routes display events from the rewarded adapter, identified by the id it reports, to the
     * AdShowListener stored for that id.
     */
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
     * Loaded but not yet shown ads per placement id. An entry is added when a request succeeds and
     * removed when it is shown, so at most one holder is kept per placement.
     */
    private HashMap<String, TapsellAdHolder> readyAds;
    /**
     * The most recent listener per placement id, set by showAd. Entries are replaced by the next
     * show of the same placement rather than removed.
     */
    private HashMap<String, AdShowListener> listeners;

    public static TapsellNetwork getInstance(Application application) {
        if (instance == null) {
            instance = new TapsellNetwork(application);
        }
        return instance;
    }

    public TapsellNetwork(Application application) {
        // When the SDK is absent the maps stay null, so the public methods, but for
        // getBannerObject, check for the SDK before touching them.
        if (!ClassChecker.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.log("TapsellImp", "tapsell imp error");
            return;
        }
        readyAds = new HashMap<>();
        listeners = new HashMap<>();
        // Reads the Tapsell key from the app configuration, so AppConfig must be loaded before the
        // first getInstance call.
        initialize(application, AppConfig.getInstance().adNetworkConfig.tapsellId);
    }

    private void initialize(Application application, String tapsellKey) {
        Logger.log(false, "TapsellImp", "initialize");
        TapsellConfiguration tapsellConfiguration = new TapsellConfiguration(application);
        // SDK debug output follows the plus logger's debug flag.
        tapsellConfiguration.setDebugMode(Logger.debug);
        // GDPR handling is switched on before initialize; the user's actual consent is passed
        // separately through setGdprConsent.
        Tapsell.setGDPR(true);
        Tapsell.initialize(application, tapsellConfiguration, tapsellKey);
    }

    /**
     * Static and independent of the singleton: it forwards the consent value straight to the SDK.
     */
    public static void setGdprConsent(boolean consent) {
        Tapsell.setGDPRConsent(consent);
    }

    public void requestAd(final Context context, final AdRequestParams params, final AdNetworkCallback callback) {
        Logger.log(false, "TapsellImp", "requestAd");
        // Repeats the SDK check because the singleton can exist with null maps. The failure is
        // tracked for the placement and reported to the callback.
        if (!ClassChecker.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.log("TapsellImp", "tapsell imp error");
            AdNetworkTracker.getInstance().trackError(params.placementId, AdNetworkEnum.TAPSELL, "tapsell imp error");
            callback.onError("tapsell imp error");
            return;
        }
        // Interstitials share the rewarded-video path, since both load a TapsellAd that the same
        // adapter shows full-screen. Standard banners skip the cache and are placed into the
        // container right away.
        switch (params.adType) {
            case NATIVE_BANNER:
                requestNativeBanner(context, params.placementId, callback);
                break;
            case STANDARD_BANNER:
                showBannerAd(context, params.placementId, params.bannerContainer, params.bannerType, params.startTime, callback);
                break;
            case REWARDED_VIDEO:
            case INTERSTITIAL:
                requestRewardedVideo(context, params.placementId, params.zone, callback);
                break;
        }
    }

    public void showAd(Context context, AdShowParams params, AdTypeEnum adType) {
        if (!ClassChecker.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.log("TapsellImp", "tapsell imp error");
            WebServices.sendErrorLog(null, "tapsell imp error", "PLUS_SHOW_ERROR");
            if (params.listener != null) {
                params.listener.onError("tapsell imp error");
            }
            return;
        }
        // The listener is stored before the ready check, so it stays registered even when the show
        // then fails.
        listeners.put(params.placementId, params.listener);
        Logger.log(false, "TapsellImp", "showAd");
        // Standard banners have no case here because requestAd already displayed them.
        switch (adType) {
            case NATIVE_BANNER:
                showNativeBanner(context, params);
                break;
            case REWARDED_VIDEO:
            case INTERSTITIAL:
                showRewardedVideo(context, params);
                break;
        }
    }

    private void requestRewardedVideo(final Context context, final String placementId, final ZoneModel zone, final AdNetworkCallback callback) {
        Logger.log(false, "TapsellImp", "requestRewardedVideo");
        // Only one request per placement is sent while a ready holder is cached. Otherwise the
        // caller gets onNotAvailable at once, with no request tracked.
        if (isAdNotReady(placementId)) {
            AdNetworkTracker.getInstance().trackRequest(placementId, AdNetworkEnum.TAPSELL);
            getRewardedAdapter().requestAd(context, placementId, zone, new BannerCallback() {
                @Override
                public void onResponse(TapsellAdHolder ad) {
                    AdNetworkTracker.getInstance().trackResponse(placementId, AdNetworkEnum.TAPSELL);
                    onAdResponse(placementId, ad, callback);
                }

                @Override
                public void onError(String error) {
                    AdNetworkTracker.getInstance().trackError(placementId, AdNetworkEnum.TAPSELL, error);
                    callback.onError(error);
                }
            });
        } else {
            callback.onNotAvailable(AdNetworkEnum.TAPSELL);
        }
    }

    /**
     * Same flow as requestRewardedVideo, but through the native adapter and without zone options.
     */
    private void requestNativeBanner(final Context context, final String placementId, final AdNetworkCallback callback) {
        Logger.log(false, "TapsellImp", "requestNativeBanner");
        if (isAdNotReady(placementId)) {
            AdNetworkTracker.getInstance().trackRequest(placementId, AdNetworkEnum.TAPSELL);
            getNativeBannerAdapter().requestAd(context, placementId, new BannerCallback() {
                @Override
                public void onResponse(TapsellAdHolder ad) {
                    AdNetworkTracker.getInstance().trackResponse(placementId, AdNetworkEnum.TAPSELL);
                    onAdResponse(placementId, ad, callback);
                }

                @Override
                public void onError(String error) {
                    AdNetworkTracker.getInstance().trackError(placementId, AdNetworkEnum.TAPSELL, error);
                    callback.onError(error);
                }
            });
        } else {
            callback.onNotAvailable(AdNetworkEnum.TAPSELL);
        }
    }

    private void showBannerAd(final Context context, final String placementId, final ViewGroup container,
                              final TapsellPlusBannerType bannerType, long startTime, final AdNetworkCallback callback) {
        Logger.log(false, "TapsellImp", "showBannerAd");
        // A plus banner type with no Tapsell mapping comes back as null and ends the request with
        // an error before anything is drawn.
        final TapsellBannerType tapsellBannerType = toTapsellBannerType(bannerType);
        if (tapsellBannerType == null) {
            Logger.log("TapsellImp", "invalid ad size");
            callback.onError("invalid ad size");
            return;
        }
        // Both outcomes go straight to the callback. Nothing is stored in readyAds and no tracker
        // events are sent for standard banners.
        StandardBanner.showBannerAd(context, container, placementId,
                tapsellBannerType, startTime, new BannerCallback() {
                    @Override
                    public void onResponse(TapsellAdHolder ad) {
                        callback.onNotAvailable(AdNetworkEnum.TAPSELL);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onError(error);
                    }
                });
    }

    /**
     * Stores the holder, replacing any earlier one for the placement, then answers with
     * onNotAvailable. This is the same signal used when a ready ad already exists.
     */
    private void onAdResponse(String placementId, TapsellAdHolder ad, AdNetworkCallback callback) {
        Logger.log(false, "TapsellImp", "requestResponse");
        readyAds.put(placementId, ad);
        callback.onNotAvailable(AdNetworkEnum.TAPSELL);
    }

    /**
     * True when nothing is cached for the placement or the cached holder is flagged not ready.
     * Every holder built in this code starts with ready set to true.
     */
    private boolean isAdNotReady(String placementId) {
        TapsellAdHolder holder = readyAds.get(placementId);
        return holder == null || !holder.ready;
    }

    private void showRewardedVideo(Context context, AdShowParams params) {
        Logger.log(false, "TapsellImp", "showRewardedVideo");
        // The holder is removed right after it is handed to the adapter, so each loaded ad is
        // shown once and a second showAd needs a new request.
        TapsellAdHolder ad = readyAds.get(params.placementId);
        if (ad != null) {
            getRewardedAdapter().showAd(context, ad, params.zone);
            readyAds.remove(params.placementId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    private void showNativeBanner(Context context, AdShowParams params) {
        Logger.log(false, "TapsellImp", "showNativeBanner");
        TapsellAdHolder ad = readyAds.get(params.placementId);
        if (ad != null) {
            // removeAfterShow from the show params is passed as the adapter's cached argument.
            getNativeBannerAdapter().showAd(context, params.adHolder, ad, params.placementId, params.removeAfterShow);
            readyAds.remove(params.placementId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    public TapsellPlusNativeBanner getBannerObject(Activity activity, AdShowParams params) {
        Logger.log(false, "TapsellImp", "get banner object");
        TapsellAdHolder ad = readyAds.get(params.placementId);
        deliverError(params, "Ad is not ready");
        return new TapsellPlusNativeBanner(true, "Ad is not ready");
    }

    /**
     * Creating the adapter also registers the SDK-wide reward listener, so reward reporting starts
     * with the first rewarded request.
     */
    private TapsellRewardedVideoAdapter getRewardedAdapter() {
        if (rewardedVideoAdapter == null) {
            rewardedVideoAdapter = new TapsellRewardedVideoAdapter(eventListener);
        }
        return rewardedVideoAdapter;
    }

    private TapsellNativeBannerAdapter getNativeBannerAdapter() {
        Logger.log(false, "TapsellImp", "getNativeBanner");
        if (nativeBannerAdapter == null) {
            nativeBannerAdapter = new TapsellNativeBannerAdapter();
        }
        return nativeBannerAdapter;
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
     * Every display error is logged to the server, even when no listener is registered for the
     * placement.
     */
    private void onAdError(String placementId, String errorMessage) {
        AdShowListener listener = listeners.get(placementId);
        WebServices.sendErrorLog(null, errorMessage, "PLUS_SHOW_ERROR");
        if (listener != null) {
            listener.onError(errorMessage);
        }
    }

    /**
     * Maps the four supported sizes one to one; any other value leaves null for showBannerAd to
     * reject.
     */
    private TapsellBannerType toTapsellBannerType(TapsellPlusBannerType bannerType) {
        TapsellBannerType tapsellBannerType = null;
        switch (bannerType) {
            case BANNER_320x50:
                tapsellBannerType = TapsellBannerType.BANNER_320x50;
                break;
            case BANNER_250x250:
                tapsellBannerType = TapsellBannerType.BANNER_250x250;
                break;
            case BANNER_300x250:
                tapsellBannerType = TapsellBannerType.BANNER_300x250;
                break;
            case BANNER_320x100:
                tapsellBannerType = TapsellBannerType.BANNER_320x100;
                break;
        }
        return tapsellBannerType;
    }

    /**
     * Clears the placement from the shared ad caches, logs the error remotely, then notifies the
     * listener. Because params.listener is nulled after use, a repeated call with the same params
     * skips the notification.
     */
    private void deliverError(AdShowParams params, String errorMessage) {
        Logger.log(false, "TapsellImp", "deliver error " + errorMessage);
        clearState(params);
        WebServices.sendErrorLog(null, errorMessage, "PLUS_SHOW_ERROR");
        if (params.listener != null) {
            params.listener.onError(errorMessage);
            // prevent multiple delivery
            params.listener = null;
        }
    }

    /**
     * Removes the placement from both the plus ad cache and its cache manager, so no stale entry
     * for it remains in either.
     */
    private void clearState(AdShowParams params) {
        Logger.log(false, "TapsellImp", "clear state");
        AdCache.getInstance().removeAd(params.placementId);
        AdCacheManager.getInstance().clearCache(params.placementId);
    }
}
