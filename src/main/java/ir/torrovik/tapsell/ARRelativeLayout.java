/*
 * Gives B4A a plain RelativeLayout view type under the short name ARRelativeLayout.
 */
package ir.torrovik.tapsell;

import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("ARRelativeLayout")
@BA.ActivityObject
public class ARRelativeLayout extends ViewWrapper<RelativeLayout> {

    @Override
    public void innerInitialize(final BA ba, final String eventName, final boolean keepOldObject) {
        // A new layout is made only when no existing object is kept. super.innerInitialize runs
        // afterwards so the base wrapper sees the object already set.
        if (keepOldObject == false)
            setObject(new RelativeLayout(ba.context));
        super.innerInitialize(ba,eventName,keepOldObject);
    }

}
