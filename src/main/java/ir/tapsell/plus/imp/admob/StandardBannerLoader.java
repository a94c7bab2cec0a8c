/*
 * Loads an AdMob standard banner and places it into a container, using the waterfall so that a
 * network which is not primary appears only after the primary gap time has passed. show posts the
 * work to the main thread, where a new AdView is configured, given a listener, tracked as a
 * request and loaded. On load the response is tracked and loadWithWaterfallGap decides whether to
 * add the view now or after a delay; on failure the error code is tracked and reported. The view
 * is added only if the container is still empty, and only then is the shown event tracked and the
 * callback told onLoaded.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ir.tapsell.plus.AdNetworkTracker;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.WaterfallRepository;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.WaterfallModel;

public class StandardBannerLoader {

    public static void show(final Context context, final ViewGroup container,
                            final String adUnitId, final AdSize adSize,
                            final String zoneId, final long startTime,
                            final AdLoadCallback callback) {
        Logger.log(false, "AdMobStandardBanner", "showBannerAd");
        // Posting to the main looper makes the AdView get created and loaded on the main thread,
        // whatever thread calls show.
        new Handler(Looper.getMainLooper()).post(
                () -> loadBanner(context, adSize, adUnitId, zoneId, container, startTime, callback));
    }

    private static void loadBanner(Context context, AdSize adSize,
                                   String adUnitId, final String zoneId,
                                   final ViewGroup container, final long startTime,
                                   final AdLoadCallback callback) {
        final AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                Logger.log(false, "AdMobStandardBanner", "onAdLoaded");
                AdNetworkTracker.getInstance().trackResponse(zoneId, AdNetworkEnum.AD_MOB);
                loadWithWaterfallGap(container, adView, zoneId, startTime, callback);
            }

            public void onAdFailedToLoad(int errorCode) {
                Logger.logError("AdMobStandardBanner", "onAdFailedToLoad " + errorCode);
                AdNetworkTracker.getInstance().trackError(zoneId, AdNetworkEnum.AD_MOB, errorCode + "");
                // The callback's message carries a prefix, for example code 2 gives
                // "onAdFailedToLoad 2", while the tracker gets only the bare code.
                callback.onError("onAdFailedToLoad " + errorCode);
            }

            // Opened, left-application and closed events are only logged; after load, the banner
            // reports nothing further to the callback.
            @Override
            public void onAdOpened() {
                Logger.log(false, "AdMobStandardBanner", "onAdOpened");
            }

            public void onAdLeftApplication() {
                Logger.log(false, "AdMobStandardBanner", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Logger.log(false, "AdMobStandardBanner", "onAdClosed");
            }
        });
        // Tracked once per banner load; the listener above tracks the matching response or error.
        AdNetworkTracker.getInstance().trackRequest(zoneId, AdNetworkEnum.AD_MOB);
        Bundle bundle = new Bundle();
        // request non-personalized ads
        if (AppConfig.getInstance().nonPersonalizedAds)
            bundle.putString("npa", "1");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(
                AdMobAdapter.class, bundle).build();
        adView.loadAd(adRequest);
    }

    /**
     * startTime is the start timestamp in ms. Example: started at 1000, now 1300, primary gap 500
     * gives 300 spent, so the add is delayed 200 ms.
     */
    private static void loadWithWaterfallGap(ViewGroup container, AdView adView,
                                             String zoneId, final long startTime,
                                             AdLoadCallback callback) {
        WaterfallModel waterfallModel = WaterfallRepository.getInstance().getWaterfall(zoneId);
        // No waterfall for the zone means there is nothing to wait for, so the view is added at
        // once.
        if (waterfallModel == null) {
            addViewOnMainThread(container, adView, zoneId, callback);
        } else if (waterfallModel.getWaterfall().size() == 0 && callback != null) {
            callback.onError("can't find ad network in new waterfall");
        } else {
            // AdMob is first in the waterfall, that is, the primary network, so it does not wait
            // for the gap.
            if (waterfallModel.getWaterfall().get(0).getName() == AdNetworkEnum.AD_MOB) {
                addViewOnMainThread(container, adView, zoneId, callback);
            } else {
                long timeSpent = System.currentTimeMillis() - startTime;
                long gap = waterfallModel.getPrimaryGapTime();
                // A timeSpent equal to the gap takes the delayed branch with a zero delay; for
                // example, 500 ms spent with a 500 ms gap posts with 0 ms.
                if (timeSpent > gap) {
                    addViewOnMainThread(container, adView, zoneId, callback);
                } else {
                    // not the primary network: wait out the rest of the primary gap time
                    new Handler().postDelayed(() -> addViewOnMainThread(container, adView, zoneId, callback),
                            (gap - timeSpent));
                }
            }
        }
    }

    /**
     * Posts to the main looper even when already on it, so the container check runs in a later
     * main-thread task.
     */
    private static void addViewOnMainThread(ViewGroup container, AdView adView,
                                            String zoneId, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper())
                .post(() -> addViewIfEmpty(container, zoneId, adView, callback));
    }

    private static void addViewIfEmpty(ViewGroup container, String zoneId,
                                       AdView adView, AdLoadCallback callback) {
        // If another view already fills the container, this AdView is dropped, shown is not
        // tracked and the callback is never called.
        if (container.getChildCount() == 0) {
            AdNetworkTracker.getInstance().trackShown(zoneId, AdNetworkEnum.AD_MOB);
            container.addView(adView);
            // A bare LoadedAd signals success; the banner has no ad object to cache.
            callback.onLoaded(new LoadedAd());
        }
    }
}
