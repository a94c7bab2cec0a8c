/* Plain stand-in for the Unity Ads ad service (3.x monetization API): monetization events. */
package com.unity3d.services.monetization;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public interface IUnityMonetizationListener {
    void onUnityServicesError(UnityServices.UnityServicesError error, String message);

    void onPlacementContentReady(String placementId, PlacementContent content);

    void onPlacementContentStateChange(String placementId, PlacementContent content,
                                       UnityMonetization.PlacementContentState previous, UnityMonetization.PlacementContentState state);
}
