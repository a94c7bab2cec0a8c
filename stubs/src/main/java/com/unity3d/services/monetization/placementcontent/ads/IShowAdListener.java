/* Plain stand-in for the Unity Ads ad service (3.x monetization API): events of a shown ad. */
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public interface IShowAdListener {
    void onAdFinished(String placementId, UnityAds.FinishState result);

    void onAdStarted(String placementId);
}
