/* Plain stand-in for the Tapsell Plus ad service: how a network's loaders report the events of a shown ad. */
package ir.tapsell.plus.imp;

public interface AdNetworkListener {
    void onOpened(String id);

    void onClosed(String id);

    void onRewarded(String id);

    void onError(String id, String message);
}
