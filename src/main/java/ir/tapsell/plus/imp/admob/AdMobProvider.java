/*
 * Wraps the Google Mobile Ads SDK as one ad network: a single shared instance initializes the SDK,
 * loads rewarded, interstitial, native and standard banner ads for a placement, and later shows
 * them. Loaded ads are cached in a map keyed by ad unit id, so a request for a unit that already
 * holds a loaded ad skips loading, and showing an ad removes it from that map. Before showing, the
 * caller's AdShowListener is stored under the same id; the rewarded and interstitial loaders
 * report opened, closed, rewarded and error events through one shared AdNetworkListener, which
 * looks that listener up by id. requestAd and showAd both first check that the SDK class is
 * present and report an error otherwise.
 */
package ir.tapsell.plus.imp.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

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
import ir.tapsell.plus.imp.AdNetworkCallback;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.network.WebServices;

import java.util.HashMap;

public class AdMobProvider {
    /**
     * Created lazily by getInstance; the Application passed on later calls is ignored.
     */
    private static AdMobProvider instance;

    /**
     * Loaders are created on first use by the getters below; the rewarded and interstitial loaders
     * receive the shared listener and the native loader does not, so native events never reach the
     * notify methods.
     */
    private RewardedVideoLoader rewardedVideoLoader;
    private InterstitialLoader interstitialLoader;
    private AdmobNativeBanner nativeLoader;
    /**
     * Bridges loader events to the caller: each event carries the ad unit id, which selects the
     * AdShowListener that showAd stored.
     */
    private AdNetworkListener listener = new AdNetworkListener() {
        @Override
        public void onOpened(String adUnitId) {
            notifyOpened(adUnitId);
        }

        @Override
        public void onClosed(String adUnitId) {
            notifyClosed(adUnitId);
        }

        @Override
        public void onRewarded(String adUnitId) {
            notifyRewarded(adUnitId);
        }

        @Override
        public void onError(String adUnitId, String message) {
            notifyError(adUnitId, message);
        }
    };
    /**
     * Maps an ad unit id to the ad it loaded; storeResponse fills an entry and the show methods
     * remove it once the ad is handed over.
     */
    private HashMap<String, LoadedAd> loadedAds = new HashMap<>();
    /**
     * Maps an ad unit id to the listener from the latest showAd for that id; a later call with the
     * same id replaces it, and entries are never removed in this class.
     */
    private HashMap<String, AdShowListener> showListeners = new HashMap<>();

    /**
     * Returns the single provider, constructing it, and so initializing the SDK, only on the first
     * call.
     */
    public static AdMobProvider getInstance(Application application) {
        if (instance == null)
            instance = new AdMobProvider(application);
        return instance;
    }

    private AdMobProvider(Application app) {
        // The AdMob app id is read from the global AppConfig once, at construction, so a later
        // change to it is not picked up.
        initialize(app, AppConfig.getInstance().adNetworkConfig.adMobId);
    }

    private void initialize(Application app, String adMobAppId) {
        // If the SDK is missing, only an error is logged; the instance is still created, and each
        // request or show repeats the same check.
        if (!ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds"))
            Logger.logError("AdMobImp", "admob imp error");
        else {
            Logger.log(false, "AdMobImp", "initialize");
            MobileAds.initialize(app, adMobAppId);
        }
    }

    public void requestAd(Context context, final AdRequestParams params,
                          String adUnitId, final AdNetworkCallback callback) {
        // Checked on every call because the provider can exist without the SDK; the failure is
        // tracked against the placement and reported through the callback's onError.
        if (!ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.logError("AdMobImp", "admob imp error");
            AdNetworkTracker.getInstance().trackError(params.placementId, AdNetworkEnum.AD_MOB, "admob imp error");
            callback.onError("admob imp error");
        } else {
            Logger.log(false, "AdMobImp", "requestAd");
            // Dispatches by ad type; a type outside these four matches no case, so nothing is
            // loaded and the callback is not called.
            switch (params.adType) {
                case REWARDED_VIDEO:
                    requestRewardedVideo(context, params.placementId, adUnitId, callback);
                    break;
                case INTERSTITIAL:
                    requestInterstitial(context, params.placementId, adUnitId, callback);
                    break;
                case NATIVE_BANNER:
                    requestNativeBanner(context, params.placementId, adUnitId, callback);
                    break;
                case STANDARD_BANNER:
                    // Standard banners bypass the loadedAds cache: the view goes straight into
                    // params.bannerContainer once it loads.
                    loadBanner(context, adUnitId, params.bannerContainer, params.bannerType,
                            params.placementId, params.startTime, callback);
                    break;
            }
        }
    }

    public void showAd(Activity activity, final AdShowParams params, String id,
                       AdTypeEnum adTypeEnum) {
        if (!ClassChecker.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.logError("AdMobImp", "admob imp error");
            WebServices.sendErrorLog(activity, "admob imp error", "PLUS_SHOW_ERROR");
            if (params.listener != null) {
                params.listener.onError("admob imp error");
            }
        } else {
            // Registered before dispatch so that open, close, reward and error events raised
            // during the show can find the listener by id; the id must be the ad unit id used in
            // requestAd, because both maps are keyed by it.
            showListeners.put(id, params.listener);
            Logger.log(false, "AdMobImp", "showAd");
            // STANDARD_BANNER has no case because the banner view is already added to its
            // container during loading.
            switch (adTypeEnum) {
                case REWARDED_VIDEO:
                    showRewardedVideo(activity, id, params);
                    break;
                case INTERSTITIAL:
                    showInterstitial(id, params);
                    break;
                case NATIVE_BANNER:
                    showNative(id, params);
                    break;
            }
        }
    }

    /**
     * When isAdNotReady is false (a loaded ad is already cached for the unit), the callback gets
     * onNotAvailable(AD_MOB) at once and nothing new is loaded; otherwise the request, and then
     * the response or error, is tracked against the zone id.
     */
    private void requestRewardedVideo(Context context, final String zoneId, final String adUnitId,
                                      final AdNetworkCallback callback) {
        Logger.log(false, "AdMobImp", "requestRewardedVideoAd");
        if (!isAdNotReady(adUnitId))
            callback.onNotAvailable(AdNetworkEnum.AD_MOB);
        else {
            AdNetworkTracker.getInstance().trackRequest(zoneId, AdNetworkEnum.AD_MOB);
            getRewardedVideoLoader().load(context, adUnitId, new AdLoadCallback() {
                @Override
                public void onLoaded(LoadedAd loadedAd) {
                    AdNetworkTracker.getInstance().trackResponse(zoneId, AdNetworkEnum.AD_MOB);
                    storeResponse(adUnitId, loadedAd, callback);
                }

                @Override
                public void onError(String message) {
                    AdNetworkTracker.getInstance().trackError(zoneId, AdNetworkEnum.AD_MOB, message);
                    callback.onError(message);
                }
            });
        }
    }

    /**
     * Same flow as requestRewardedVideo, using the interstitial loader.
     */
    private void requestInterstitial(Context context, final String zoneId, final String adUnitId,
                                     final AdNetworkCallback callback) {
        Logger.log(false, "AdMobImp", "requestInterstitial");
        if (!isAdNotReady(adUnitId))
            callback.onNotAvailable(AdNetworkEnum.AD_MOB);
        else {
            AdNetworkTracker.getInstance().trackRequest(zoneId, AdNetworkEnum.AD_MOB);
            getInterstitialLoader().load(context, adUnitId, new AdLoadCallback() {
                @Override
                public void onLoaded(LoadedAd loadedAd) {
                    AdNetworkTracker.getInstance().trackResponse(zoneId, AdNetworkEnum.AD_MOB);
                    storeResponse(adUnitId, loadedAd, callback);
                }

                @Override
                public void onError(String message) {
                    AdNetworkTracker.getInstance().trackError(zoneId, AdNetworkEnum.AD_MOB, message);
                    callback.onError(message);
                }
            });
        }
    }

    /**
     * Same flow as requestRewardedVideo, using the native loader, which receives no show listener.
     */
    private void requestNativeBanner(Context context, final String zoneId, final String adUnitId,
                                     final AdNetworkCallback callback) {
        Logger.log(false, "AdMobImp", "requestNativeBanner");
        if (!isAdNotReady(adUnitId))
            callback.onNotAvailable(AdNetworkEnum.AD_MOB);
        else {
            AdNetworkTracker.getInstance().trackRequest(zoneId, AdNetworkEnum.AD_MOB);
            getNativeLoader().loadAd(context, adUnitId, new AdLoadCallback() {
                @Override
                public void onLoaded(LoadedAd loadedAd) {
                    AdNetworkTracker.getInstance().trackResponse(zoneId, AdNetworkEnum.AD_MOB);
                    storeResponse(adUnitId, loadedAd, callback);
                }

                @Override
                public void onError(String message) {
                    AdNetworkTracker.getInstance().trackError(zoneId, AdNetworkEnum.AD_MOB, message);
                    callback.onError(message);
                }
            });
        }
    }

    /**
     * A banner type with no AdMob size fails with onError("invalid ad size") before any view is
     * built; a successful load calls onNotAvailable(AD_MOB), the same call storeResponse makes,
     * and caches nothing.
     */
    private void loadBanner(Context context, String adUnitId, ViewGroup container,
                            TapsellPlusBannerType bannerType, final String zoneId,
                            long startTime, final AdNetworkCallback callback) {
        Logger.log(false, "AdMobImp", "showBannerAd");
        AdSize adSize = getAdSize(bannerType);
        if (adSize == null) {
            Logger.logError("AdMobImp", "invalid ad size");
            callback.onError("invalid ad size");
        } else {
            StandardBannerLoader.show(context, container, adUnitId, adSize, zoneId, startTime, new AdLoadCallback() {
                @Override
                public void onLoaded(LoadedAd loadedAd) {
                    callback.onNotAvailable(AdNetworkEnum.AD_MOB);
                }

                @Override
                public void onError(String message) {
                    callback.onError(message);
                }
            });
        }
    }

    /**
     * Caches the loaded ad under its unit id, replacing any earlier entry, then calls
     * onNotAvailable(AD_MOB) on the caller's callback.
     */
    private void storeResponse(String adUnitId, LoadedAd loadedAd, final AdNetworkCallback callback) {
        Logger.log(false, "AdMobImp", "requestResponse " + adUnitId);
        loadedAds.put(adUnitId, loadedAd);
        callback.onNotAvailable(AdNetworkEnum.AD_MOB);
    }

    /**
     * True when the unit has no entry or the entry's loaded flag is false; every LoadedAd
     * constructor sets that flag to true, so here it means no cached entry.
     */
    private boolean isAdNotReady(String adUnitId) {
        LoadedAd loadedAd = loadedAds.get(adUnitId);
        return !(loadedAd != null && loadedAd.loaded);
    }

    /**
     * Created once and reused, so every rewarded load and show goes through the same loader and
     * listener.
     */
    private RewardedVideoLoader getRewardedVideoLoader() {
        if (rewardedVideoLoader == null)
            rewardedVideoLoader = new RewardedVideoLoader(listener);
        return rewardedVideoLoader;
    }

    private InterstitialLoader getInterstitialLoader() {
        if (interstitialLoader == null)
            interstitialLoader = new InterstitialLoader(listener);
        return interstitialLoader;
    }

    private AdmobNativeBanner getNativeLoader() {
        if (nativeLoader == null)
            nativeLoader = new AdmobNativeBanner();
        return nativeLoader;
    }

    /**
     * The cached ad is removed right after it is handed to the loader, so each load backs at most
     * one show and the next request for the unit loads again; a missing entry goes to
     * deliverError.
     */
    private void showRewardedVideo(Activity activity, String adUnitId, AdShowParams params) {
        Logger.log(false, "AdMobImp", "showRewardedVideo");
        LoadedAd loadedAd = loadedAds.get(adUnitId);
        if (loadedAd != null) {
            getRewardedVideoLoader().show(activity, loadedAd);
            loadedAds.remove(adUnitId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    private void showInterstitial(String adUnitId, AdShowParams params) {
        Logger.log(false, "AdMobImp", "showInterstitial");
        LoadedAd loadedAd = loadedAds.get(adUnitId);
        if (loadedAd != null) {
            getInterstitialLoader().show(loadedAd, params);
            loadedAds.remove(adUnitId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    private void showNative(String adUnitId, AdShowParams params) {
        Logger.log(false, "AdMobImp", "showNative");
        LoadedAd loadedAd = loadedAds.get(adUnitId);
        if (loadedAd != null) {
            getNativeLoader().showAd(null, params.adHolder, loadedAd, adUnitId,
                    params.removeAfterShow);
            loadedAds.remove(adUnitId);
        } else {
            deliverError(params, "Ad is not ready");
        }
    }

    /**
     * The notify methods do nothing when no listener is registered for the unit id, for example
     * when showAd was never called with it.
     */
    private void notifyOpened(String adUnitId) {
        AdShowListener listener = showListeners.get(adUnitId);
        if (listener != null)
            listener.onOpened();
    }

    private void notifyClosed(String adUnitId) {
        AdShowListener listener = showListeners.get(adUnitId);
        if (listener != null)
            listener.onClosed();
    }

    private void notifyRewarded(String adUnitId) {
        AdShowListener listener = showListeners.get(adUnitId);
        if (listener != null)
            listener.onRewarded();
    }

    /**
     * The error log is sent even when no listener is registered for the unit.
     */
    private void notifyError(String adUnitId, String message) {
        AdShowListener listener = showListeners.get(adUnitId);
        WebServices.sendErrorLog(null, message, "PLUS_SHOW_ERROR");
        if (listener != null) {
            listener.onError(message);
        }
    }

    /**
     * Only the five listed types map to a size, for example BANNER_300x250 gives
     * AdSize.MEDIUM_RECTANGLE; any other type leaves null, which loadBanner reports as an invalid
     * size.
     */
    private AdSize getAdSize(TapsellPlusBannerType bannerType) {
        AdSize adSize = null;
        switch (bannerType) {
            case BANNER_320x50:
                adSize = AdSize.BANNER;
                break;
            case BANNER_468x60:
                adSize = AdSize.FULL_BANNER;
                break;
            case BANNER_300x250:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case BANNER_320x100:
                adSize = AdSize.LARGE_BANNER;
                break;
            case BANNER_728x90:
                adSize = AdSize.LEADERBOARD;
                break;
        }
        return adSize;
    }

    /**
     * Clears the placement's cached state before reporting, then calls the listener once and sets
     * params.listener to null, so a second error on the same params reaches no one.
     */
    private void deliverError(AdShowParams params, String msg) {
        Logger.log(false, "AdMobImp", "deliver error " + msg);
        clearState(params);
        WebServices.sendErrorLog(null, msg, "PLUS_SHOW_ERROR");
        if (params.listener != null) {
            params.listener.onError(msg);
            params.listener = null;
        }
    }

    /**
     * Removes the placement id from both AdCache and AdCacheManager; the loadedAds map of this
     * class is not touched here.
     */
    private void clearState(AdShowParams params) {
        Logger.log(false, "AdMobImp", "clear state");
        AdCache.getInstance().removeAd(params.placementId);
        AdCacheManager.getInstance().clearCache(params.placementId);
    }
}
