/* Plain stand-in for the Tapsell Plus ad service: obfuscated holder of the app's request values. */
package ir.tapsell.plus;

public class d {
    private static final d instance = new d();
    public String a = "";

    public static d a() {
        return instance;
    }

    public String e() {
        return AppConfig.getInstance().adNetworkConfig.tapsellId;
    }

    public String c() {
        return AppConfig.getInstance().adNetworkConfig.tapsellId;
    }
}
