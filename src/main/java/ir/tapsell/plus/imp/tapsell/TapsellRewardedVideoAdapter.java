/*
 * Loads and shows full-screen Tapsell ads for both rewarded and interstitial requests. requestAd
 * turns each SDK request outcome into a BannerCallback answer. An available ad is wrapped in a
 * TapsellAdHolder, while errors, no fill, no network and expiry all become onError strings. showAd
 * plays a held ad with display options taken from the zone. Open, close and completed-reward
 * events go to the AdNetworkListener given at construction, keyed by the ad's zone id.
 */
package ir.tapsell.plus.imp.tapsell;

import android.content.Context;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;

public class TapsellRewardedVideoAdapter {
    private AdNetworkListener listener;

    public TapsellRewardedVideoAdapter(AdNetworkListener eventListener) {
        listener = eventListener;
        // Registering in the constructor means rewards are reported from the moment the adapter
        // exists, for any ad the SDK finishes showing.
        registerRewardListener();
    }

    void requestAd(Context context, final String placementId, final ZoneModel zone, final BannerCallback callback) {
        Logger.log(false, "TapsellRewardedVideo", "request");
        // Without a zone the SDK's default request options are used; with one, the zone's cache
        // setting is passed in.
        TapsellAdRequestOptions adRequestOptions = zone == null ? new TapsellAdRequestOptions() :
                new TapsellAdRequestOptions(zone.getOptions().cache);
        Tapsell.requestAd(context, placementId, adRequestOptions, new TapsellAdRequestListener() {
            @Override
            public void onError(String error) {
                Logger.log("TapsellRewardedVideo", "onError " + error);
                callback.onError(error);
            }

            @Override
            public void onAdAvailable(TapsellAd ad) {
                Logger.log(false, "TapsellRewardedVideo", "onAdAvailable");
                TapsellAdHolder holder = new TapsellAdHolder(ad);
                callback.onResponse(holder);
            }

            @Override
            public void onNoAdAvailable() {
                Logger.log("TapsellRewardedVideo", "onNoAdAvailable");
                callback.onError("no ad");
            }

            @Override
            public void onNoNetwork() {
                Logger.log("TapsellRewardedVideo", "onNoNetwork");
                callback.onError("mo network");
            }

            // An ad that is about to expire is reported as a failure rather than delivered.
            @Override
            public void onExpiring(TapsellAd ad) {
                Logger.log("TapsellRewardedVideo", "onExpiring");
                callback.onError("expire");
            }
        });
    }

    public void showAd(Context context, final TapsellAdHolder adHolder, ZoneModel zone) {
        Logger.log(false, "TapsellRewardedVideo", "show");
        // A missing zone is replaced with a new ZoneModel so the option reads below use its
        // defaults.
        if (zone == null) {
            zone = new ZoneModel();
        }
        TapsellShowOptions options = new TapsellShowOptions();
        options.setImmersiveMode(zone.getOptions().immersive);
        options.setBackDisabled(zone.getOptions().backDisabled);
        options.setRotationMode(zone.getOptions().rotationMode);
        options.setShowDialog(zone.getOptions().showDialog);
        // Expects a holder built by requestAd; a holder made for a native banner has no TapsellAd
        // in it.
        adHolder.ad.show(context, options, new TapsellAdShowListener() {
            @Override
            public void onOpened(TapsellAd ad) {
                listener.onOpened(ad.getZoneId());
            }

            @Override
            public void onClosed(TapsellAd ad) {
                listener.onClosed(ad.getZoneId());
            }
        });
    }

    public void registerRewardListener() {
        Tapsell.setRewardListener(new TapsellRewardListener() {
            @Override
            public void onAdShowFinished(TapsellAd ad, boolean isCompleted) {
                onRewardResult(ad, isCompleted);
            }
        });
    }

    /**
     * Only completed shows produce onRewarded; a show that did not complete sends nothing.
     */
    final void onRewardResult(TapsellAd ad, boolean isCompleted) {
        if (isCompleted) {
            listener.onRewarded(ad.getZoneId());
        }
    }
}
