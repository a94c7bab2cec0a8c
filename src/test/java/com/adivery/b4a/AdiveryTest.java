/*
 * Checks that Adivery.Initialize, given a BA bound to a host activity and an event module, raises
 * on_activity_changed with the simple name of each game activity resumed afterwards, but not for
 * the SDK's AdActivity.
 */
package com.adivery.b4a;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import anywheresoftware.b4a.BA;
import com.adivery.sdk.networks.adivery.AdActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdiveryTest {
    public static class Game extends Activity {}

    public static class Events {
        /**
         * Static because the sub below is static; the list is never cleared, so every name it ever
         * received stays in it.
         */
        static final List<String> seen = new ArrayList<>();
        public static void _on_activity_changed(String name) { seen.add(name); }
    }

    @Test
    public void initializeReportsResumedGameActivitiesButNotTheAdScreen() {
        // The host is set up before Initialize, so its resume is not among the names seen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(host, null, null, "com.adivery.b4a", Events.class.getName());
        ba.loadHtSubs(Events.class);
        Adivery.Initialize(ba, "key");
        Robolectric.buildActivity(Game.class).setup();
        Robolectric.buildActivity(AdActivity.class).setup();
        // Only Game appears: the AdActivity resumed after it is not reported.
        assertEquals(List.of("Game"), Events.seen);
    }
}
