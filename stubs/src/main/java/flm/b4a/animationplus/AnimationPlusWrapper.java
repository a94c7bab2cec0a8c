// Replacement of flm.b4a.animationplus.AnimationPlusWrapper (B4A AnimationPlus library), written for this project from its callers.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.*;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private static final Interpolator[] INTERPOLATORS = {new AccelerateInterpolator(), new AccelerateDecelerateInterpolator(),
            new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(),
            new DecelerateInterpolator(), new LinearInterpolator(), new OvershootInterpolator()};
    private Animation anim;

    public void InitializeScaleCenter(BA ba, String ev, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, ev, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void InitializeTranslate(BA ba, String ev, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, ev, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    private void init(final BA ba, String ev, Animation a) {
        anim = a;
        final String name = ev.toLowerCase(BA.cul);
        if (name.length() > 0) a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation x) {}
            public void onAnimationRepeat(Animation x) {}
            public void onAnimationEnd(Animation x) { ba.raiseEvent(AnimationPlusWrapper.this, name + "_animationend"); }
        });
    }

    public void setDuration(long ms) { anim.setDuration(ms); }

    public void setRepeatCount(int count) { anim.setRepeatCount(count); }

    /** 1 restart, 2 reverse (Animation.RESTART / Animation.REVERSE). */
    public void setRepeatMode(int mode) { anim.setRepeatMode(mode); }

    public void SetInterpolator(int which) { anim.setInterpolator(INTERPOLATORS[which]); }

    public void Start(View view) { view.startAnimation(anim); }
}
