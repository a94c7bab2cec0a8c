/* Plain stand-in for the Tapsell ad service: events of a shown ad. */
package ir.tapsell.sdk;

public interface TapsellAdShowListener {
    void onOpened(TapsellAd ad);

    void onClosed(TapsellAd ad);
}
