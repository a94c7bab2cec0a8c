/* Plain stand-in for the Tapsell Plus ad service: the mediation. A request walks the zone's waterfall
 * (WaterfallRepository) through the project's network providers, in order, until one fills; showing goes through the
 * provider that filled. No server is asked: the networks below are plain stand-ins as well. */
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import ir.tapsell.plus.imp.AdNetworkCallback;
import ir.tapsell.plus.imp.admob.AdMobProvider;
import ir.tapsell.plus.imp.chartboost.ChartboostImp;
import ir.tapsell.plus.imp.facebook.FacebookProvider;
import ir.tapsell.plus.imp.tapsell.TapsellNetwork;
import ir.tapsell.plus.imp.unity.UnityAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import java.util.HashMap;
import java.util.List;

public class TapsellPlus {
    private static final HashMap<String, AdTypeEnum> types = new HashMap<>();

    /**
     * Only the key is stored and the activity is ignored, whereas the real SDK's initialize also
     * sets up its ad networks.
     */
    public static void initialize(Activity activity, String key) {
        AppConfig.getInstance().adNetworkConfig.tapsellId = key;
    }

    public static void setDebugMode(int level) {
        Logger.debug = level <= Log.DEBUG;
    }

    public static void addFacebookTestDevice(String id) {
        FacebookProvider.addTestDevice(id);
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        AppConfig.getInstance().nonPersonalizedAds = !consent;
        TapsellNetwork.setGdprConsent(consent);
        ChartboostImp.setDataUseConsent(context, consent);
        UnityAdNetwork.setGdprConsent(context, consent);
    }

    public static void requestRewardedVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.REWARDED_VIDEO, null, null, callback);
    }

    public static void requestInterstitial(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.INTERSTITIAL, null, null, callback);
    }

    public static void requestNativeBanner(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.NATIVE_BANNER, null, null, callback);
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String zoneId, TapsellPlusBannerType type, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.STANDARD_BANNER, container, type, callback);
    }

    private static void request(Activity activity, String zoneId, AdTypeEnum type, ViewGroup container,
                                TapsellPlusBannerType bannerType, AdRequestCallback callback) {
        WaterfallModel waterfall = WaterfallRepository.getInstance().getWaterfall(zoneId);
        if (waterfall == null || waterfall.getWaterfall().isEmpty())
            callback.error(zoneId == null || zoneId.isEmpty() ? "empty zone id" : "no ad network in the waterfall of zone " + zoneId);
        else
            next(activity, zoneId, type, container, bannerType, System.currentTimeMillis(), waterfall.getWaterfall(), 0, null, callback);
    }

    private static void next(Activity activity, String zoneId, AdTypeEnum type, ViewGroup container, TapsellPlusBannerType bannerType,
                             long start, List<ZoneModel> waterfall, int index, String lastError, AdRequestCallback callback) {
        if (index == waterfall.size()) {
            callback.error(lastError);
            return;
        }
        ZoneModel zone = waterfall.get(index);
        AdRequestParams params = new AdRequestParams();
        params.adType = type;
        params.placementId = zone.getZoneId();
        params.bannerContainer = container;
        params.bannerType = bannerType;
        params.startTime = start;
        params.zone = zone;
        AdNetworkCallback answer = new AdNetworkCallback() {
            boolean answered;

            @Override
            public void onNotAvailable(AdNetworkEnum name) {
                if (answered) return;
                answered = true;
                if (type != AdTypeEnum.STANDARD_BANNER) {
                    AdCache.getInstance().put(zoneId, zone);
                    types.put(zoneId, type);
                }
                callback.response();
            }

            @Override
            public void onError(String message) {
                if (answered) return;
                answered = true;
                Logger.log(false, "TapsellPlus", zone.getName() + " failed for " + zoneId + ": " + message);
                next(activity, zoneId, type, container, bannerType, start, waterfall, index + 1, message, callback);
            }
        };
        Application app = activity.getApplication();
        String id = zone.getZoneId();
        switch (zone.getName()) {
            case TAPSELL: TapsellNetwork.getInstance(app).requestAd(activity, params, answer); break;
            case AD_MOB: AdMobProvider.getInstance(app).requestAd(activity, params, id, answer); break;
            case FACEBOOK: FacebookProvider.getInstance(app).requestAd(activity, params, id, answer); break;
            case CHART_BOOST: ChartboostImp.getInstance(activity).requestAd(params, id, answer); break;
            case UNITY_ADS: UnityAdNetwork.getInstance(activity).requestAd(params, id, answer); break;
        }
    }

    public static void showAd(Activity activity, String zoneId) {
        show(activity, null, zoneId, null);
    }

    public static void showAd(Activity activity, String zoneId, AdShowListener listener) {
        show(activity, null, zoneId, listener);
    }

    public static void showAd(Activity activity, AdHolder holder, String zoneId) {
        show(activity, holder, zoneId, null);
    }

    public static void showAd(Activity activity, AdHolder holder, String zoneId, AdShowListener listener) {
        show(activity, holder, zoneId, listener);
    }

    public static void showAd(Activity activity, AdHolder holder, boolean customLayout, String zoneId) {
        show(activity, holder, zoneId, null);
    }

    public static void showAd(Activity activity, AdHolder holder, boolean customLayout, String zoneId, AdShowListener listener) {
        show(activity, holder, zoneId, listener);
    }

    private static void show(Activity activity, AdHolder holder, String zoneId, AdShowListener listener) {
        ZoneModel zone = AdCache.getInstance().removeAd(zoneId);
        AdTypeEnum type = types.remove(zoneId);
        if (zone == null) {
            if (listener != null) listener.onError("no ad is ready for zone " + zoneId);
            return;
        }
        AdShowParams params = new AdShowParams();
        params.listener = listener;
        params.placementId = zone.getZoneId();
        params.adHolder = holder;
        params.zone = zone;
        Application app = activity.getApplication();
        String id = zone.getZoneId();
        switch (zone.getName()) {
            case TAPSELL: TapsellNetwork.getInstance(app).showAd(activity, params, type); break;
            case AD_MOB: AdMobProvider.getInstance(app).showAd(activity, params, id, type); break;
            case FACEBOOK: FacebookProvider.getInstance(app).showAd(params, id, type); break;
            case CHART_BOOST: ChartboostImp.getInstance(activity).showAd(activity, params, id, type); break;
            case UNITY_ADS: UnityAdNetwork.getInstance(activity).showAd(activity, params, id, type); break;
        }
    }

    public static AdHolder createAdHolder(Activity activity, ViewGroup container, int layoutId) {
        AdHolder holder = new AdHolder();
        holder.nativeManager = container;
        if (layoutId != 0) LayoutInflater.from(activity).inflate(layoutId, container, true);
        return holder;
    }

    public static TapsellPlusNativeBanner getNativeBannerObject(Activity activity, String zoneId) {
        WaterfallModel waterfall = WaterfallRepository.getInstance().getWaterfall(zoneId);
        if (waterfall == null || waterfall.getWaterfall().isEmpty() || waterfall.getWaterfall().get(0).getName() != AdNetworkEnum.TAPSELL)
            return new TapsellPlusNativeBanner(true, "no Tapsell native banner for zone " + zoneId);
        AdShowParams params = new AdShowParams();
        params.placementId = waterfall.getWaterfall().get(0).getZoneId();
        return TapsellNetwork.getInstance(activity.getApplication()).getBannerObject(activity, params);
    }

    /**
     * Here a click is only written to the log, and only while debug mode is on, whereas the real
     * SDK reports the click for the ad.
     */
    public static void nativeBannerAdClicked(Activity activity, String zoneId, String adId) {
        Logger.log(false, "TapsellPlus", "native banner clicked " + zoneId + " " + adId);
    }
}
