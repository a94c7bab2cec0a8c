/*
 * Drives the level screens through the Robolectric host as a player would. setUp waits for the
 * menu, open taps a numbered menu button, and tap clicks a view and then advances the clock so the
 * app's delayed work runs. Before a screen opens, tests set progress by writing files (write) and
 * by adding rows to the final2 database (sql). They read the chapter list, box grid and status
 * icons back by searching the view tree (find, row, byImage) and by reading public fields (field).
 * Expected labels are built with fa and chapter so they match the rendered text exactly.
 */
package com.torletor.aghabozorg;

import static org.junit.Assert.*;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.objects.streams.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level screens and the games they start, from the menu as the game runs them. */
@RunWith(RobolectricTestRunner.class)
public class LevelScreensTest {
    /**
     * Compared by exact string equality, so the trailing spaces in FASL, LEVEL and FASL_TOAST
     * matter: chapter and fa-based labels are appended straight after them.
     */
    static final String FASL = "\u0641\u0635\u0644 ", LEVEL = "\u0645\u0631\u062d\u0644\u0647 ", LOCKED = "\u0642\u0641\u0644\u0647",
            DONE = "\u062a\u0645\u0627\u0645", WIN = "\u067e\u0627\u06cc\u0627\u0646 \u0645\u0631\u062d\u0644\u0647",
            FASL_TOAST = "\u0627\u06cc\u0646 \u0641\u0635\u0644 \u0642\u0641\u0644\u0647 ",
            BOX_TOAST = "\u0647\u0646\u0648\u0632 \u0642\u0641\u0644 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0631\u0648 \u0628\u0627\u0632 \u0646\u06a9\u0631\u062f\u06cc";
    /**
     * A fresh host is created for each test in setUp, so no activities or clock state carry over
     * between tests.
     */
    Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        // no network: the splash goes on to the menu after 4 s, with no configure request
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) host.context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.launch();
        // Waiting up to 10 s leaves room past the 4 s splash delay, and every test begins on the
        // menu.
        host.runUntil(menu.class, 10000);
    }

    @Test
    public void level1ChaptersGridAndGame1() throws Exception {
        chaptersGridAndGame(1, level1.class, game1.class, "gameone", "One");
    }

    @Test
    public void level2ChaptersGridAndGame2() throws Exception {
        chaptersGridAndGame(2, level2.class, game2.class, "gametwo", "Two");
    }

    /** Chapter list, locked chapter, grid of boxes (paged: 16 extra db rows give chapter 1 more than 20), locked box, Back, game start. */
    void chaptersGridAndGame(int n, Class<?> screen, Class<?> game, String table, String k) throws Exception {
        // Copies every row with Level up to 16 into chapter 1 at Level + 100. This gives chapter 1
        // enough boxes for a second grid page, which is checked at 72.
        sql("INSERT INTO " + table + " (Fasl, Level) SELECT 1, Level + 100 FROM " + table + " WHERE Level <= 16");
        // Unlocked 3 with Played 2 makes level 3 the current level, levels 1 and 2 played, and
        // level 4 onward locked.
        write("Unlocked", k, 3);
        write("Played", k, 2);
        Activity a = open(n, screen);
        // Each entry is '#'-separated. Field 0 is the chapter number, field 2 is the count shown
        // after the slash, and fields 3 and 1 form the range label built by chapter.
        List<String> data = File.ReadList(File.getDirInternal(), "Game" + k + "LevelData").getObject();
        List<String> texts = Host.texts(a);
        for (int i = 0; i < data.size(); i++) {
            int at = texts.indexOf(chapter(data.get(i)));
            assertTrue(data.get(i), at >= 0);
            // The status label follows the chapter text in view order, hence at + 1. Only the
            // first chapter shows progress, e.g. fa(3)/fa(count); every later chapter shows
            // LOCKED.
            assertEquals(i == 0 ? fa(3) + "/" + fa(Integer.parseInt(data.get(i).split("#")[2])) : LOCKED, texts.get(at + 1));
        }
        // Tapping the second chapter, which is locked, only raises FASL_TOAST and opens no grid.
        tap(row(a, chapter(data.get(1))));
        assertTrue(Host.texts(a).contains(FASL_TOAST));
        tap(row(a, chapter(data.get(0))));
        View grid = field(a, "_levelholder");
        assertTrue(grid.isShown());
        Object[] boxes = field(a, "_bitmapbox");
        // assertSame needs each box to reuse one of the three shared bitmaps. Levels below 3 use
        // boxes[2], level 3 uses boxes[0] and later levels use boxes[1]; for example level 2 → 2,
        // level 3 → 0, level 5 → 1.
        for (int level = 1; level <= Integer.parseInt(data.get(0).split("#")[2]); level++)
            assertSame(((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) boxes[level < 3 ? 2 : level == 3 ? 0 : 1]).getObject(),
                    ((BitmapDrawable) find(grid, fa(level)).getBackground()).getBitmap());
        // Three parents up from a box's text view is the paging RecyclerView. Two pages exist only
        // because of the rows added at 52.
        assertEquals(2, ((RecyclerView) ((ViewGroup) find(grid, fa(1)).getParent().getParent()).getParent()).getAdapter().getItemCount());
        assertTrue(((View) field(a, "_sc")).isShown());
        // Level 4 is above Unlocked, so the tap only shows BOX_TOAST and no game starts.
        tap(find(grid, fa(4)));
        assertTrue(Host.texts(a).contains(BOX_TOAST));
        // Back first closes the grid while staying on the level screen; the same activity is
        // reused at 78.
        host.back();
        assertFalse(grid.isShown());
        tap(row(a, chapter(data.get(0))));
        // _levelholder is read again rather than reusing grid, so the lookup works on whatever
        // holder the reopened grid uses.
        tap(find(field(a, "_levelholder"), fa(3)));
        assertTrue(game.isInstance(host.top()));
        // The chosen level is handed to the game through the LevelGame file as plain ASCII text.
        assertEquals("3", File.ReadString(File.getDirInternal(), "LevelGame" + k));
        assertTrue(Host.texts(host.top()).contains(LEVEL + fa(3)));
        // Leaving the game without winning returns to the same level screen. Unlocked stays at 3
        // and no IsWin file is written.
        host.back();
        assertSame(a, host.top());
        assertEquals("3", File.ReadString(File.getDirInternal(), "Unlocked" + "Game" + k));
        assertFalse(File.Exists(File.getDirInternal(), "Game" + k + "IsWin"));
        // A second Back leaves the level screen for the menu.
        host.back();
        assertTrue(host.top() instanceof menu);
    }

    /** A page holder that showed the partial last page (45 levels: 20, 20, 5) shows all boxes of a full page again. */
    @Test
    public void boxesHiddenOnThePartialLastPageShowAgainOnAFullPage() throws Exception {
        for (String k : new String[] {"One", "Two"}) {
            String table = k.equals("One") ? "gameone" : "gametwo";
            // Replaces chapter 1 with exactly 45 levels via a recursive CTE, so the pages hold 20,
            // 20 and 5 boxes.
            sql("DELETE FROM " + table + " WHERE Fasl = 1");
            sql("INSERT INTO " + table + " (Fasl, Level) WITH RECURSIVE n(x) AS (SELECT 1 UNION ALL SELECT x + 1 FROM n WHERE x < 45) SELECT 1, x FROM n");
            write("Unlocked", k, 1);
            Activity a = open(k.equals("One") ? 1 : 2, k.equals("One") ? level1.class : level2.class);
            // The row label comes from the LevelData file's first entry, not from the rewritten
            // table.
            tap(row(a, chapter(File.ReadList(File.getDirInternal(), "Game" + k + "LevelData").getObject().get(0).toString())));
            RecyclerView pager = (RecyclerView) ((ViewGroup) find(field(a, "_levelholder"), fa(1)).getParent().getParent()).getParent();
            pager.setItemViewCacheSize(0); // every page that leaves the screen goes back to the pool
            // Scrolling from the last page back to the first lets the holder that showed the 5-box
            // page be reused for page 0.
            for (int page : new int[] {2, 1, 0}) {
                pager.scrollToPosition(page);
                host.run(100);
            }
            // find skips hidden views, so any box left hidden from the partial page returns null
            // here.
            for (int level = 1; level <= 20; level++) assertNotNull(k + " " + level, find(field(a, "_levelholder"), fa(level)));
            // The two Backs close the grid and then the screen, so the next loop pass opens its
            // screen from the menu.
            host.back();
            host.back();
        }
    }

    @Test
    public void level3ListAndGame3() throws Exception {
        write("Unlocked", "Three", 3);
        write("Played", "Three", 2);
        Activity a = open(3, level3.class);
        RecyclerView list = field(a, "_recycler");
        // level3 rows label levels with ASCII digits after LEVEL, unlike the fa digits on the
        // boxes and in the game.
        assertNotNull(row(a, LEVEL + "3")); // the list is scrolled to the current level
        // Scrolling to the top and running the clock binds the rows for levels 1 to 4 before their
        // icons are read.
        list.scrollToPosition(0);
        host.run(100);
        assertEquals(8, list.getAdapter().getItemCount());
        // Played levels 1 and 2 share one icon, current level 3 has another and locked level 4 a
        // third. The glyph strings are compared as they stand.
        assertEquals("\ue5ca", status(a, 1));
        assertEquals("\ue5ca", status(a, 2));
        assertEquals("\ue037", status(a, 3));
        assertEquals("\ue899", status(a, 4));
        tap(row(a, LEVEL + "4"));
        assertTrue(Host.texts(a).contains(BOX_TOAST));
        assertSame(a, host.top());
        // A level that has already been played can be replayed; it opens game3 with that level
        // stored in LevelGameThree.
        tap(row(a, LEVEL + "2"));
        assertTrue(host.top() instanceof game3);
        assertEquals("2", File.ReadString(File.getDirInternal(), "LevelGameThree"));
        assertTrue(Host.texts(host.top()).contains(LEVEL + fa(2)));
    }

    @Test
    public void winningTheCurrentLevelUnlocksTheNextAndClosesTheChapter() throws Exception {
        for (String k : new String[] {"One", "Two"}) {
            int n = k.equals("One") ? 1 : 2;
            Class<?> screen = n == 1 ? level1.class : level2.class;
            // The LevelData file already exists here, after the launch in setUp, so it is read
            // before the screen opens.
            List<String> data = File.ReadList(File.getDirInternal(), "Game" + k + "LevelData").getObject();
            // Field 1 of the second entry is that chapter's last level. Making it current means
            // winning it finishes the chapter.
            int last = Integer.parseInt(data.get(1).split("#")[1]);
            write("Unlocked", k, last);
            write("Played", k, last - 1);
            Activity a = open(n, screen);
            tap(row(a, chapter(data.get(1))));
            tap(find(field(a, "_levelholder"), fa(last)));
            // WIN is a label in the running game, and clicking it returns to the level screen at
            // 149.
            host.click(WIN);
            assertSame(a, host.top());
            String dir = File.getDirInternal();
            // After the win, IsWin and EndFasl read "false", EndFaslPosition holds the closed
            // chapter's list position, and Played catches up to last.
            assertEquals("false", File.ReadString(dir, "Game" + k + "IsWin"));
            assertEquals("false", File.ReadString(dir, "Game" + k + "EndFasl"));
            assertEquals("1", File.ReadString(dir, "Game" + k + "EndFaslPosition"));
            assertEquals(String.valueOf(last), File.ReadString(dir, "PlayedGame" + k));
            // scrolled to the closed chapter's row, on whose sun the burst is started
            assertNotNull(((RecyclerView) field(a, "_recycler")).findViewHolderForLayoutPosition(1));
            List<String> texts = Host.texts(a);
            // The closed chapter now shows DONE, and the next chapter shows progress starting at
            // fa(1).
            assertEquals(DONE, texts.get(texts.indexOf(chapter(data.get(1))) + 1));
            assertEquals(fa(1) + "/" + fa(Integer.parseInt(data.get(2).split("#")[2])), texts.get(texts.indexOf(chapter(data.get(2))) + 1));
            tap(row(a, chapter(data.get(2))));
            Object[] boxes = field(a, "_bitmapbox");
            // The level after last, the first one in the next chapter, now uses the current-level
            // bitmap boxes[0].
            assertSame(((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) boxes[0]).getObject(),
                    ((BitmapDrawable) find(field(a, "_levelholder"), fa(last + 1)).getBackground()).getBitmap());
            host.back();
            host.back();
        }
        // Starting from level3's default progress, winning level 1 moves UnlockedGameThree to 2.
        // The icons then show level 1 as played and level 2 as current.
        Activity a = open(3, level3.class);
        tap(row(a, LEVEL + "1"));
        host.click(WIN);
        assertEquals("false", File.ReadString(File.getDirInternal(), "GameThreeIsWin"));
        assertEquals("2", File.ReadString(File.getDirInternal(), "UnlockedGameThree"));
        assertEquals("\ue5ca", status(a, 1));
        assertEquals("\ue037", status(a, 2));
    }

    @Test
    public void settingsPanelTogglesMusicAndSound() throws Exception {
        Activity a = open(1, level1.class);
        // Opening a level screen has the starter's player playing music.
        assertTrue(starter._mp.IsPlaying());
        tap(byImage(a.getWindow().getDecorView(), "set.png"));
        View panel = field(a, "_panelmenu");
        // The music button's image flips between MusicBtn1 and MusicBtn2. Each tap changes
        // playback and the stored setting together.
        tap(byImage(panel, "MusicBtn1.png"));
        assertFalse(starter._mp.IsPlaying());
        assertEquals("off", gamedata._getmusic(null));
        tap(byImage(panel, "MusicBtn2.png"));
        assertTrue(starter._mp.IsPlaying());
        assertEquals("on", gamedata._getmusic(null));
        // The sound toggle swaps its own image, so soundoff.png is found on the panel afterwards.
        tap(byImage(panel, "soundon.png"));
        assertEquals("off", gamedata._getsound(null));
        assertNotNull(byImage(panel, "soundoff.png"));
        // The first Back only closes the settings panel, and music keeps playing.
        host.back();
        assertTrue(starter._mp.IsPlaying());
        host.back();
        host.run(300); // mainmusic runs 250 ms later
        assertFalse(starter._mp.IsPlaying());
    }

    static String fa(int n) {
        StringBuilder b = new StringBuilder();
        // Each ASCII digit is shifted into the block starting at 0x6f0. For example, fa(12) gives
        // the two chars 0x6f1 then 0x6f2.
        for (char c : String.valueOf(n).toCharArray()) b.append((char) (c - '0' + 0x6f0));
        return b.toString();
    }

    static String chapter(String entry) {
        String[] d = entry.split("#");
        // Only the chapter number goes through fa; fields 3 and 1 are inserted raw. For example,
        // fields 2, 40, 20, 21 give FASL + fa(2), a newline, then LEVEL + "(21 … 40 )".
        return FASL + fa(Integer.parseInt(d[0])) + "\n" + LEVEL + "(" + d[3] + " \u062a\u0627 " + d[1] + " )";
    }

    static void write(String what, String k, int v) throws Exception {
        // The file name is what + "Game" + k, so write("Unlocked", "One", 3) puts "3" in
        // UnlockedGameOne.
        File.WriteString(File.getDirInternal(), what + "Game" + k, String.valueOf(v));
    }

    static void sql(String s) {
        // Flags 0 open the database read-write. Closing it after each statement leaves the change
        // for the app's next query.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(File.getDirInternal() + "/final2", null, 0);
        db.execSQL(s);
        db.close();
    }

    Activity open(int n, Class<?> screen) {
        // The menu button label ends in fa(n). After the screen starts, 300 ms more lets its
        // delayed layout finish.
        host.click("\u0628\u0627\u0632\u06cc " + fa(n));
        Activity a = host.runUntil(screen, 3000);
        host.run(300);
        return a;
    }

    void tap(View v) {
        // The 700 ms run lets timers, toasts and newly started activities settle before the caller
        // asserts.
        v.performClick();
        host.run(700);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Activity a, String name) throws Exception {
        Object o = a.getClass().getField(name).get(a);
        // Public fields only. B4A wrappers are unwrapped to the view or array inside, and the
        // unchecked cast fails at the caller if T is wrong.
        return o instanceof anywheresoftware.b4a.ObjectWrapper ? (T) ((anywheresoftware.b4a.ObjectWrapper<?>) o).getObject() : (T) o;
    }

    /** The list item (child of the RecyclerView) holding the text. */
    static View row(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The status icon of a level3 row. */
    static String status(Activity a, int level) {
        // The icon is the first child of the row's second child.
        return ((TextView) ((ViewGroup) ((ViewGroup) row(a, LEVEL + level)).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /** The shown text view with exactly this text. */
    static View find(View v, String text) {
        // Depth-first in child order; a hidden view's whole subtree is skipped, so only visible
        // text matches.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = find(((ViewGroup) v).getChildAt(k), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The shown view whose background is the asset image. */
    static View byImage(View v, String asset) throws Exception {
        if (!v.isShown()) return null;
        if (v.getBackground() instanceof BitmapDrawable) {
            // The asset is decoded afresh and compared pixel by pixel with sameAs, because the
            // view's bitmap is a different object.
            Bitmap b = BitmapFactory.decodeStream(v.getContext().getAssets().open(asset));
            if (b.sameAs(((BitmapDrawable) v.getBackground()).getBitmap())) return v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = byImage(((ViewGroup) v).getChildAt(k), asset);
            if (f != null) return f;
        }
        return null;
    }
}
