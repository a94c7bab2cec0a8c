/* Plain stand-in for the Tapsell Plus ad service: the container a native ad is drawn into. */
package ir.tapsell.plus;

import android.view.ViewGroup;

public class AdHolder {
    public ViewGroup nativeManager;
}
