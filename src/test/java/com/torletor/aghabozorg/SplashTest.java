/*
 * Robolectric tests of the splash activity main and of menu, each run with GameServer started
 * before it and stopped after it. Host launches activities, advances run time and keeps the
 * activity stack. The tests check what the splash leaves in the internal directory, the value
 * gamedata._getadoffinversion returns, and main._repeatreq. chapters builds the expected level
 * summary straight from the database file, so it can be compared with the list the splash stored.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import anywheresoftware.b4a.objects.streams.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plain.gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    Host host;

    @Before
    public void setUp() throws Exception {
        // Started with its default port and reply before every test; the server-down test stops it
        // again first.
        GameServer.start(GameServer.DEFAULT_PORT, GameServer.DEFAULT_JSON);
        host = new Host();
    }

    @After
    public void tearDown() {
        GameServer.stop();
    }

    /** The chapters of a table of the shipped database, as "Fasl#to#count#from". */
    static List<String> chapters(String table) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                new java.io.File(app().getFilesDir(), "final2").getPath(), null, 0);
        List<String> out = new ArrayList<>();
        // One row per Fasl with its lowest Level, highest Level and row count, written as
        // Fasl#max#count#min. For example, Fasl 3 with levels 41 to 60 in 20 rows gives
        // "3#60#20#41".
        try (android.database.Cursor c = db.rawQuery("SELECT Fasl, MIN(Level), MAX(Level), COUNT(*) FROM " + table + " GROUP BY Fasl ORDER BY Fasl", null)) {
            while (c.moveToNext()) out.add(c.getInt(0) + "#" + c.getInt(2) + "#" + c.getInt(3) + "#" + c.getInt(1));
        }
        db.close();
        return out;
    }

    static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstStartAnalysesTheDatabaseThenOpensMenu() throws Exception {
        Activity splash = host.launch();
        assertTrue(splash instanceof main);
        host.runUntil(menu.class, 10000);
        assertTrue(splash.isFinishing());
        String dir = File.getDirInternal();
        List<String> one = File.ReadList(dir, "GameOneLevelData").getObject();
        // The stored list must equal the database summary entry for entry and in Fasl order.
        assertEquals(chapters("gameone"), new ArrayList<>(one));
        assertEquals(chapters("gametwo"), new ArrayList<>(File.ReadList(dir, "GameTwoLevelData").getObject()));
        assertTrue(File.Exists(dir, "GameData1"));
        assertEquals("Bazaar 0", gamedata._getadoffinversion(null));
    }

    @Test
    public void secondStartOfTheVersionSkipsTheAnalysis() throws Exception {
        host.launch();
        host.runUntil(menu.class, 10000).finish();
        // Both files are deleted so the second start shows which work it repeats. GameOneLevelData
        // stays missing, so the analysis is skipped, while the ad-off value is again "Bazaar 0".
        File.Delete(File.getDirInternal(), "GameOneLevelData");
        File.Delete(File.getDirInternal(), "AdOffInVersion");
        host = new Host();
        host.launch();
        host.runUntil(menu.class, 10000);
        assertTrue(!File.Exists(File.getDirInternal(), "GameOneLevelData"));
        assertEquals("Bazaar 0", gamedata._getadoffinversion(null));
    }

    @Test
    public void serverDownRetriesOnceThenTheTimerOpensMenu() throws Exception {
        GameServer.stop();
        host.launch();
        host.runUntil(menu.class, 20000);
        // Exactly one retry of the request is expected before the timer moves on to menu.
        assertEquals(1, main._repeatreq);
        assertTrue(!File.Exists(File.getDirInternal(), "AdOffInVersion"));
    }

    @Test
    public void noNetworkOpensMenuAfterFourSeconds() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) host.context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        host.launch();
        // At 3.5 s the splash is still on top, and menu must follow within one more second.
        host.run(3500);
        assertTrue(host.top() instanceof main);
        host.runUntil(menu.class, 1000);
    }

    @Test
    public void menuStartsEachScreenAndStaysUnderneath() {
        Activity m = host.start(menu.class);
        List<String> labels = Host.texts(m);
        Class<?>[] screens = {level1.class, level2.class, level3.class, gardoonevip.class};
        assertEquals(screens.length, labels.size());
        for (int k = 0; k < screens.length; k++) {
            host.click(labels.get(k));
            assertTrue(screens[k].isInstance(host.top()));
            // The started screen must sit directly above menu on the stack.
            assertEquals(m, host.stack.get(host.stack.size() - 2));
            host.top().finish();
            host.run(100);
            assertEquals(m, host.top());
        }
        host.back();
        assertTrue(m.isFinishing());
    }
}
