/* Plain stand-in for the Unity Ads ad service (3.x monetization API): its plain full-screen ad screen. */
package com.unity3d.services.ads.adunit;

public class AdUnitActivity extends plain.ads.PlainAdActivity {
}
