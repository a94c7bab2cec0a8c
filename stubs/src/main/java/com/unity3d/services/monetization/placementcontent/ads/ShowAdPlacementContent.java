/* Plain stand-in for the Unity Ads ad service (3.x monetization API): show-ad content; show() opens the plain ad screen, closing it finishes the ad as completed. */
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import plain.ads.PlainAdActivity;

public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId, "SHOW_AD");
    }

    public void show(Activity activity, IShowAdListener listener) {
        PlainAdActivity.start(activity, AdUnitActivity.class, "Unity ad " + placementId, () -> listener.onAdStarted(placementId),
                () -> listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED));
    }
}
