/*
 * Checks that a Chartboost rewarded video delivers each load under its own request's location. Two
 * requests are made before the main looper runs, and the listener must see the first location
 * loaded, then NO_AD_FOUND for the unknown one.
 */
package ir.tapsell.plus.imp.chartboost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartboostRewardedVideoTest {
    @Test
    public void anAdCachedAfterALaterRequestKeepsItsOwnLocation() {
        List<String> loaded = new ArrayList<>();
        RewardedVideoListener listener = new RewardedVideoListener() {
            public void onLoaded(RewardedVideoAd ad) { loaded.add(ad.location); }
            public void onError(String message) { loaded.add("error " + message); }
        };
        ChartboostRewardedVideo video = new ChartboostRewardedVideo(null);
        video.request("chartboost-location", listener);
        video.request("unknown-location", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("chartboost-location", "error NO_AD_FOUND"), loaded);
    }
}
