// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords;

/** Bitwise keywords. */
public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
