/* Plain stand-in for the Adivery ad service: reports a native ad as shown once its fade-in has ended. */
package com.adivery.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

public class NativeAdAnimationListener extends AnimatorListenerAdapter {
    private final AdiveryNativeAdView view;

    public NativeAdAnimationListener(AdiveryNativeAd ad, AdiveryNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.notifyAdShown();
    }
}
