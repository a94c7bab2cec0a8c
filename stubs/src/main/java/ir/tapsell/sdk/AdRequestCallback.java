/* Plain stand-in for the Tapsell ad service: answer to a native banner request. */
package ir.tapsell.sdk;

public interface AdRequestCallback {
    void onResponse(String[] adIds);

    void onFailed(String error);
}
