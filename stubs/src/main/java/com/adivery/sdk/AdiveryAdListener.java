/* Plain stand-in for the Adivery ad service: events a native ad view reports to the app. */
package com.adivery.sdk;

public interface AdiveryAdListener {
    void onError(String reason);

    void onAdLoaded();

    void onAdShown();

    void onAdClicked();
}
