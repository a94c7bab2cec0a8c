// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** Regular-expression keywords. */
public class Regex {
    /** Splits {@code text} around matches of {@code pattern}. */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
