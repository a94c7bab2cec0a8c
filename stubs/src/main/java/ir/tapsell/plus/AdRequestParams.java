/* Plain stand-in for the Tapsell Plus ad service: what the mediation hands a network with a request. */
package ir.tapsell.plus;

import android.view.ViewGroup;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;

public class AdRequestParams {
    public AdTypeEnum adType;
    public String placementId;
    public ViewGroup bannerContainer;
    public TapsellPlusBannerType bannerType;
    public long startTime;
    public ZoneModel zone;
}
