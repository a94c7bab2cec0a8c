/* Plain stand-in for the Adivery ad service: its plain full-screen ad screen. */
package com.adivery.sdk.networks.adivery;

public class AdActivity extends plain.ads.PlainAdActivity {
}
