// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Key codes, the values of android.view.KeyEvent. */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
