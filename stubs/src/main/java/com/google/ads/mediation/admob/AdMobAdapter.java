/* Plain stand-in for the AdMob ad service: the adapter class that keys network extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
