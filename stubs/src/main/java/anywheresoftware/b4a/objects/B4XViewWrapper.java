// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Cross-platform view wrapper; here the object is an Android View. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    /** Animates the view's rotation to degrees over ms. */
    public void SetRotationAnimated(int ms, float degrees) {
        ((View) getObject()).animate().rotation(degrees).setDuration(ms).start();
    }
}
