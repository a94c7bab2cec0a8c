/* Plain stand-in for the Tapsell Plus ad service: app settings; network app ids come from ad-standins.properties. */
package ir.tapsell.plus;

import plain.ads.PlainAds;

public class AppConfig {
    public static class NetworkConfig {
        public String adMobId = PlainAds.settings().getProperty("app.admob", "");
        public String chartBoostId = PlainAds.settings().getProperty("app.chartboost", "");
        public String chartBoostSig = PlainAds.settings().getProperty("app.chartboost.signature", "");
        public String tapsellId = "";
        public String unityAdId = PlainAds.settings().getProperty("app.unity", "");
    }

    private static final AppConfig instance = new AppConfig();
    public boolean nonPersonalizedAds;
    public final NetworkConfig adNetworkConfig = new NetworkConfig();

    public static AppConfig getInstance() {
        return instance;
    }
}
