/*
 * Loads and shows AdMob interstitial ads, moving both steps onto the main thread through a
 * main-looper Handler. Each load builds a new InterstitialAd, requests it, and reports the result
 * through the AdLoadCallback, either as a LoadedAd wrapping that ad or as an error message. Opened
 * and closed events go to the AdNetworkListener given at construction, tagged with the ad unit id,
 * so the owner can route them to the right show listener. A show goes ahead only when the SDK
 * object reports that it is loaded; otherwise an error is logged and sent to the show listener.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.network.WebServices;

public class InterstitialLoader {
    /**
     * Shared event sink; this class sends it only opened and closed events.
     */
    private AdNetworkListener listener;

    InterstitialLoader(AdNetworkListener listener) {
        this.listener = listener;
    }

    void load(final Context context, final String adUnitId, final AdLoadCallback callback) {
        Logger.log(false, "AdMobInterstitial", "requestInterstitial");
        // Posting makes doLoad run on the main thread, whatever thread calls load.
        new Handler(Looper.getMainLooper()).post(() -> doLoad(context, adUnitId, callback));
    }

    final void doLoad(final Context context, final String adUnitId, final AdLoadCallback callback) {
        Bundle bundle = new Bundle();
        // request non-personalized ads
        if (AppConfig.getInstance().nonPersonalizedAds)
            bundle.putString("npa", "1");

        // A fresh InterstitialAd per load, so each LoadedAd owns its own ad object.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                Logger.log(false, "AdMobInterstitial", "onInterstitialLoaded");
                callback.onLoaded(new LoadedAd(interstitialAd, adUnitId));
            }

            public void onAdFailedToLoad(int errorCode) {
                Logger.logError("AdMobInterstitial", "onInterstitialFailedToLoad " + errorCode);
                // The numeric SDK error code becomes the message, for example code 3 gives "3".
                callback.onError(errorCode + "");
            }

            @Override
            public void onAdOpened() {
                Logger.log(false, "AdMobInterstitial", "onInterstitialOpened");
                listener.onOpened(adUnitId);
            }

            // Only logged; leaving the app raises no listener event.
            public void onAdLeftApplication() {
                Logger.log(false, "AdMobInterstitial", "onInterstitialLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Logger.log(false, "AdMobInterstitial", "onInterstitialClosed");
                listener.onClosed(adUnitId);
            }
        });
    }

    public void show(LoadedAd loadedAd, final AdShowParams params) {
        Logger.log(false, "AdMobInterstitial", "show");
        new Handler(Looper.getMainLooper()).post(() -> doShow(loadedAd, params));
    }

    /**
     * Requires a non-null wrapper, a non-null interstitial and isLoaded() from the SDK; if any
     * check fails, an error log is sent and the show listener's onError is called instead of
     * showing.
     */
    static void doShow(LoadedAd loadedAd, AdShowParams params) {
        if (loadedAd != null && loadedAd.interstitialAd != null
                && loadedAd.interstitialAd.isLoaded()) {
            loadedAd.interstitialAd.show();
        } else {
            WebServices.sendErrorLog(null, "The ad wasn't loaded yet.", "PLUS_SHOW_ERROR");
            if (params.listener != null) {
                params.listener.onError("The ad wasn't loaded yet.");
            }
            Logger.logError("AdMobInterstitial", "The ad wasn't loaded yet.");
        }
    }
}
