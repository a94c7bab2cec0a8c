/* Plain stand-in for the Tapsell Plus ad service: each zone's waterfall. Read from ad-standins.properties
 * ("waterfall.<zone>=NETWORK[:its zone id],..."), or set by a caller with put; no server is asked. */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import java.util.ArrayList;
import java.util.HashMap;
import plain.ads.PlainAds;

public class WaterfallRepository {
    private static final WaterfallRepository instance = new WaterfallRepository();
    private final HashMap<String, String> overrides = new HashMap<>();

    public static WaterfallRepository getInstance() {
        return instance;
    }

    public void put(String zoneId, String order) {
        overrides.put(zoneId, order);
    }

    public WaterfallModel getWaterfall(String zoneId) {
        String order = overrides.containsKey(zoneId) ? overrides.get(zoneId) : PlainAds.settings().getProperty("waterfall." + zoneId);
        if (zoneId == null || order == null) return null;
        ArrayList<ZoneModel> list = new ArrayList<>();
        for (String entry : order.split(",")) {
            if (entry.trim().isEmpty()) continue;
            String[] part = entry.trim().split(":", 2);
            list.add(new ZoneModel(AdNetworkEnum.valueOf(part[0]), part.length > 1 ? part[1] : zoneId));
        }
        return new WaterfallModel(list, Long.parseLong(PlainAds.settings().getProperty("waterfall.primaryGapTime", "0")));
    }
}
