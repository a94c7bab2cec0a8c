/* Plain stand-in for the Unity Ads ad service (3.x monetization API): finish states. */
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
}
