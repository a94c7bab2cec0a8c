/*
 * Tests ARTapsell across several ad networks through a BA whose subs are the static _ads_ methods
 * of Events. Each of these methods records the event it receives as a line in Events.seen. Every
 * request or show is followed by idling the main looper before the recorded lines are checked in
 * order. showAndClose takes the activity that ShowAd started, builds it and presses back, then
 * returns its simple class name, which tells which network's screen showed the ad.
 */
package ir.torrovik.tapsell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import plain.ads.PlainAdActivity;

@RunWith(RobolectricTestRunner.class)
public class ARTapsellTest {
    /** The module whose subs receive the "Ads" events. */
    public static class Events {
        /**
         * Static so the BA can call the subs with no instance; setUp clears it before every test.
         */
        static final List<String> seen = new ArrayList<>();
        public static void _ads_adresponse(String zone) { seen.add("response " + zone); }
        public static void _ads_aderror(String zone, String message) { seen.add("error " + zone + ": " + message); }
        public static void _ads_adopened(String zone) { seen.add("opened"); }
        public static void _ads_adrewarded(String zone) { seen.add("rewarded"); }
        public static void _ads_adclosed(String zone) { seen.add("closed"); }
    }

    private Activity host;
    private BA ba;
    private final ARTapsell tapsell = new ARTapsell();

    @Before
    public void setUp() {
        Events.seen.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(host, null, null, "ir.torrovik.tapsell", Events.class.getName());
        // Registers each _-prefixed method under its name without the underscore, lowercased, such
        // as ads_adclosed.
        ba.loadHtSubs(Events.class);
        tapsell.Initialize(ba, "key");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the filled ad of the zone, then leaves the ad screen; returns the screen's class name. */
    private String showAndClose(String zone) {
        tapsell.ShowAd(ba, zone, "Ads");
        idle();
        Intent screen = shadowOf(host).getNextStartedActivity();
        Class<? extends PlainAdActivity> cls;
        try {
            // The started screen must be a PlainAdActivity subclass; any other class makes
            // asSubclass throw.
            cls = Class.forName(screen.getComponent().getClassName()).asSubclass(PlainAdActivity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Pressing back stands for the user leaving the ad, after which the closed event is
        // expected last.
        Robolectric.buildActivity(cls, screen).setup().get().onBackPressed();
        return cls.getSimpleName();
    }

    @Test
    public void tapsellZoneFillsAndItsAdOpensAndCloses() {
        tapsell.RequestRewardedVideo(ba, "tapsell-zone", "Ads");
        idle();
        assertEquals(List.of("response tapsell-zone"), Events.seen);
        assertEquals("TapsellAdActivity", showAndClose("tapsell-zone"));
        assertEquals(List.of("response tapsell-zone", "opened", "rewarded", "closed"), Events.seen);
    }

    @Test
    public void emptyZoneRaisesAdError() {
        tapsell.RequestInterstitial(ba, "", "Ads");
        idle();
        // With an empty zone id, the zone part before the colon is empty.
        assertEquals(List.of("error : empty zone id"), Events.seen);
    }

    @Test
    public void interstitialRequestLoadsAnInterstitialThatGivesNoReward() {
        tapsell.RequestInterstitial(ba, "admob-zone", "Ads");
        idle();
        assertEquals("AdActivity", showAndClose("admob-zone"));
        assertEquals(List.of("response admob-zone", "opened", "closed"), Events.seen);
    }

    @Test
    public void chartboostAdCachedBeforeAnotherZonesRequestStillShows() {
        // Maps a second zone to a Chartboost location with no ad, so that request fails while the
        // first zone's ad, loaded earlier, must still be the one shown.
        ir.tapsell.plus.WaterfallRepository.getInstance().put("chartboost-other", "CHART_BOOST:unknown-location");
        tapsell.RequestRewardedVideo(ba, "chartboost-zone", "Ads");
        idle();
        tapsell.RequestRewardedVideo(ba, "chartboost-other", "Ads");
        idle();
        assertEquals("CBImpressionActivity", showAndClose("chartboost-zone"));
        assertEquals(List.of("response chartboost-zone", "error chartboost-other: NO_AD_FOUND", "opened", "rewarded", "closed"), Events.seen);
    }

    @Test
    public void eachOtherNetworkFillsAndShowsItsOwnAd() {
        String[][] zones = {{"admob-zone", "AdActivity"}, {"facebook-zone", "AudienceNetworkActivity"},
                {"chartboost-zone", "CBImpressionActivity"}, {"unity-zone", "AdUnitActivity"}};
        for (String[] zone : zones) {
            Events.seen.clear();
            tapsell.RequestRewardedVideo(ba, zone[0], "Ads");
            idle();
            assertEquals(zone[1], showAndClose(zone[0]));
            // The zone id is the assertion message, naming the network that failed.
            assertEquals(zone[0], List.of("response " + zone[0], "opened", "rewarded", "closed"), Events.seen);
        }
    }

    @Test
    public void bannerOfASizeTapsellCannotMapFailsAndAMappedOneFillsItsContainer() {
        FrameLayout container = new FrameLayout(host);
        // 468x60 has no Tapsell size and raises an error. 320x50 then fills the container with one
        // view, and its response is the second recorded line.
        tapsell.ShowBannerAd(ba, container, "tapsell-zone", ARTapsell.BANNER_468x60, "Ads");
        idle();
        assertEquals(List.of("error tapsell-zone: invalid ad size"), Events.seen);
        tapsell.ShowBannerAd(ba, container, "tapsell-zone", ARTapsell.BANNER_320x50, "Ads");
        idle();
        assertEquals("response tapsell-zone", Events.seen.get(1));
        assertEquals(1, container.getChildCount());
    }
}
