/* Plain stand-in for the Adivery ad service: a click on a native ad's call to action. */
package com.adivery.sdk;

import android.view.View;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

public class NativeAdClickListener implements View.OnClickListener {
    private final AdiveryNativeAd ad;

    public NativeAdClickListener(AdiveryNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        ad.recordClick();
    }
}
