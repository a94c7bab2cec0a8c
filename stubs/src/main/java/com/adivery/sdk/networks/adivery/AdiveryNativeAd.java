/* Plain stand-in for the Adivery ad service: a loaded Adivery native ad. */
package com.adivery.sdk.networks.adivery;

import android.graphics.drawable.Drawable;
import com.adivery.sdk.AdiveryNativeCallback;
import com.adivery.sdk.NativeAd;

public class AdiveryNativeAd extends NativeAd {
    private final String headline, callToAction, description, advertiser;
    private final AdiveryNativeCallback callback;

    public AdiveryNativeAd(String headline, String callToAction, String description, String advertiser, AdiveryNativeCallback callback) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.description = description;
        this.advertiser = advertiser;
        this.callback = callback;
    }

    public String getHeadline() { return headline; }
    public String getCallToAction() { return callToAction; }
    public String getDescription() { return description; }
    public String getAdvertiser() { return advertiser; }
    public Drawable getIcon() { return null; }
    public Drawable getImage() { return null; }

    public void recordClick() {
        callback.onAdClicked();
    }
}
