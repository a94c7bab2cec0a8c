// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    /** The Material Icons font from the app's asset materialicons.ttf; the default typeface when the app has none. */
    public static Typeface getMATERIALICONS() {
        try {
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        } catch (RuntimeException e) {
            BA.LogError("materialicons.ttf not in the assets: " + e);
            return Typeface.DEFAULT;
        }
    }
}
