// Replacement of com.nineoldandroids_b4a.animation.ObjectAnimator (B4A NineOldAndroids library), written for this project from its callers; runs on android.animation.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import anywheresoftware.b4a.BA;

public class ObjectAnimator {
    private android.animation.ObjectAnimator anim;

    public static TimeInterpolator INTERPOLATOR_DECELERATE() { return new DecelerateInterpolator(); }

    /** Animates the float property of target from..to; raises ev_end() when it finishes. */
    public void InitializeFloat(final BA ba, final Object target, String property, float from, float to, String ev) {
        anim = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
        final String name = ev.toLowerCase(BA.cul) + "_end";
        anim.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) { ba.raiseEvent(target, name); }
        });
    }

    public void setDuration(long ms) { anim.setDuration(ms); }

    public void setRepeatCount(int count) { anim.setRepeatCount(count); }

    /** 1 restart, 2 reverse (ValueAnimator.RESTART / REVERSE). */
    public void setRepeatMode(int mode) { anim.setRepeatMode(mode); }

    public void setInterpolator(TimeInterpolator i) { anim.setInterpolator(i); }

    public void Start() { anim.start(); }
}
