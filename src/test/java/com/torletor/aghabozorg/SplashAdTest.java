/*
 * Runs main against GameServer, which serves configure.json from a temporary folder. Each case
 * rewrites that file with serve and then starts a fresh Host process via launch, which returns
 * once the log shows Configure_onNext. Tests cover the force-update dialog triggered by
 * VersionCode 2 and the intents or toast its buttons give. They also cover each SplashFullAdMode
 * value, with adThenMenu and menuWithoutAd checking the route to menu.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.streams.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import plain.ads.PlainAdActivity;
import plain.gameserver.GameServer;

/** main after the configure response: the force-update dialog and the splash ad modes, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    /**
     * A new folder for each test, so every test starts from its own configure file.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Host host;
    java.io.File json;

    @Before
    public void setUp() throws Exception {
        json = tmp.newFile("configure.json");
        // The server is pointed at the file path, so later writes by serve change its answers
        // without a restart.
        GameServer.start(GameServer.DEFAULT_PORT, json.getPath());
    }

    @After
    public void tearDown() {
        // Stopping frees the default port for the next test's start.
        GameServer.stop();
    }

    /** The server's configure answer: the default JSON with the given keys changed. */
    void serve(Object... kv) throws Exception {
        // The default JSON is read fresh on each call, so keys changed by an earlier call do not
        // carry over.
        JSONObject o = new JSONObject(new String(Files.readAllBytes(Paths.get(GameServer.DEFAULT_JSON)), StandardCharsets.UTF_8));
        // Arguments are key, value pairs; for example serve("VersionCode", 2) changes one key. An
        // odd count throws ArrayIndexOutOfBoundsException.
        for (int k = 0; k < kv.length; k += 2) o.put((String) kv[k], kv[k + 1]);
        Files.write(json.toPath(), o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A new process launched from the launcher, run on until the configure answer has been acted on. */
    Activity launch(Object... kv) throws Exception {
        serve(kv);
        host = new Host();
        // Clearing the log first means the Configure_onNext search sees only this launch.
        ShadowLog.clear();
        Activity splash = host.launch();
        // Waits at most 200 × 50 ms = 10 s and does not fail if the line never appears; later
        // assertions catch that.
        for (int k = 0; k < 200 && !log().contains("Configure_onNext"); k++) host.run(50);
        return splash;
    }

    static String log() {
        return log("B4A");
    }

    static String log(String tag) {
        StringBuilder b = new StringBuilder();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(tag)) b.append(i.msg).append('\n');
        return b.toString();
    }

    /** The ad covers the splash; closing it leads through Activity_Pause's redirect to menu. */
    void adThenMenu(Activity splash) {
        host.runUntil(PlainAdActivity.class, 5000);
        // The ad covers the splash without finishing it; the splash only finishes once menu opens
        // after Close.
        assertFalse(splash.isFinishing());
        host.click("Close");
        host.runUntil(menu.class, 5000);
        assertTrue(splash.isFinishing());
    }

    /** No ad screen comes; the splash goes to menu. */
    void menuWithoutAd(Activity splash) {
        host.runUntil(menu.class, 5000);
        assertTrue(splash.isFinishing());
        // Checks the whole stack, so an ad screen underneath menu would also fail the test.
        for (Activity a : host.stack) assertFalse(a instanceof PlainAdActivity);
    }

    @Test
    public void forceUpdateDialogShowsSwitchedButtonsAndNotNowOpensMenu() throws Exception {
        // UpdateText "a##b" is shown as "a\nb". Bazaar "off" removes that button, which 483 checks
        // is absent from every shown label.
        Activity splash = launch("VersionCode", 2, "Bazaar", "off", "UpdateText", "a##b");
        host.run(1000);
        java.util.List<String> shown = Host.texts(splash);
        assertTrue(shown.contains("a\nb"));
        assertTrue(shown.containsAll(java.util.Arrays.asList("\u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0627 \u0644\u06cc\u0646\u06a9 \u0645\u0633\u062a\u0642\u06cc\u0645",
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc", "\u0641\u0639\u0644\u0627 \u0646\u0647")));
        assertFalse(shown.toString().contains("\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631"));
        // Back does not dismiss the force-update dialog, and the splash stays open.
        host.back();
        assertFalse(splash.isFinishing());
        assertTrue(Host.texts(splash).contains("a\nb"));
        host.click("\u0641\u0639\u0644\u0627 \u0646\u0647");
        host.runUntil(menu.class, 2000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void forceUpdateButtonsOpenBrowserOrMarketElseToast() throws Exception {
        // Each case is a button label, the expected data URI and the expected package, which is
        // null for the direct link.
        String[][] cases = {{"\u0644\u06cc\u0646\u06a9", "https://example.org/aghabozorg.apk", null},
                {"\u0628\u0627\u0632\u0627\u0631", "bazaar://details?id=com.torletor.aghabozorg", "com.farsitel.bazaar"},
                {"\u06af\u0648\u06af\u0644", "market://details?id=com.torletor.aghabozorg", "com.android.vending"}};
        for (String[] c : cases) {
            // Clicking any update button finishes the splash, so every case needs a fresh launch.
            // A new Host also leaves host.outside empty apart from this click.
            Activity splash = launch("VersionCode", 2);
            host.run(1000);
            host.click(c[0]);
            Intent i = host.outside.get(0);
            assertEquals(c[1], i.getDataString());
            assertEquals(c[2], i.getPackage());
            assertTrue(splash.isFinishing());
        }
        // With activity checking on and no handler registered, the market intents cannot start, so
        // the app falls back to a toast.
        shadowOf(app()).checkActivities(true); // no market app
        for (String market : new String[] {"\u0628\u0627\u0632\u0627\u0631", "\u06af\u0648\u06af\u0644"}) {
            Activity splash = launch("VersionCode", 2);
            host.run(1000);
            host.click(market);
            assertTrue(host.outside.isEmpty());
            // has is used instead of a visible search because the splash is finishing when the
            // toast label is checked.
            assertTrue(has(splash.getWindow().getDecorView(), "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"));
            assertTrue(splash.isFinishing());
        }
    }

    static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** The splash is gone as soon as it is clicked: its views, shown or not, hold the toast label. */
    static boolean has(View v, String text) {
        // Unlike LevelScreensTest.find, this ignores visibility and searches the whole subtree.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) if (has(((ViewGroup) v).getChildAt(k), text)) return true;
        return false;
    }

    @Test
    public void tapsellShowsInterstitialThenMenu() throws Exception {
        // Mapping the zone id to tapsell-zone lets the request fill; 537 maps it to unknown-zone
        // to make the request fail.
        ir.tapsell.plus.WaterfallRepository.getInstance().put("YOUR_TAPSELL_ZONE_ID", "TAPSELL:tapsell-zone");
        adThenMenu(launch("SplashFullAdMode", "tapsell"));
        // The log must show the request result, the open and the close, in that order.
        assertTrue(log(), log().matches("(?s).*Res:YOUR_TAPSELL_ZONE_ID.*Opn:YOUR_TAPSELL_ZONE_ID.*Cls:YOUR_TAPSELL_ZONE_ID.*"));
    }

    @Test
    public void tapsellRequestErrorOpensMenuByTimer() throws Exception {
        ir.tapsell.plus.WaterfallRepository.getInstance().put("YOUR_TAPSELL_ZONE_ID", "TAPSELL:unknown-zone");
        menuWithoutAd(launch("SplashFullAdMode", "tapsell"));
        // The error is logged, and the splash's own timer then opens menu without an ad.
        assertTrue(log(), log().contains("Err:YOUR_TAPSELL_ZONE_ID"));
    }

    @Test
    public void admobInterstitialShowsElseTimerOpensMenu() throws Exception {
        adThenMenu(launch("SplashFullAdMode", "admob"));
        // An unknown unit id gets no ad, so the timer path to menu is taken.
        menuWithoutAd(launch("SplashFullAdMode", "admob", "AdmobInterstitialId", "unknown-unit"));
    }

    @Test
    public void adiveryInterstitialShowsAfterItsWaitThenMenu() throws Exception {
        Activity splash = launch("SplashFullAdMode", "adiveryadmob");
        // The adiveryadmob mode only shows its interstitial after a wait, covered by the 12 s run.
        host.run(12000);
        adThenMenu(splash);
    }

    @Test
    public void adiveryAppOpenShowsWhenLoadedThenMenu() throws Exception {
        // not loaded yet: prepared again, the first load ends the wait for on_app_open_ad_loaded and shows
        adThenMenu(launch("SplashFullAdMode", "adivery"));
        assertTrue(log(), log().matches("(?s).*openad shown.*Interstitial closed.*"));
        // On the first launch the ad is not loaded yet; it is prepared again, and the load event
        // is logged twice.
        assertEquals(2, log("Adivery").split("on_app_open_ad_loaded").length - 1);
        // the splash again in the same process: the second ad is loaded and shows at once
        ShadowLog.clear();
        // Starting main again in the same process finds the second ad already loaded, so it shows
        // without another wait.
        adThenMenu(host.start(main.class));
        assertEquals(1, log("Adivery").split("on_app_open_ad_loaded").length - 1);
        assertTrue(log(), log().matches("(?s).*openad shown.*Interstitial closed.*"));
    }

    @Test
    public void adsOffPersonalRemoveAdsOrAdOffVersionGoStraightToMenu() throws Exception {
        menuWithoutAd(launch("SplashFullAdMode", "off"));
        menuWithoutAd(launch("SplashFullAdMode", "personal"));
        // The RemoveAds file only needs to exist; its content is empty.
        File.WriteString(File.getDirInternal(), "RemoveAds", "");
        menuWithoutAd(launch("SplashFullAdMode", "admob"));
        File.Delete(File.getDirInternal(), "RemoveAds");
        // AdOffInVersion "1.0" turns ads off for that version even in admob mode.
        menuWithoutAd(launch("SplashFullAdMode", "admob", "AdOffInVersion", "1.0"));
        // No LogText file was written in this test, so no log post is made.
        assertFalse(log().contains("LogRequest"));
    }

    @Test
    public void pendingLogTextIsPostedAndDeletedBeforeTheAd() throws Exception {
        // getFilesDir is the same directory that File.getDirInternal checks at 585.
        Files.write(new java.io.File(app().getFilesDir(), "LogText").toPath(), "crash here".getBytes(StandardCharsets.UTF_8));
        Activity splash = launch("SplashFullAdMode", "admob");
        host.runUntil(PlainAdActivity.class, 5000);
        // The pending text is posted URL-encoded as the msg field and then deleted. The log shows
        // the post finishing before the admob ad starts.
        assertEquals("msg=crash%20here", GameServer.lastLog());
        assertFalse(File.Exists(File.getDirInternal(), "LogText"));
        assertTrue(log(), log().matches("(?s).*LogRequest.*log_onNext.*admob.*"));
    }
}
