/* Plain stand-in for the Tapsell Plus ad service: the per-zone request state (the stand-in keeps none but the log). */
package ir.tapsell.plus;

public class AdCacheManager {
    private static final AdCacheManager instance = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return instance;
    }

    public void clearCache(String zoneId) {
        Logger.log(false, "AdCacheManager", "clear " + zoneId);
    }
}
