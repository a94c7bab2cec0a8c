/*
 * Tests that the snowfall view animates only between startFall and stopFall. drawn records the
 * matrix of each bitmap draw through a Canvas subclass, so flake positions are compared as text
 * rather than pixels. frames moves the main looper clock on so that posted frame steps run.
 */
package ir.telvirix.snowfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class SnowfallWrapperTest {
    /** Where each flake bitmap is drawn, as the matrices it is drawn with. */
    private static String drawn(View v) {
        StringBuilder sb = new StringBuilder();
        v.draw(new Canvas() {
            // Only this drawBitmap overload is recorded; draws through other overloads leave no
            // trace in the result.
            @Override public void drawBitmap(Bitmap b, Matrix m, Paint p) { sb.append(m.toShortString()); }
        });
        return sb.toString();
    }

    private static void frames(int ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    @Test
    public void flakesMoveAfterStartFallAndStandStillAfterStopFall() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        wrapper snow = new wrapper();
        snow.Initialize(new BA(a, null, null, "", "test"));
        a.setContentView(snow.getObject(), new ViewGroup.LayoutParams(400, 800));
        snow.setViewsCount(5);
        snow.setMinSpeed(100);
        snow.setMaxSpeed(250);
        snow.setAddViewBitmapList(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        snow.startFall();
        frames(100);
        String first = drawn(snow.getObject());
        frames(100);
        String later = drawn(snow.getObject());
        // A non-empty result shows at least one flake was drawn, and differing results after 100
        // ms more show the flakes moved.
        assertNotEquals("", first);
        assertNotEquals(first, later);

        snow.stopFall();
        String stopped = drawn(snow.getObject());
        // 200 ms of frames after stopFall must leave every recorded matrix as it was.
        frames(200);
        assertEquals(stopped, drawn(snow.getObject()));
    }
}
