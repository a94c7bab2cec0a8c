// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** An absolute-layout panel (BALayout). Raises eventName_click and eventName_touch(action, x, y) with the panel as sender. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_touch"))
            getObject().setOnTouchListener((v, e) -> {
                Object res = ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return !(res instanceof Boolean) || (Boolean) res;
            });
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addViewTo(view, left, top, width, height);
    }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    /** Child at index, in add order. */
    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
    }
}
