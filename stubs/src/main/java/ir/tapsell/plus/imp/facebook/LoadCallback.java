/* Plain stand-in for the Tapsell Plus ad service: result of a Facebook loader. */
package ir.tapsell.plus.imp.facebook;

public interface LoadCallback {
    void onLoaded(CachedAd ad);

    void onError(String message);
}
