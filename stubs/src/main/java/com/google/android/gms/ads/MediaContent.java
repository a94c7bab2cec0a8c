/* Plain stand-in for the AdMob ad service (new API): media of a native ad. */
package com.google.android.gms.ads;

public class MediaContent {
}
