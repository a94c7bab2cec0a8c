// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Gravity constants, the values of android.view.Gravity. */
public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
            CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, RIGHT = android.view.Gravity.RIGHT;
}
