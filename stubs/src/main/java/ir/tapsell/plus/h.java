/* Plain stand-in for the Tapsell Plus ad service: obfuscated debug flag and logger (twins of Logger). */
package ir.tapsell.plus;

public class h {
    public static boolean a;

    public static void b(boolean error, String tag, String message) {
        Logger.log(error, tag, message);
    }
}
