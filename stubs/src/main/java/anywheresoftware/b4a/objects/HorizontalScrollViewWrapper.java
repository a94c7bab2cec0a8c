// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A HorizontalScrollView holding one inner panel of the given width (full height). */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    private PanelWrapper panel;

    public void Initialize(BA ba, int innerWidth, String eventName) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.context);
        setObject(sv);
        panel = new PanelWrapper();
        panel.setObject(new BALayout(ba.context));
        sv.addView(panel.getObject(), new FrameLayout.LayoutParams(innerWidth, FrameLayout.LayoutParams.MATCH_PARENT));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public PanelWrapper getPanel() { return panel; }

    /** Scrolls to x now, and once more after the next layout pass if the content was not laid out yet. */
    public void setScrollPosition(final int x) {
        final HorizontalScrollView sv = getObject();
        sv.scrollTo(x, 0);
        if (sv.getScrollX() != x) sv.post(() -> sv.scrollTo(x, 0));
    }
}
