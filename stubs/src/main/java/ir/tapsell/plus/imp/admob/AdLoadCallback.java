/* Plain stand-in for the Tapsell Plus ad service: result of an AdMob loader. */
package ir.tapsell.plus.imp.admob;

public interface AdLoadCallback {
    void onLoaded(LoadedAd ad);

    void onError(String message);
}
