/* Plain stand-in for the Tapsell ad service: SDK settings. */
package ir.tapsell.sdk;

import android.content.Context;

public class TapsellConfiguration {
    public TapsellConfiguration(Context context) {
    }

    public void setDebugMode(boolean debug) {
    }
}
