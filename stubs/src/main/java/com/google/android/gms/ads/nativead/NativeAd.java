/* Plain stand-in for the AdMob ad service (new API): a loaded native ad. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Does nothing here; AdMob's destroy releases the ad.
     */
    public void destroy() {
    }
}
