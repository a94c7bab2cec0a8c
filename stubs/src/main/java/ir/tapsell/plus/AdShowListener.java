/* Plain stand-in for the Tapsell Plus ad service: events of a shown ad. */
package ir.tapsell.plus;

public interface AdShowListener {
    void onOpened();

    void onClosed();

    void onRewarded();

    void onError(String message);
}
