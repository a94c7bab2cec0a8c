/*
 * Keeps a static reference to the app's current activity by listening to activity lifecycle
 * callbacks, ignoring the SDK's ad activity class. Create, start and resume each record the
 * activity, and resume also reports its simple class name to the listener given to the
 * constructor. Destroy clears the reference only while it still points at that activity.
 */
package com.adivery.b4a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityChangeListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance; it starts null and is reset to null when the held
     * activity is destroyed.
     */
    public static Activity activity = null;
    OnActivityChangedListener listener;

    interface OnActivityChangedListener {
        void onActivityChanged(String activityName);
    }

    public ActivityChangeListener(OnActivityChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Ad activities never replace the reference, so it keeps pointing at the app screen
        // underneath the ad.
        if (!activity.getClass().getName().equals("com.adivery.sdk.networks.adivery.AdActivity"))
            ActivityChangeListener.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!activity.getClass().getName().equals("com.adivery.sdk.networks.adivery.AdActivity"))
            ActivityChangeListener.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!activity.getClass().getName().equals("com.adivery.sdk.networks.adivery.AdActivity")) {
            // The listener is dereferenced without a check, so the constructor must receive a
            // non-null one.
            listener.onActivityChanged(activity.getClass().getSimpleName());
            ActivityChangeListener.activity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Reference comparison: if a newer activity has already replaced the field, destroying an
        // older one leaves it in place.
        if (ActivityChangeListener.activity == activity)
            ActivityChangeListener.activity = null;
    }
}
