// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a;

/** Message-box state the activity boilerplate resets; the app shows no modal message boxes. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfPaused) {
    }
}
