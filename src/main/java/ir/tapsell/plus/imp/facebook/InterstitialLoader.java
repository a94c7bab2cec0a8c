/*
 * Loads interstitial ads from the SDK and shows them. loadAd builds a new ad on each call and
 * reports the load result through the given LoadCallback. The same SDK listener later forwards
 * display and dismiss events to the shared AdNetworkListener, keyed by the id the ad reports.
 * showAd calls the SDK only when the wrapped ad is loaded and not invalidated; otherwise it
 * reports to the server log and the show listener.
 */
package ir.tapsell.plus.imp.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ir.tapsell.plus.AdShowParams;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;
import ir.tapsell.plus.network.WebServices;

public class InterstitialLoader {
    private AdNetworkListener callback;

    InterstitialLoader(AdNetworkListener callback) {
        this.callback = callback;
    }

    /*
     * INTERSTITIAL
     */
    void loadAd(Context context, String placementId, final LoadCallback loadCallback) {
        Logger.log(false, "FacebookInterstitial", "requestRewardedVideoAd");
        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Logger.log(false, "FacebookInterstitial", "onInterstitialOpened");
                // The id comes from the SDK ad, so the provider finds the show listener only if
                // this equals the id it stored the listener under.
                callback.onOpened(ad.getPlacementId());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Logger.log(false, "FacebookInterstitial", "onInterstitialDismissed");
                callback.onClosed(ad.getPlacementId());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.log("FacebookInterstitial", "onInterstitialFailedToLoad " + adError.getErrorMessage());
                // The empty-string prefix turns a null SDK message into the text "null" instead of
                // passing null on.
                loadCallback.onError("" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.log(false, "FacebookInterstitial", "onInterstitialLoaded");
                // The wrapper holds the same instance this listener is set on, so the display and
                // dismiss events from a later show still come here.
                loadCallback.onLoaded(new CachedAd(interstitialAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.log(false, "FacebookInterstitial", "onInterstitialClicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Logger.log(false, "FacebookInterstitial", "onInterstitialLoggingImpression");
            }
        });

        interstitialAd.loadAd();
    }

    public void showAd(CachedAd ad, AdShowParams params) {
        Logger.log(false, "FacebookInterstitial", "show");
        // The checks run in order: the wrapper exists, its interstitial field is set (a
        // rewarded-video wrapper fails here), and the SDK reports it loaded.
        if (ad != null && ad.interstitialAd != null && ad.interstitialAd.isAdLoaded()) {
            // A loaded ad can still be invalidated by the SDK; show is then skipped and only the
            // error is reported.
            if (ad.interstitialAd.isAdInvalidated()) {
                WebServices.sendErrorLog(null, "The ad is expired.", "PLUS_SHOW_ERROR");
                if (params.listener != null)
                    params.listener.onError("The ad is expired.");
                Logger.log("FacebookInterstitial", "The ad is expired.");
            } else {
                ad.interstitialAd.show();
            }
        } else {
            WebServices.sendErrorLog(null, "The ad wasn't loaded yet.", "PLUS_SHOW_ERROR");
            if (params.listener != null)
                params.listener.onError("The ad wasn't loaded yet.");
            Logger.log("FacebookInterstitial", "The ad wasn't loaded yet.");
        }
    }

}
