/*
 * Forwards calls from B4A to the static TapsellPlus API, taking the activity or context from the
 * BA passed into each call, so the class keeps no state of its own. The Request methods and
 * ShowBannerAd report through ARAdRequestCallback events. The ShowAd overloads that take an
 * eventName report show-lifecycle events through ARAdShowListener. Native ads are shown with an
 * AdHolder built by CreateAdHolder from a layout resource name.
 */
package ir.torrovik.tapsell;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusNativeBanner;

@BA.Author("Jane Doe")
@BA.ShortName("ARTapsellPlus")
@BA.Version(1.03f)
@BA.ActivityObject
public class ARTapsell {

    /**
     * These banner sizes are copied into static fields so B4A code can pass them to ShowBannerAd.
     */
    public static TapsellPlusBannerType BANNER_320x50 = TapsellPlusBannerType.BANNER_320x50;
    public static TapsellPlusBannerType BANNER_320x100 = TapsellPlusBannerType.BANNER_320x100;
    public static TapsellPlusBannerType BANNER_250x250 = TapsellPlusBannerType.BANNER_250x250;
    public static TapsellPlusBannerType BANNER_300x250 = TapsellPlusBannerType.BANNER_300x250;
    public static TapsellPlusBannerType BANNER_468x60 = TapsellPlusBannerType.BANNER_468x60;
    public static TapsellPlusBannerType BANNER_728x90 = TapsellPlusBannerType.BANNER_728x90;

    public void Initialize(BA ba, String api_key) {
        TapsellPlus.initialize(ba.activity, api_key);
    }

    public void SetDebugMode(int modeLevel) {
        TapsellPlus.setDebugMode(modeLevel);
    }

    public void AddFacebookTestDevice(String id) {
        TapsellPlus.addFacebookTestDevice(id);
    }

    /**
     * The zone id is both the request target and the first event parameter. One eventName prefix
     * can therefore serve several zones, and the handlers tell them apart by that argument.
     */
    public void RequestRewardedVideo(BA ba, String zoneId, String eventName) {
        TapsellPlus.requestRewardedVideo(ba.activity, zoneId, new ARAdRequestCallback(ba, eventName, zoneId));
    }


    public void RequestInterstitial(BA ba, String zoneId, String eventName) {
        TapsellPlus.requestInterstitial(ba.activity, zoneId, new ARAdRequestCallback(ba, eventName, zoneId));

    }


    public void RequestNativeBanner(BA ba, String zoneId, String eventName) {
        TapsellPlus.requestNativeBanner(ba.activity, zoneId, new ARAdRequestCallback(ba, eventName, zoneId));

    }


    public void ShowAd(BA ba, String adId) {
        TapsellPlus.showAd(ba.activity, adId);
    }

    /**
     * All overloads share the Java name ShowAd, so DesignerName gives each one a distinct B4A
     * name. This one adds show events named from eventName, with the ad id as their first
     * parameter.
     */
    @BA.DesignerName("ShowAd2")
    public void ShowAd(BA ba, String adId, String eventName) {
        TapsellPlus.showAd(ba.activity, adId, new ARAdShowListener(ba, eventName, adId));
    }

    @BA.DesignerName("ShowAdNative")
    public void ShowAd(BA ba, AdHolder adHolder, String adId) {
        TapsellPlus.showAd(ba.activity, adHolder, adId);
    }

    @BA.DesignerName("ShowAdNative2")
    public void ShowAd(BA ba, AdHolder adHolder, String adId, String eventName) {
        TapsellPlus.showAd(ba.activity, adHolder, adId, new ARAdShowListener(ba, eventName, adId));
    }

    @BA.DesignerName("ShowAdNative3")
    public void ShowAd(BA ba, AdHolder adHolder, boolean customLayout, String adId) {
        // The customLayout flag goes to the SDK unchanged.
        TapsellPlus.showAd(ba.activity, adHolder, customLayout, adId);
    }

    @BA.DesignerName("ShowAdNative4")
    public void ShowAd(BA ba, AdHolder adHolder, boolean customLayout, String adId, String eventName) {
        TapsellPlus.showAd(ba.activity, adHolder, customLayout, adId, new ARAdShowListener(ba, eventName, adId));
    }


    /**
     * The banner's responses and errors arrive as request events prefixed by eventName, carrying
     * the zone id.
     */
    public void ShowBannerAd(BA ba, final ViewGroup viewGroup, String zoneId, TapsellPlusBannerType type, final String eventName) {
        TapsellPlus.showBannerAd(ba.activity, viewGroup, zoneId, type, new ARAdRequestCallback(ba, eventName, zoneId));
    }


    public AdHolder CreateAdHolder(BA ba, ViewGroup viewGroup, String layoutName) {
        // The layout is looked up by name in the app's package, so "native_ad" resolves to the
        // layout file of that name. When no such layout exists, getIdentifier returns 0, and that
        // 0 still goes to createAdHolder.
        int id = ba.context.getResources().getIdentifier(layoutName, "layout", ba.context.getPackageName());
        return TapsellPlus.createAdHolder(ba.activity, viewGroup, id);
    }

    public void SetGDPRConsent(BA ba, boolean gdprConsent) {
        TapsellPlus.setGDPRConsent(ba.context, gdprConsent);
    }

    /**
     * The returned object can be passed to ARTapsellNativeBanner.Initialize so B4A can read its
     * fields.
     */
    public TapsellPlusNativeBanner GetNativeBannerObject(BA ba, String zoneId) {
        return TapsellPlus.getNativeBannerObject(ba.activity, zoneId);
    }

    /**
     * Reports a click on a native banner that the app drew itself, identified by both zone id and
     * ad id.
     */
    public void NativeBannerAdClicked(BA ba, String zoneId, String adId) {
        TapsellPlus.nativeBannerAdClicked(ba.activity, zoneId, adId);
    }
}
