/* Plain stand-in for the Tapsell Plus ad service: result of a Tapsell request or banner. */
package ir.tapsell.plus.imp.tapsell;

public interface BannerCallback {
    void onResponse(TapsellAdHolder ad);

    void onError(String message);
}
