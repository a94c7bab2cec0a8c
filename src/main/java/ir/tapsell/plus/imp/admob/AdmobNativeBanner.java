/*
 * Loads one AdMob unified native ad for a zone and later hands it to the native rendering code.
 * loadAd moves to the main thread and runs loadNativeAd, which builds an AdLoader. Its native
 * callback wraps the ad and its zone in a LoadedAd for the caller's callback, while load failures
 * reach callback.onError with the error code. The caller keeps that LoadedAd and passes it back to
 * showAd, together with the AdHolder whose native manager draws it.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.NativeManager;

public class AdmobNativeBanner {

    public void loadAd(final Context context, final String zoneId, final AdLoadCallback callback) {
        Logger.log(false, "AdmobNativeBanner", "request");
        // The loader is built and started on the main thread by posting to the main looper, so
        // loadAd may be called from any thread and returns before the request starts.
        new Handler(Looper.getMainLooper()).post(() ->
                loadNativeAd(context, zoneId, callback));
    }

    final void loadNativeAd(Context context, final String zoneId, final AdLoadCallback callback) {
        Bundle bundle = new Bundle();
        // When the app config asks for non-personalized ads, the AdMob network extras carry npa
        // set to "1"; otherwise the bundle stays empty and a default request is sent.
        if (AppConfig.getInstance().nonPersonalizedAds) {
            bundle.putString("npa", "1");
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, zoneId);
        builder
                .forUnifiedNativeAd(unifiedNativeAd ->
                        onNativeAdLoaded(callback, zoneId, unifiedNativeAd)
                )
                .withAdListener(new AdListener() {

                    // Failures are reported as text, e.g. error code 3 becomes "onAdFailedToLoad
                    // 3"; success goes through the forUnifiedNativeAd callback instead.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.log("AdmobNativeBanner", "onFailed " + errorCode);
                        callback.onError("onAdFailedToLoad " + errorCode);
                    }

                    // Clicks are only logged; nothing reaches the caller's callback.
                    @Override
                    public void onAdClicked() {
                        Logger.log("AdmobNativeBanner", "onAdClicked ");
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build());
    }

    /**
     * Wraps the native ad with its zone so that showAd can later be given both; this is the only
     * place onLoaded is called.
     */
    private static void onNativeAdLoaded(final AdLoadCallback callback,
                                         final String
                                                 zoneId, UnifiedNativeAd nativeAd) {
        Logger.log(false, "AdmobNativeBanner", "onResponse");
        callback.onLoaded(new LoadedAd(nativeAd, zoneId));
    }


    public void showAd(Context context,
                       final AdHolder adHolder, LoadedAd loadedAd, final String zoneId, final boolean resume) {
        Logger.log(false, "AdmobNativeBanner", "show");
        // With a null holder nothing is shown and no callback or error is raised.
        if (adHolder != null) {
            NativeManager.showAdmobNativeAd(context, adHolder.nativeManager, zoneId, loadedAd.nativeAd, resume);
        }
    }
}
