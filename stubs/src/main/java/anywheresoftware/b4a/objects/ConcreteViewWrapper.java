// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/** A view of any kind. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
}
