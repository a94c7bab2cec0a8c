/* Plain stand-in for the Facebook Audience Network ad service: its plain full-screen ad screen. */
package com.facebook.ads;

public class AudienceNetworkActivity extends plain.ads.PlainAdActivity {
}
