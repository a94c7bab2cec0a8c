/* Plain stand-in for the Tapsell Plus ad service: which network filled each zone, until the ad is shown. */
package ir.tapsell.plus;

import ir.tapsell.plus.model.ZoneModel;
import java.util.HashMap;

public class AdCache {
    private static final AdCache instance = new AdCache();
    private final HashMap<String, ZoneModel> filled = new HashMap<>();

    public static AdCache getInstance() {
        return instance;
    }

    void put(String zoneId, ZoneModel zone) {
        filled.put(zoneId, zone);
    }

    public ZoneModel removeAd(String zoneId) {
        return filled.remove(zoneId);
    }
}
