// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords.constants;

/** Color constants (ARGB ints). */
public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Magenta = 0xFFFF00FF;

    public static int RGB(int r, int g, int b) {
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
