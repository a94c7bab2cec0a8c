/*
 * Receives the outcome of one load: either the ready content holder or an error text.
 */
package ir.tapsell.plus.imp.unity;

public interface PlacementResponseListener {
    void onAdReady(PlacementContentHolder placementContent);

    void onAdError(String error);
}
