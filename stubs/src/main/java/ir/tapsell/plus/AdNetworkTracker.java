/* Plain stand-in for the Tapsell Plus ad service: request tracking, kept in the log only (no report is sent). */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

public class AdNetworkTracker {
    private static final AdNetworkTracker instance = new AdNetworkTracker();

    public static AdNetworkTracker getInstance() {
        return instance;
    }

    public void trackRequest(String zoneId, AdNetworkEnum network) {
        Logger.log(false, "Tracker", "request " + network + " " + zoneId);
    }

    public void trackResponse(String zoneId, AdNetworkEnum network) {
        Logger.log(false, "Tracker", "response " + network + " " + zoneId);
    }

    public void trackError(String zoneId, AdNetworkEnum network, String message) {
        Logger.log(false, "Tracker", "error " + network + " " + zoneId + " " + message);
    }

    public void trackShown(String zoneId, AdNetworkEnum network) {
        Logger.log(false, "Tracker", "shown " + network + " " + zoneId);
    }
}
