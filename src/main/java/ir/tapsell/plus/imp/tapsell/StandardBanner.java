/*
 * Requests a Tapsell standard banner for one zone and attaches it to a caller-supplied container
 * once the ad fills and the zone's waterfall allows it. showBannerAd reports the request and posts
 * view creation to the main looper. The view's listener reports each fill or failure and forwards
 * failures to the callback. On a fill, checkWaterfallThenShow shows at once or after the rest of
 * the primary gap time, and postShowBanner moves the final attach onto the main looper.
 */
package ir.tapsell.plus.imp.tapsell;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ReportManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.WaterfallRepository;
import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

public class StandardBanner {

    public static void showBannerAd(
            final Context context,
            final ViewGroup container,
            final String zoneId,
            final TapsellBannerType bannerType,
            final long startTime,
            final BannerCallback callback) {

        Logger.log(false, "TapsellStandardBanner", "showBannerAd");
        // The request is reported here, before the view is created on the main looper.
        ReportManager.getInstance().onRequest(zoneId, AdNetworkEnum.TAPSELL);

        // Posting to the main looper builds the view on the UI thread, whichever thread called
        // showBannerAd.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                createBannerView(
                        context,
                        bannerType,
                        zoneId,
                        callback,
                        container,
                        startTime);
            }
        });
    }

    private static void createBannerView(
            final Context context,
            final TapsellBannerType bannerType,
            final String zoneId,
            final BannerCallback callback,
            final ViewGroup container,
            final long startTime) {

        final TapsellBannerView tapsellBannerView = new TapsellBannerView(
                context,
                bannerType,
                zoneId);

        // Load results come back only through this listener; until onRequestFilled the view stays
        // unattached.
        tapsellBannerView.setEventListener(new TapsellBannerViewEventListener() {

            @Override
            public void onNoAdAvailable() {
                Logger.logError("TapsellStandardBanner", "onNoAdAvailable");
                // Each failure path reports the failure to ReportManager first, then notifies the
                // callback with a short reason.
                ReportManager.getInstance().onRequestFailed(zoneId, AdNetworkEnum.TAPSELL, "onNoAdAvailable");
                callback.onError("NoAdAvailable");
            }

            @Override
            public void onNoNetwork() {
                Logger.logError("TapsellStandardBanner", "onNoNetwork");
                ReportManager.getInstance().onRequestFailed(zoneId, AdNetworkEnum.TAPSELL, "onNoNetwork");
                callback.onError("NoNetwork");
            }

            @Override
            public void onError(String error) {
                Logger.logError("TapsellStandardBanner", "onError " + error);
                ReportManager.getInstance().onRequestFailed(zoneId, AdNetworkEnum.TAPSELL, error);
                // Unlike the other failure paths, the SDK's own error text is passed through
                // unchanged.
                callback.onError(error);
            }

            @Override
            public void onRequestFilled() {
                Logger.log(false, "TapsellStandardBanner", "onRequestFilled");
                ReportManager.getInstance().onRequestFilled(zoneId, AdNetworkEnum.TAPSELL);
                // Only a fill leads toward showing, and the still-detached view is handed on with
                // the original start time.
                checkWaterfallThenShow(container, tapsellBannerView, zoneId, startTime, callback);
            }

            @Override
            public void onHideBannerView() {
                // Hiding is only logged; the container and callback are not touched.
                Logger.log(false, "TapsellStandardBanner", "onHideBannerView");
            }
        });
    }

    private static void checkWaterfallThenShow(final ViewGroup container, final TapsellBannerView tapsellBannerView, final String zoneId, long startTime, final BannerCallback callback) {
        Logger.log(false, "TapsellStandardBanner", "checkShowBanner");

        final WaterfallModel waterfallModel = WaterfallRepository.getInstance().getWaterfall(zoneId);
        // A zone with no stored waterfall is shown immediately.
        if (waterfallModel == null) {
            postShowBanner(container, tapsellBannerView, zoneId, callback);
        } else if (waterfallModel.getWaterfall().size() == 0 &&
                callback != null) {
            callback.onError("can't find ad network in new waterfall");
        } else if (waterfallModel.getWaterfall().get(0).getName() == AdNetworkEnum.TAPSELL) {
            postShowBanner(container, tapsellBannerView, zoneId, callback);
        } else {
            // Example: request at 1000 ms, fill at 1300 ms, gap 500 ms gives a difference of 300,
            // which is not above 500, so the show is delayed 200 ms. A difference of 600 would
            // show at once.
            final long timeDifference = System.currentTimeMillis() - startTime;
            if (timeDifference > waterfallModel.getPrimaryGapTime()) {
                postShowBanner(container, tapsellBannerView, zoneId, callback);
            } else {
                // Another network has priority: wait until the primary gap time has passed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postShowBanner(container, tapsellBannerView, zoneId, callback);
                    }
                }, waterfallModel.getPrimaryGapTime() - timeDifference);
            }
        }
    }

    private static void postShowBanner(final ViewGroup container, final TapsellBannerView tapsellBannerView, final String zoneId, final BannerCallback callback) {
        Logger.log(false, "TapsellStandardBanner", "showBanner");

        // Every show path ends here, so attaching always runs on the main looper even after a
        // delayed post.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                attachBannerView(container, zoneId, tapsellBannerView, callback);
            }
        });
    }

    private static void attachBannerView(final ViewGroup container, final String zoneId, final TapsellBannerView tapsellBannerView, final BannerCallback callback) {
        // The banner is attached only to an empty container. Otherwise it is dropped, with no
        // shown report and no callback.
        if (container.getChildCount() == 0) {
            ReportManager.getInstance().onAdShown(zoneId, AdNetworkEnum.TAPSELL);
            container.addView(tapsellBannerView);
            // The callback receives a fresh TapsellAdHolder only after the view is added.
            callback.onResponse(new TapsellAdHolder());
        }
    }
}
