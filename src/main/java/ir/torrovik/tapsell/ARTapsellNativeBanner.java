/*
 * Exposes the public fields of a TapsellPlusNativeBanner to B4A as read-only properties.
 * Initialize must first receive the banner, for example the one from
 * ARTapsell.GetNativeBannerObject. After that, each getter reads one field directly from that
 * object with no checks.
 */
package ir.torrovik.tapsell;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.tapsell.plus.TapsellPlusNativeBanner;

@BA.ShortName("ARTapsellNativeBanner")
public class ARTapsellNativeBanner extends AbsObjectWrapper<TapsellPlusNativeBanner> {

    public void Initialize(TapsellPlusNativeBanner nativeBanner) {
        setObject(nativeBanner);
    }

    /**
     * Check this before the other getters: when it is true, getErrorMessage holds the SDK's
     * reason.
     */
    public boolean isError() {
        return getObject().error;
    }

    public String getErrorMessage() {
        return getObject().errorMessage;
    }

    public String getZoneId() {
        return getObject().zoneId;
    }


    public String getAdId() {
        return getObject().adId;
    }


    public String getTitle() {
        return getObject().title;
    }


    public String getDescription() {
        return getObject().description;
    }


    /**
     * The icon and image getters return URL strings, so the B4A side must load the images itself.
     */
    public String getIconUrl() {
        return getObject().iconUrl;
    }


    public String getCallToActionText() {
        return getObject().callToActionText;
    }

    public String getPortraitStaticImageUrl() {
        return getObject().portraitStaticImageUrl;
    }

    public String getLandscapeStaticImageUrl() {
        return getObject().landscapeStaticImageUrl;
    }

}
