/* Plain stand-in for the Adivery ad service (its B4A library "Adivery"): Initialize registers the project's
 * ActivityChangeListener on the Application; a placement listed under "fill" in ad-standins.properties loads, an empty or
 * unknown one raises on_error; a loaded ad is shown in com.adivery.sdk.networks.adivery.AdActivity. Events:
 * on_<kind>_ad_loaded / _shown / _closed (placement), on_error (placement, reason), on_activity_changed (activity name). */
package com.adivery.b4a;

import android.app.Activity;
import android.app.Application;
import anywheresoftware.b4a.BA;
import com.adivery.sdk.Logger;
import com.adivery.sdk.networks.adivery.AdActivity;
import java.util.HashMap;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

@BA.ShortName("Adivery")
public class Adivery {
    private static Application registeredOn;
    private static final HashMap<String, String> loaded = new HashMap<>();
    private static boolean logging;

    public static void Initialize(BA ba, String appId) {
        Application app = (Application) ba.context.getApplicationContext();
        if (app == registeredOn) return;
        registeredOn = app;
        app.registerActivityLifecycleCallbacks(new ActivityChangeListener(name -> raise(ba, "on_activity_changed", name)));
        if (ba.activity != null) ActivityChangeListener.activity = ba.activity;
    }

    public static void SetLoggingEnabled(BA ba, boolean enabled) {
        logging = enabled;
    }

    public static void PrepareAppOpenAd(BA ba, String placementId) {
        prepare(ba, "app_open", placementId);
    }

    public static void PrepareInterstitialAd(BA ba, String placementId) {
        prepare(ba, "interstitial", placementId);
    }

    public static boolean IsLoaded(BA ba, String placementId) {
        return loaded.containsKey(placementId);
    }

    public static void ShowAppOpen(BA ba, String placementId) {
        Show(ba, placementId);
    }

    public static void Show(BA ba, String placementId) {
        String kind = loaded.remove(placementId);
        if (kind == null) {
            raise(ba, "on_error", placementId, "ad is not loaded");
            return;
        }
        Activity over = ActivityChangeListener.activity != null ? ActivityChangeListener.activity : ba.activity;
        PlainAdActivity.start(over != null ? over : ba.context, AdActivity.class, "Adivery ad " + placementId,
                () -> raise(ba, "on_" + kind + "_ad_shown", placementId), () -> raise(ba, "on_" + kind + "_ad_closed", placementId));
    }

    private static void prepare(BA ba, String kind, String placementId) {
        PlainAds.post(() -> {
            if (PlainAds.fills(placementId)) {
                loaded.put(placementId, kind);
                raise(ba, "on_" + kind + "_ad_loaded", placementId);
            } else raise(ba, "on_error", placementId, PlainAds.error(placementId));
        });
    }

    private static void raise(BA ba, String event, Object... args) {
        if (logging) Logger.log(event + " " + args[0]);
        ba.raiseEvent2(null, true, event, false, args);
    }
}
