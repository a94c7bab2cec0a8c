/* Plain stand-in for the AdMob ad service (old API): a banner is a plain text view; a known ad unit id fills, an empty or unknown one fails with
 * error code 3 (no fill). */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;
import plain.ads.PlainAds;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size is ignored here, unlike AdMob, which sizes the banner.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        setText("AdMob banner " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        PlainAds.post(() -> {
            if (listener == null) return;
            if (PlainAds.fills(adUnitId)) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }
}
