/* Plain stand-in for the Chartboost ad service: its plain full-screen ad screen. */
package com.chartboost.sdk;

public class CBImpressionActivity extends plain.ads.PlainAdActivity {
}
