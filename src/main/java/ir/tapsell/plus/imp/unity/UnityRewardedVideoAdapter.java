/*
 * Loads and shows Unity Ads rewarded videos. loadAd starts no download itself: it asks Unity
 * monetization whether the placement is already ready. If the placement's content is of type
 * SHOW_AD, loadAd hands it to the request's callback at once; otherwise it reports an error.
 * showAd plays the content and reports start, completed reward and finish to the AdNetworkListener
 * given at construction.
 */
package ir.tapsell.plus.imp.unity;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.imp.AdNetworkListener;

public class UnityRewardedVideoAdapter implements AdAdapter {
    private AdNetworkListener listener;

    public UnityRewardedVideoAdapter(AdNetworkListener eventListener) {
        listener = eventListener;
    }

    @Override
    public void loadAd(PlacementRequest request) {
        Logger.log(false, "UnityRewardedVideo", "requestRewardedVideoAd");
        // Every branch answers synchronously, so the callback runs before loadAd returns.
        if (UnityMonetization.isReady(request.placementId)) {
            PlacementContent placementContent = UnityMonetization.getPlacementContent(request.placementId);
            // Only SHOW_AD content is accepted; any other type answers with an error.
            if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                request.callback.onAdReady(new PlacementContentHolder((ShowAdPlacementContent) placementContent));
            } else {
                request.callback.onAdError("Placement content is not an ad!");
            }
        } else {
            Logger.log("UnityRewardedVideo", "Placement is not ready!");
            request.callback.onAdError("Placement is not ready!");
        }
    }

    @Override
    public void showAd(ShowRequest request) {
        Logger.log(false, "UnityRewardedVideo", "show");
        request.placement.placementContent.show(request.activity, new IShowAdListener() {
            @Override
            public void onAdFinished(String placementId, UnityAds.FinishState result) {
                Logger.log(false, "UnityRewardedVideo", "onAdFinished");
                // The reward is sent before close, so a listener sees onRewarded before onClosed
                // for the same show.
                notifyRewarded(placementId, result);
                listener.onClosed(placementId);
            }

            @Override
            public void onAdStarted(String placementId) {
                Logger.log(false, "UnityRewardedVideo", "onAdStarted");
                listener.onOpened(placementId);
            }
        });
    }

    /**
     * Only the COMPLETED finish state grants the reward; skipped or failed shows send nothing.
     */
    private void notifyRewarded(String placementId, UnityAds.FinishState result) {
        if (result == UnityAds.FinishState.COMPLETED) {
            listener.onRewarded(placementId);
        }
    }
}
