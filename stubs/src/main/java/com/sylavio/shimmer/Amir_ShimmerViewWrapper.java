// Replacement of com.sylavio.shimmer.Amir_ShimmerViewWrapper (B4A shimmer library), written for this project from its callers.
package com.sylavio.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.*;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A container whose content a highlight band sweeps over, again and again. */
public class Amir_ShimmerViewWrapper extends ViewWrapper<Amir_ShimmerViewWrapper.ShimmerLayout> {

    public void Initialize(BA ba) { setObject(new ShimmerLayout(ba.context)); }

    public void AddView(View v, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(v, lp);
    }

    public void SetShimmer(Amir_ShimmerWrapper.Shimmer s) { getObject().shimmer = s; }

    public void StartShimmer() { getObject().start(); }

    public static class ShimmerLayout extends FrameLayout {
        Amir_ShimmerWrapper.Shimmer shimmer;
        private final Paint paint = new Paint();
        private ValueAnimator anim;
        private float progress;

        public ShimmerLayout(Context c) {
            super(c);
            setWillNotDraw(false);
        }

        void start() {
            if (anim != null) anim.cancel();
            anim = ValueAnimator.ofFloat(0, 1);
            anim.setDuration(shimmer.duration);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.addUpdateListener(a -> { progress = (float) a.getAnimatedValue(); invalidate(); });
            anim.start();
        }

        @Override protected void dispatchDraw(Canvas c) {
            if (shimmer == null || anim == null) { super.dispatchDraw(c); return; }
            int w = getWidth(), h = getHeight(), save = c.saveLayer(0, 0, w, h, null);
            super.dispatchDraw(c);
            boolean across = shimmer.direction % 2 == 0, back = shimmer.direction >= 2;
            float size = across ? w : h, pos = (back ? 1 - progress : progress) * 2 * size - size / 2;
            int[] colors = {shimmer.baseColor, shimmer.highlightColor, shimmer.baseColor};
            paint.setXfermode(new PorterDuffXfermode(shimmer.alpha ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
            paint.setShader(shimmer.shape == 1
                    ? new RadialGradient(w / 2f, h / 2f, Math.max(1, Math.abs(pos)), colors, null, Shader.TileMode.CLAMP)
                    : across ? new LinearGradient(pos - size / 2, 0, pos + size / 2, 0, colors, null, Shader.TileMode.CLAMP)
                    : new LinearGradient(0, pos - size / 2, 0, pos + size / 2, colors, null, Shader.TileMode.CLAMP));
            c.drawRect(0, 0, w, h, paint);
            c.restoreToCount(save);
        }

        @Override protected void onDetachedFromWindow() {
            if (anim != null) anim.cancel();
            super.onDetachedFromWindow();
        }
    }
}
