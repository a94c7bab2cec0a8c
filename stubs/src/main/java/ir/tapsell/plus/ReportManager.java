/* Plain stand-in for the Tapsell Plus ad service: banner reports, kept in the log only (no report is sent). */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

public class ReportManager {
    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    public void onRequest(String zoneId, AdNetworkEnum network) {
        AdNetworkTracker.getInstance().trackRequest(zoneId, network);
    }

    public void onRequestFailed(String zoneId, AdNetworkEnum network, String message) {
        AdNetworkTracker.getInstance().trackError(zoneId, network, message);
    }

    public void onRequestFilled(String zoneId, AdNetworkEnum network) {
        AdNetworkTracker.getInstance().trackResponse(zoneId, network);
    }

    public void onAdShown(String zoneId, AdNetworkEnum network) {
        AdNetworkTracker.getInstance().trackShown(zoneId, network);
    }
}
