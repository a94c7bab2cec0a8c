/* Plain stand-in for the Tapsell Plus ad service: what the mediation hands a network to show an ad. */
package ir.tapsell.plus;

import ir.tapsell.plus.model.ZoneModel;

public class AdShowParams {
    public AdShowListener listener;
    public String placementId;
    public AdHolder adHolder;
    public boolean removeAfterShow;
    public ZoneModel zone;
}
