/*
 * Checks Amir_OverScrollDecor on a RecyclerView set up by Amir_OverScroll. A finger drag past the
 * top of a vertical list moves the decor from idle into its drag state and reports updates with a
 * positive offset. After release, the decor bounces back to idle. Each change is raised into this
 * class's own subs through a BA under the event name Bounce. The test also checks the view and
 * orientation getters: 0 for vertical, 1 for horizontal, and -1 for a decor built around a proxy
 * IOverScrollDecor.
 */
package com.sylavio.rvplugin.overscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import me.everything.android.ui.overscroll.IOverScrollDecor;

@RunWith(RobolectricTestRunner.class)
public class Amir_OverScrollDecorTest {
    /**
     * Static because the subs that fill it are static; only one test uses it, so it is never
     * cleared.
     */
    static final List<String> events = new ArrayList<>();

    static void _bounce_onoverscrollstatechange(Amir_OverScrollDecor d, int oldState, int newState) { events.add(oldState + ">" + newState); }

    static void _bounce_onoverscrollupdate(Amir_OverScrollDecor d, int state, float offset) { events.add("update " + state + " " + (offset > 0)); }

    /**
     * Adds the list to the activity at 300x600; the caller then idles the looper so the list is
     * laid out before touches arrive.
     */
    private static RecyclerView list(Activity a, int orientation) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a, orientation, false));
        a.addContentView(rv, new ViewGroup.LayoutParams(300, 600));
        return rv;
    }

    /**
     * When fromY and y differ, the event holds two samples, the first kept as history through
     * addBatch, so a single move event carries the whole movement.
     */
    private static MotionEvent touch(int action, float fromY, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, 50, fromY, 0);
        if (fromY != y) e.addBatch(t + 10, 50, y, 1, 1, 0);
        return e;
    }

    @Test
    public void dragPastTheTopRaisesStateAndUpdateEventsIntoTheSubs() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = list(a, RecyclerView.VERTICAL);
        shadowOf(Looper.getMainLooper()).idle();
        Amir_OverScrollDecor decor = new Amir_OverScroll().SetUpRVOverScroll(rv, 0);
        BA ba = new BA(a, null, null, "", "test");
        ba.loadHtSubs(Amir_OverScrollDecorTest.class);
        decor.SetOverScrollListener(ba, "Bounce");

        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 160));
        // Each move starts where the last one ended, 100 to 160 then 160 to 220: 120 pixels
        // downward in all.
        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 160, 220));
        assertEquals(decor.STATE_DRAG_START_SIDE, decor.getCurrentState());
        rv.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 220, 220));
        // Two seconds of looper time lets the bounce-back animation finish before the final state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(decor.STATE_IDLE, decor.getCurrentState());
        assertEquals("0>1", events.get(0));
        assertTrue(events.contains("update 1 true"));
        assertTrue(events.contains("1>3"));
        // The events go 0 to 1 on drag start, 1 to 3 on release, and end with 3 to 0 back at idle.
        assertEquals("3>0", events.get(events.size() - 1));
        assertEquals(rv, decor.getView());
        assertEquals(0, decor.getOrientation());
        assertEquals(1, new Amir_OverScroll().SetUpRVOverScroll(list(a, RecyclerView.HORIZONTAL), 1).getOrientation());
        IOverScrollDecor other = (IOverScrollDecor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IOverScrollDecor.class}, (p, m, args) -> null);
        assertEquals(-1, new Amir_OverScrollDecor().Initialize(other).getOrientation());
    }
}
