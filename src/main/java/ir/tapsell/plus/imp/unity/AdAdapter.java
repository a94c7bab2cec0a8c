/*
 * Contract for a Unity Ads format adapter: loadAd obtains placement content for a request and
 * showAd displays previously loaded content.
 */
package ir.tapsell.plus.imp.unity;

public interface AdAdapter {
    void loadAd(PlacementRequest request);

    void showAd(ShowRequest request);
}
