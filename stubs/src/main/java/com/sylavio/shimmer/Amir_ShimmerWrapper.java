// Replacement of com.sylavio.shimmer.Amir_ShimmerWrapper (B4A shimmer library), written for this project from its callers.
package com.sylavio.shimmer;

import anywheresoftware.b4a.BA;

/** Builds a shimmer setting: colors, base alpha, direction, shape and sweep duration. */
public class Amir_ShimmerWrapper {
    /** Directions 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top; shapes 0 linear, 1 radial. */
    public final int RIGHT_TO_LEFT = 2, SHAPE_LINEAR = 0;
    private Shimmer s;

    /** An alpha shimmer: the content shows at the base alpha (0.3) outside the moving band. */
    public void Initialize(BA ba) {
        Initialize2(ba, 0x4cffffff, 0xffffffff);
        s.alpha = true;
    }

    /** A color shimmer: the content is painted in the base color, with a band of the highlight color. */
    public void Initialize2(BA ba, int baseColor, int highlightColor) {
        s = new Shimmer();
        s.baseColor = baseColor;
        s.highlightColor = highlightColor;
    }

    public void SetBaseAlpha(float alpha) { s.baseColor = (s.baseColor & 0xffffff) | Math.round(alpha * 255) << 24; }

    public void SetDirection(int direction) { s.direction = direction; }

    public void SetShape(int shape) { s.shape = shape; }

    public void SetDuration(long ms) { s.duration = ms; }

    public Shimmer Build() { return s; }

    public static class Shimmer {
        int baseColor, highlightColor, direction, shape;
        boolean alpha;
        long duration = 1000;
    }
}
