/* Plain stand-in for the Adivery ad service: answer to a native ad request. */
package com.adivery.sdk;

public interface AdiveryNativeCallback {
    void onAdClicked();

    void onAdLoadFailed(String reason);

    void onAdLoaded(NativeAd ad);

    void onAdShowFailed(String reason);

    void onAdShown();
}
