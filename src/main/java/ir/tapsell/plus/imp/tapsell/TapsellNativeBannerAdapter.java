/*
 * Loads Tapsell native banners and hands them to the shared native view manager for display.
 * requestAd asks the Tapsell native banner manager for ads. It turns the first response id into a
 * banner object wrapped in a TapsellAdHolder and passes that, or the error string, to the
 * BannerCallback. showAd later renders the stored banner into the caller's AdHolder.
 */
package ir.tapsell.plus.imp.tapsell;

import android.content.Context;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.sdk.AdRequestCallback;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

public class TapsellNativeBannerAdapter {
    public void requestAd(final Context context, final String placementId, final BannerCallback callback) {
        Logger.log(false, "TapsellNative", "request");
        TapsellNativeBannerManager.getAd(context, placementId, new AdRequestCallback() {
            @Override
            public void onResponse(String[] responseIds) {
                Logger.log(false, "TapsellNative", "onResponse");
                // Expects at least one response id, since only the first one is turned into a
                // banner object.
                TapsellAdHolder holder = new TapsellAdHolder(getNativeBannerObject(context, responseIds, placementId));
                callback.onResponse(holder);
            }

            @Override
            public void onFailed(String error) {
                Logger.log("TapsellNative", "onFailed " + error);
                callback.onError(error);
            }
        });
    }

    public void showAd(Context context, AdHolder adHolder, TapsellAdHolder tapsellAdHolder, String placementId, boolean cached) {
        Logger.log(false, "TapsellNative", "show");
        // With no AdHolder nothing is drawn, though TapsellNetwork still drops its ready entry
        // after this call.
        if (adHolder != null) {
            NativeManager.show(context, adHolder.nativeManager, placementId, tapsellAdHolder.nativeBanner, cached);
        }
    }

    private TapsellNativeBanner getNativeBannerObject(Context context, String[] responseIds, String placementId) {
        Logger.log(false, "TapsellNative", "getAdObject");
        return TapsellNativeBannerManager
                .getNativeBannerObject(context, placementId, responseIds[0]);
    }
}
