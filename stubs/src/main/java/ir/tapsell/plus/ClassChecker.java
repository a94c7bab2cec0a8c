/* Plain stand-in for the Tapsell Plus ad service: tells whether a network's classes are present. */
package ir.tapsell.plus;

public class ClassChecker {
    public static boolean isClassAvailable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
