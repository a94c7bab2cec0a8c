/* Plain stand-in for the Adivery ad service: an AdMob native ad served through Adivery. */
package com.adivery.sdk.networks.admob;

import android.graphics.drawable.Drawable;
import com.adivery.sdk.NativeAd;

public class AdMobNativeAd extends NativeAd {
    private final com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private final String headline, callToAction, description, advertiser;

    public AdMobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, String headline, String callToAction, String description, String advertiser) {
        this.nativeAd = nativeAd;
        this.headline = headline;
        this.callToAction = callToAction;
        this.description = description;
        this.advertiser = advertiser;
    }

    public com.google.android.gms.ads.nativead.NativeAd getNativeAd() { return nativeAd; }
    public String getHeadline() { return headline; }
    public String getCallToAction() { return callToAction; }
    public String getDescription() { return description; }
    public String getAdvertiser() { return advertiser; }
    public Drawable getIcon() { return null; }
    public Drawable getImage() { return null; }
}
