/* Plain stand-in for the Adivery ad service: the fade-in of a bound native ad. */
package com.adivery.sdk;

import android.animation.Animator;
import android.view.View;

public class ViewAnimations {
    public static void animate(View view, long duration, float fromAlpha, Animator.AnimatorListener listener) {
        view.setAlpha(fromAlpha);
        view.animate().alpha(1f).setDuration(duration).setListener(listener).start();
    }

    public static void cancel(View view) {
        view.animate().cancel();
    }
}
