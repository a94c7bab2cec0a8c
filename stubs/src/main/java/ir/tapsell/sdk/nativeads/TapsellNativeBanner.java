/* Plain stand-in for the Tapsell ad service: a native banner. */
package ir.tapsell.sdk.nativeads;

public class TapsellNativeBanner {
    public final String zoneId, adId, title;

    TapsellNativeBanner(String zoneId, String adId) {
        this.zoneId = zoneId;
        this.adId = adId;
        this.title = "Tapsell native ad " + zoneId;
    }
}
