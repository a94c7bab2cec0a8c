// Replacement of ir.PN.SmallBang.PNSmallBang (B4A SmallBang burst library), written for this project from its callers.
package ir.PN.SmallBang;

import android.animation.ValueAnimator;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroupOverlay;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** A burst of colored dots flying out of a view's centre, drawn on the window's overlay. */
public class PNSmallBang {
    private int[] colors = {0xffffc107, 0xfff44336};
    private int dots = 16;
    private long duration = 800;
    private float radius = -1;

    public void Initialize(BA ba, String eventName) {}

    public void SetColors(int[] c) { colors = c; }

    public void SetDotNumber(int n) { dots = n; }

    public void SetDuration(long ms) { duration = ms; }

    /** How far the dots fly past the view's edge, in px; zero or less means the view's own size. */
    public void SetRadiusRange(float r) { radius = r; }

    public void StartAnimation(View view, String tag) {
        final ViewGroup root = (ViewGroup) view.getRootView();
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        final float cx = at[0] - rootAt[0] + view.getWidth() / 2f, cy = at[1] - rootAt[1] + view.getHeight() / 2f;
        final float r0 = Math.max(view.getWidth(), view.getHeight()) / 2f, reach = radius > 0 ? radius : 2 * r0;
        final float dot = Math.max(4, r0 / 6);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final float[] t = {0};
        final Drawable burst = new Drawable() {
            @Override public void draw(Canvas c) {
                float d = r0 + reach * t[0];
                for (int i = 0; i < dots; i++) {
                    double a = 2 * Math.PI * i / dots;
                    paint.setColor(colors[i % colors.length]);
                    paint.setAlpha(Math.round(255 * (1 - t[0])));
                    c.drawCircle(cx + (float) Math.cos(a) * d, cy + (float) Math.sin(a) * d, dot * (1 - t[0] / 2), paint);
                }
            }

            @Override public void setAlpha(int alpha) {}

            @Override public void setColorFilter(ColorFilter f) {}

            @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
        };
        burst.setBounds(0, 0, root.getWidth(), root.getHeight());
        final ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(burst);
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(duration);
        anim.addUpdateListener(a -> { t[0] = (float) a.getAnimatedValue(); burst.invalidateSelf(); root.invalidate(); });
        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(android.animation.Animator a) { overlay.remove(burst); }
        });
        anim.start();
    }
}
