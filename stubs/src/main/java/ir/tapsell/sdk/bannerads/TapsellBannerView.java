/* Plain stand-in for the Tapsell ad service: a banner is a plain text view; it fills for a known zone, an empty or unknown one fails. */
package ir.tapsell.sdk.bannerads;

import android.content.Context;
import android.widget.TextView;
import plain.ads.PlainAds;

public class TapsellBannerView extends TextView {
    private TapsellBannerViewEventListener listener;

    public TapsellBannerView(Context context, TapsellBannerType type, String zoneId) {
        super(context);
        setText("Tapsell banner " + zoneId);
        PlainAds.post(() -> {
            if (listener == null) return;
            if (zoneId == null || zoneId.isEmpty()) listener.onError(PlainAds.error(zoneId));
            else if (PlainAds.fills(zoneId)) listener.onRequestFilled();
            else listener.onNoAdAvailable();
        });
    }

    public void setEventListener(TapsellBannerViewEventListener listener) {
        this.listener = listener;
    }
}
