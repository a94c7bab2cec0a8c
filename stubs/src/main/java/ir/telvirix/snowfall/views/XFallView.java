// Replacement of ir.telvirix.snowfall.views.XFallView (snowfall view under the JK_Fall wrapper), written for this project from its callers.
package ir.telvirix.snowfall.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Bitmaps falling from the top of the view, frame by frame: speeds in px per second, alpha 0..255, scale of the
 * bitmap, wind as sideways px per px of fall; each flake spins unless rotation is off. A flake that leaves the
 * bottom starts again above the top.
 */
public class XFallView extends View {
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private final ArrayList<float[]> flakes = new ArrayList<>(); // x, y, speed, scale, angle, spin, alpha, bitmap
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random rnd = new Random();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int count = 20, minSpeed = 50, maxSpeed = 150, minAlpha = 255, maxAlpha = 255;
    private float wind, minScale = 1, maxScale = 1;
    private boolean rotateOff;
    private long last;
    private final Runnable frame = new Runnable() {
        @Override public void run() {
            long now = SystemClock.uptimeMillis();
            step((now - last) / 1000f);
            last = now;
            invalidate();
            handler.postDelayed(this, 16);
        }
    };

    public XFallView(Context context) { super(context); }

    public void startFall() {
        handler.removeCallbacks(frame);
        last = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    public void stopFall() { handler.removeCallbacks(frame); }

    private float between(float a, float b) { return a + rnd.nextFloat() * (b - a); }

    private void place(float[] f, boolean anywhere) {
        Bitmap b = bitmaps.get((int) f[7]);
        f[0] = between(0, getWidth());
        f[1] = anywhere ? between(-getHeight(), getHeight()) : -b.getHeight() * f[3];
    }

    private void step(float seconds) {
        if (bitmaps.isEmpty() || getHeight() == 0) return;
        while (flakes.size() < count) {
            float[] f = {0, 0, between(minSpeed, maxSpeed), between(minScale, maxScale), between(0, 360),
                    rotateOff ? 0 : between(-90, 90), between(minAlpha, maxAlpha), rnd.nextInt(bitmaps.size())};
            place(f, true);
            flakes.add(f);
        }
        for (float[] f : flakes) {
            float dy = f[2] * seconds;
            f[1] += dy;
            f[0] += wind * dy;
            f[4] += f[5] * seconds;
            if (f[1] > getHeight()) place(f, false);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        for (float[] f : flakes) {
            Bitmap b = bitmaps.get((int) f[7]);
            matrix.setScale(f[3], f[3]);
            matrix.postRotate(f[4], b.getWidth() * f[3] / 2, b.getHeight() * f[3] / 2);
            matrix.postTranslate(f[0], f[1]);
            paint.setAlpha((int) f[6]);
            canvas.drawBitmap(b, matrix, paint);
        }
    }

    @Override protected void onDetachedFromWindow() {
        stopFall();
        super.onDetachedFromWindow();
    }

    public void setViewsCount(int n) { count = n; }

    public void setMinSpeed(int v) { minSpeed = v; }

    public void setMaxSpeed(int v) { maxSpeed = v; }

    public void setMinAlpha(int v) { minAlpha = v; }

    public void setMaxAlpha(int v) { maxAlpha = v; }

    public void setWind(float v) { wind = v; }

    public void setMinScale(float v) { minScale = v; }

    public void setMaxScale(float v) { maxScale = v; }

    public void setRotateOff(boolean off) { rotateOff = off; }

    /** Adds one bitmap to those the flakes are drawn from. */
    public void setAddViewBitmapList(Bitmap b) { bitmaps.add(b); }
}
