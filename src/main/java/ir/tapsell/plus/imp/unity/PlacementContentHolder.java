/*
 * Wraps Unity placement content that can be shown as an ad, with a ready flag set to true that
 * UnityAdNetwork checks before loading again.
 */
package ir.tapsell.plus.imp.unity;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public class PlacementContentHolder {
    public ShowAdPlacementContent placementContent;
    public boolean ready;

    public PlacementContentHolder(ShowAdPlacementContent placementContent) {
        this.placementContent = placementContent;
        this.ready = true;
    }
}
