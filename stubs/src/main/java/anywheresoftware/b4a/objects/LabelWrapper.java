// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A TextView; click events are raised with the TextView as sender. */
public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new TextView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setText(CharSequence text) { getObject().setText(text); }

    public String getText() { return getObject().getText().toString(); }

    public void setTextColor(int color) { getObject().setTextColor(color); }
}
