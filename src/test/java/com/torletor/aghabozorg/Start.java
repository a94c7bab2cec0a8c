package com.torletor.aghabozorg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game from its launcher activity under Robolectric and prints each screen as the game moves on.
 * Run with `mvn -q test -Dtest=Start` (seconds of game time: -Dstart.seconds=20), the game-server stand-in running.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Host host = new Host(true);
        host.launch();
        // Stops early once no activity is left; each pass is one second of game time.
        for (long s = Long.getLong("start.seconds", 20); s > 0 && host.top() != null; s--) {
            host.run(1000);
            // An ad screen would otherwise stay on top and stop the game from going on.
            if (host.top() instanceof plain.ads.PlainAdActivity) { // the user closes a shown ad
                host.screen(host.top());
                host.click("Close");
            }
        }
        if (host.top() != null) host.screen(host.top());
    }
}
