/*
 * Pairs the Activity to show in with a content holder loaded earlier, as the input to
 * AdAdapter.showAd.
 */
package ir.tapsell.plus.imp.unity;

import android.app.Activity;

public class ShowRequest {
    public Activity activity;
    public PlacementContentHolder placement;

    public ShowRequest(Activity activity, PlacementContentHolder placement) {
        this.activity = activity;
        this.placement = placement;
    }
}
