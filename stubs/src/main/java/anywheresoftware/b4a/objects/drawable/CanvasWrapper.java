// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Holds BitmapWrapper only. */
public class CanvasWrapper {
    /** A Bitmap (Common.LoadBitmap* make them). */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
