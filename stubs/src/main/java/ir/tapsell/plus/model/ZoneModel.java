/* Plain stand-in for the Tapsell Plus ad service: one entry of a zone's waterfall (network and its own zone id). */
package ir.tapsell.plus.model;

public class ZoneModel {
    public static class Options {
        public int cache;
        public boolean immersive, backDisabled, showDialog;
        public int rotationMode;
    }

    private AdNetworkEnum name;
    private String zoneId;
    private final Options options = new Options();

    public ZoneModel() {
    }

    public ZoneModel(AdNetworkEnum name, String zoneId) {
        this.name = name;
        this.zoneId = zoneId;
    }

    public AdNetworkEnum getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Options getOptions() {
        return options;
    }
}
