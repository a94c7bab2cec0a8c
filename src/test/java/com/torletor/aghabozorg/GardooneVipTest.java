/*
 * Drives the gardoonevip activity through Host, opened from menu with a chosen ticket count and,
 * optionally, with the store app's package installed. Helpers touch the wheel relative to its
 * centre, spin it and wait for the spin to end, tap a view by its text, and open the store after
 * the last ticket is used. Results are read from the statics of gamedata and gardoonevip, and from
 * the views through mostCurrent.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.telvirix.inappbilling.Purchase;
import com.telvirix.inappbilling.util.IabHelper;
import ir.telvirix.snowfall.views.XFallView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The VIP wheel (gardoonevip) opened from menu: spin, prize, again, store and purchases through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GardooneVipTest {
    /**
     * Expected screen texts, matched as substrings of shown TextViews; TICKETS is followed by the
     * count in the digits that fa produces.
     */
    static final String TICKETS = "\u0628\u0644\u06cc\u0637 \u0647\u0627\u06cc \u0645\u0646 : ", AGAIN = "\u062f\u0648\u0628\u0627\u0631\u0647",
            NO_TICKETS = "\u0628\u0644\u06cc\u0637 \u0646\u062f\u0627\u0631\u06cc", BUY = "\u062e\u0631\u06cc\u062f \u0628\u0644\u06cc\u0637",
            TOMAN = " \u062a\u0648\u0645\u0627\u0646", OK = "\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a",
            FAIL = "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642",
            UNSUPPORTED = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f";
    /**
     * Prize for each 45-degree slot, indexed by (rot - 7560) / 45: for rot 7650 the index is 2 and
     * the prize is 600.
     */
    static final int[] PRIZES = {550, 450, 600, 350, 500, 400, 2000, 300};
    Host host;
    Activity vip;

    @Before
    public void setUp() {
        host = new Host();
    }

    /**
     * Shifts each ASCII digit to code point 0x6F0 plus its value, so 3 becomes U+06F3, and keeps
     * every other character, including commas.
     */
    static String fa(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(Character.isDigit(c) ? (char) (0x6f0 + c - '0') : c);
        return b.toString();
    }

    static int luck() throws Exception {
        return gamedata._getmyvipluck(null);
    }

    /**
     * Installing a package with the store app's name makes billing find a supported market.
     * runUntil fails if gardoonevip is not on top within 1000 ms.
     */
    void open(int tickets, boolean bazaar) throws Exception {
        if (bazaar) {
            PackageInfo p = new PackageInfo();
            p.packageName = "com.farsitel.bazaar";
            shadowOf(host.context().getPackageManager()).installPackage(p);
        }
        host.start(menu.class);
        gamedata._setmyvipluck(null, tickets);
        host.click("\u06af\u0631\u062f\u0648\u0646\u0647 \u0634\u0627\u0646\u0633");
        vip = host.runUntil(gardoonevip.class, 1000);
    }

    void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Touches PanAll at (dx, dy) from the wheel's centre. */
    void touchWheel(int action, float dx, float dy) {
        // Coordinates come from the rotating panel's bounds but are sent to PanAll, the panel that
        // receives the touches.
        anywheresoftware.b4a.objects.PanelWrapper w = gardoonevip.mostCurrent._panrotat;
        touch(gardoonevip.mostCurrent._panall.getObject(), action, w.getLeft() + w.getWidth() / 2f + dx, w.getTop() + w.getHeight() / 2f + dy);
    }

    /** Drags the wheel from its middle to 90 degrees and lets it turn to its end. */
    void spin() {
        // r is half the wheel's width, so the drag runs from the centre to the rim; 5300 ms covers
        // the turn and its end.
        float r = gardoonevip.mostCurrent._panrotat.getWidth() / 2f;
        touchWheel(MotionEvent.ACTION_DOWN, 0, 0);
        touchWheel(MotionEvent.ACTION_MOVE, r * 0.6f, 0);
        touchWheel(MotionEvent.ACTION_UP, r, 0);
        host.run(5300);
    }

    /** Taps the clickable view that holds the given text. */
    void tap(String text) {
        View v = Host.find(vip.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + Host.texts(vip));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        host.run(700);
    }

    boolean showsText(String part) {
        for (String t : Host.texts(vip)) if (t.contains(part)) return true;
        return false;
    }

    /** Scrolls the store list to its last row, the gold pack. */
    void scrollStore() {
        // The store holder's tag holds its body, whose first child is the list; position 6 is the
        // seventh row, after the six packs the store test checks.
        android.view.ViewGroup body = (android.view.ViewGroup) gardoonevip.mostCurrent._gardoonestoreholder.getObject().getTag();
        ((androidx.recyclerview.widget.RecyclerView) body.getChildAt(0)).scrollToPosition(6);
        host.run(100);
    }

    void openStore() throws Exception {
        // Needs exactly one ticket: the spin uses it, so the screen after AGAIN offers BUY instead
        // of closing.
        spin();
        tap(AGAIN);
        tap(BUY);
    }

    @Test
    public void openShowsTicketsWheelAndSetsUpBilling() throws Exception {
        open(3, true);
        assertTrue(Host.texts(vip).contains(TICKETS + "\u06f3"));
        for (View v : new View[] {gardoonevip.mostCurrent._activity.getObject(), gardoonevip.mostCurrent._panrotat.getObject(), gardoonevip.mostCurrent._pointluky.getObject()})
            assertTrue(v.isShown() && v.getBackground() instanceof BitmapDrawable);
        assertTrue(gardoonevip._marketsupported);
    }

    @Test
    public void spinAddsThePrizeOfTheEndAngleAndUsesATicket() throws Exception {
        open(2, false);
        int coin = gamedata._getcoin(null);
        spin();
        // rot lies within one turn past 21 full turns (21 × 360 = 7560), so the slot index runs
        // from 0 to 7.
        int rot = gardoonevip._rot, prize = PRIZES[(rot - 7560) / 45];
        assertTrue(rot >= 7560 && rot < 7920);
        assertEquals(rot, gardoonevip.mostCurrent._panrotat.getObject().getRotation(), 0.01);
        assertEquals(coin + prize, gamedata._getcoin(null));
        assertEquals(1, luck());
        assertTrue(showsText("+" + fa("" + prize)) && showsText(TICKETS + "\u06f1"));
        // The message panel's second child is an XFallView, shown together with the prize.
        View snow = gardoonevip.mostCurrent._panmessage.getObject().getChildAt(1);
        assertTrue(snow instanceof XFallView && snow.isShown());
    }

    @Test
    public void theWheelTurnsAboutItsOwnCentreAndASmallDragDoesNotSpin() throws Exception {
        open(1, false);
        View wheel = gardoonevip.mostCurrent._panrotat.getObject();
        // A finger 50 above the centre that moves to 50 right of it sweeps a quarter turn, so the
        // wheel rotates 90 degrees; moving on to 50 below makes 180.
        touchWheel(MotionEvent.ACTION_DOWN, 0, -50);
        touchWheel(MotionEvent.ACTION_MOVE, 50, 0);
        assertEquals(90, wheel.getRotation(), 0.01);
        touchWheel(MotionEvent.ACTION_MOVE, 0, 50);
        assertEquals(180, wheel.getRotation(), 0.01);
        // Releasing close to where the drag began starts no spin, so the one ticket stays unused.
        touchWheel(MotionEvent.ACTION_UP, 10, -50);
        host.run(5300);
        assertEquals(1, luck());
    }

    @Test
    public void againClosesWithTicketsLeftElseShowsNoTickets() throws Exception {
        open(2, false);
        spin();
        tap(AGAIN);
        // With a ticket still left, AGAIN only hides the message panel.
        assertFalse(gardoonevip.mostCurrent._panmessage.getVisible());
        spin();
        tap(AGAIN);
        assertEquals(0, luck());
        assertTrue(showsText(NO_TICKETS) && showsText(BUY));
    }

    @Test
    public void storeShowsPacksAndAnUnpaidAnswerChangesNothing() throws Exception {
        open(1, true);
        openStore();
        for (String p : new String[] {"1,000", "2,500", "4,500", "8,000", "14,000", "25,000"}) assertTrue(p, showsText(fa(p) + TOMAN));
        gardoonevip.mostCurrent._purchese.setDebugLogging(true);
        int coin = gamedata._getcoin(null);
        tap(fa("4,500"));
        assertTrue(showsText(FAIL));
        // 4,500 is the third price listed, matching GardoonePack3 in the first IabHelper log line.
        assertTrue(ShadowLog.getLogsForTag("IabHelper").get(0).msg.contains("GardoonePack3"));
        assertEquals(0, luck());
        assertEquals(coin, gamedata._getcoin(null));
        scrollStore();
        assertTrue(showsText(fa("30,000") + TOMAN));
    }

    @Test
    public void paidPacksAddTicketsAndTheGoldPackRemovesAds() throws Exception {
        open(1, true);
        openStore();
        gardoonevip.mostCurrent._purchese.setDebugLogging(true);
        IabHelper.answerNextPurchaseForTest(new Purchase("GardoonePack6", "GardoonePack6"));
        tap(fa("25,000"));
        // The spin used the only ticket, so all 48 come from the pack.
        assertEquals(48, luck());
        assertTrue(ShadowLog.getLogsForTag("IabHelper").get(1).msg.contains("consume Purchase(GardoonePack6"));
        assertTrue(showsText(OK));
        int coin = gamedata._getcoin(null);
        IabHelper.answerNextPurchaseForTest(new Purchase("goldpack", "goldpack"));
        scrollStore();
        tap(fa("30,000"));
        // The gold pack adds 24 tickets (48 to 72), 20000 coins and ad removal.
        assertEquals(72, luck());
        assertEquals(coin + 20000, gamedata._getcoin(null));
        assertTrue(gamedata._getremoveads(null));
    }

    @Test
    public void withoutTheStoreAppAPackIsNotSupported() throws Exception {
        open(1, false);
        openStore();
        tap(fa("1,000"));
        // Without the store app's package, a pack tap reports UNSUPPORTED and grants no tickets.
        assertTrue(showsText(UNSUPPORTED));
        assertEquals(0, luck());
    }

    @Test
    public void backHidesTheStoreElseFinishes() throws Exception {
        open(1, false);
        openStore();
        host.back();
        // The first Back only hides the store; the second finishes the activity, which leaves menu
        // on top.
        assertFalse(gardoonevip.mostCurrent._gardoonestoreholder.getVisible());
        assertFalse(vip.isFinishing());
        host.back();
        assertTrue(host.top() instanceof menu);
    }
}
