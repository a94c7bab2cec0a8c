/*
 * Pairs a placement id with the listener that receives the loaded content or an error.
 */
package ir.tapsell.plus.imp.unity;

public class PlacementRequest {
    public String placementId;
    public PlacementResponseListener callback;

    public PlacementRequest(String placementId, PlacementResponseListener callback) {
        this.placementId = placementId;
        this.callback = callback;
    }
}
