/* Plain stand-in for the Unity Ads ad service (3.x monetization API): after initialize, the placements listed under "fill" in ad-standins.properties are ready
 * (show-ad content); any other placement is not. */
package com.unity3d.services.monetization;

import android.app.Activity;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import plain.ads.PlainAds;

public class UnityMonetization {
    public enum PlacementContentState { READY, NOT_AVAILABLE }

    private static boolean initialized;

    /**
     * The listener is never called here, unlike Unity Ads.
     */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener) {
        initialized = true;
    }

    public static boolean isReady(String placementId) {
        return initialized && PlainAds.fills(placementId);
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return isReady(placementId) ? new ShowAdPlacementContent(placementId) : null;
    }
}
