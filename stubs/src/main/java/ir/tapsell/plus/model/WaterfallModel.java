/* Plain stand-in for the Tapsell Plus ad service: a zone's waterfall, the networks tried in order. */
package ir.tapsell.plus.model;

import java.util.List;

public class WaterfallModel {
    private final List<ZoneModel> waterfall;
    private final long primaryGapTime;

    public WaterfallModel(List<ZoneModel> waterfall, long primaryGapTime) {
        this.waterfall = waterfall;
        this.primaryGapTime = primaryGapTime;
    }

    public List<ZoneModel> getWaterfall() {
        return waterfall;
    }

    public long getPrimaryGapTime() {
        return primaryGapTime;
    }
}
