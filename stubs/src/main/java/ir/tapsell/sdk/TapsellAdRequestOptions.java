/* Plain stand-in for the Tapsell ad service: request options. */
package ir.tapsell.sdk;

public class TapsellAdRequestOptions {
    public TapsellAdRequestOptions() {
    }

    public TapsellAdRequestOptions(int cacheType) {
    }
}
