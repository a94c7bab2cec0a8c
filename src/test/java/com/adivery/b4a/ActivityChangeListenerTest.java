/*
 * Checks under Robolectric that an ActivityChangeListener registered on the application passes
 * each resumed activity's simple class name to its callback, in resume order, and keeps the most
 * recent one in its static activity field.
 */
package com.adivery.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityChangeListenerTest {
    public static class First extends Activity {}
    public static class Second extends Activity {}

    @Test
    public void reportsEachResumedActivityByName() {
        List<String> seen = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new ActivityChangeListener(seen::add));
        Robolectric.buildActivity(First.class).setup();
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertEquals(List.of("First", "Second"), seen);
        // The static field holds Second because Second was set up last.
        assertSame(second, ActivityChangeListener.activity);
    }
}
