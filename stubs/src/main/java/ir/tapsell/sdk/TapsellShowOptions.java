/* Plain stand-in for the Tapsell ad service: show options (the plain ad screen ignores them). */
package ir.tapsell.sdk;

public class TapsellShowOptions {
    public void setImmersiveMode(boolean on) {
    }

    public void setBackDisabled(boolean on) {
    }

    public void setRotationMode(int mode) {
    }

    public void setShowDialog(boolean on) {
    }
}
