// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** One options-menu item: title, optional icon, shown on the action bar or not, event name of its click. */
public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
