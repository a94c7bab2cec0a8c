/* Plain stand-in for the AdMob ad service: its plain full-screen ad screen. */
package com.google.android.gms.ads;

public class AdActivity extends plain.ads.PlainAdActivity {
}
