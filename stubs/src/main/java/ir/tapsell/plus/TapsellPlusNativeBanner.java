/* Plain stand-in for the Tapsell Plus ad service: the fields of a native banner. */
package ir.tapsell.plus;

public class TapsellPlusNativeBanner {
    public boolean error;
    public String errorMessage, zoneId, adId, title, description, iconUrl, callToActionText,
            portraitStaticImageUrl, landscapeStaticImageUrl;

    public TapsellPlusNativeBanner(boolean error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
    }
}
