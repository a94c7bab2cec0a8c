/* Plain stand-in for the Tapsell ad service: banner events. */
package ir.tapsell.sdk.bannerads;

public interface TapsellBannerViewEventListener {
    void onNoAdAvailable();

    void onNoNetwork();

    void onError(String error);

    void onRequestFilled();

    void onHideBannerView();
}
