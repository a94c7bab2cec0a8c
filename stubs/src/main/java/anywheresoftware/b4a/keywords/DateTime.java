// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords;

/** Date and time keywords. */
public class DateTime {
    /** Current time in epoch milliseconds. */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
