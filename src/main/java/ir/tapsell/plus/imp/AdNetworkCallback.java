/*
 * Callback through which an ad network reports a request's outcome, either onNotAvailable with the
 * network or onError with a message.
 */
package ir.tapsell.plus.imp;

import ir.tapsell.plus.model.AdNetworkEnum;

public interface AdNetworkCallback {
    void onNotAvailable(AdNetworkEnum name);

    void onError(String message);
}
