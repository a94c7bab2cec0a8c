/* Plain stand-in for the Chartboost ad service: a known location caches a rewarded video, an empty or unknown one fails to load; showing opens the
 * plain ad screen over the activity last given to onCreate/onStart/onResume, and closing it completes the video first. */
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import java.util.HashSet;
import plain.ads.PlainAdActivity;
import plain.ads.PlainAds;

public class Chartboost {
    public enum CBPIDataUseConsent { YES_BEHAVIORAL, NO_BEHAVIORAL }

    private static ChartboostDelegate delegate = new ChartboostDelegate();
    private static final HashSet<String> cached = new HashSet<>();
    private static Activity activity;

    public static void startWithAppId(Activity activity, String appId, String signature) {
        Chartboost.activity = activity;
    }

    /**
     * The consent is ignored in this stub, unlike Chartboost, which records it for the ad requests
     * it makes.
     */
    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) {
    }

    /**
     * The level is ignored in this stub, unlike Chartboost, which sets how much its SDK logs.
     */
    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static void cacheRewardedVideo(String location) {
        PlainAds.post(() -> {
            if (PlainAds.fills(location)) {
                cached.add(location);
                delegate.didCacheRewardedVideo(location);
            } else delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
        });
    }

    public static boolean hasRewardedVideo(String location) {
        return cached.contains(location);
    }

    public static void onCreate(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onStart(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onResume(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void showRewardedVideo(String location) {
        if (!cached.remove(location)) return;
        PlainAdActivity.start(activity, CBImpressionActivity.class, "Chartboost ad " + location, () -> delegate.willDisplayVideo(location), () -> {
            delegate.didCompleteRewardedVideo(location, 1);
            delegate.didDismissRewardedVideo(location);
        });
    }
}
