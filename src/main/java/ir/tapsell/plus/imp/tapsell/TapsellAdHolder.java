/*
 * Wraps one loaded Tapsell result, either a full-screen TapsellAd or a native banner. Every
 * constructor sets the ready flag to true, which TapsellNetwork checks before sending a new
 * request.
 */
package ir.tapsell.plus.imp.tapsell;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

public class TapsellAdHolder {
    public TapsellAd ad;
    public boolean ready;
    public TapsellNativeBanner nativeBanner;

    public TapsellAdHolder() {
        ready = true;
    }

    public TapsellAdHolder(TapsellAd ad) {
        this.ad = ad;
        this.ready = true;
    }

    public TapsellAdHolder(TapsellNativeBanner nativeBanner) {
        this.nativeBanner = nativeBanner;
        this.ready = true;
    }
}
