// Replacement of the B4A runtime, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Base of the view wrappers. Sizes and positions are the LayoutParams values; the tag lives on the View. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Subclasses set their view first; a plain View is made only when none is set. Click events go to eventName_click. */
    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (getObject() == null) setObject((T) new View(ba.context));
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            getObject().setOnLongClickListener(v -> { ba.raiseEvent(v, eventName + "_longclick"); return true; });
    }

    /** Adds v into the (BALayout) view of this wrapper at left/top with width/height in pixels. */
    protected void addViewTo(View v, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    /** Shows or hides the view at once (as getVisible reports) and fades it in or out over ms. */
    public void SetVisibleAnimated(int ms, boolean visible) {
        AlphaAnimation a = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        a.setDuration(ms);
        getObject().startAnimation(a);
        setVisible(visible);
    }

    private ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    public int getLeft() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) lp).left;
        if (lp instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
        return getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) return ((BALayout.LayoutParams) lp).top;
        if (lp instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) lp).topMargin;
        return getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
    }

    /**
     * This stub has a Left setter but no Top setter, unlike B4A, where Top is writable as well.
     */
    public void setLeft(int left) {
        ViewGroup.LayoutParams lp = lp();
        if (lp instanceof BALayout.LayoutParams) ((BALayout.LayoutParams) lp).left = left;
        else if (lp instanceof ViewGroup.MarginLayoutParams) ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public Object getTag() { return getObject().getTag(); }

    public void setTag(Object tag) { getObject().setTag(tag); }

    public void setBackground(Drawable d) { getObject().setBackground(d); }

    /** Solid background colour; a rounded (GradientDrawable) background keeps its corners and border. */
    public void setColor(int color) {
        Drawable bg = getObject().getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg.mutate()).setColor(color);
            getObject().invalidate();
        } else {
            getObject().setBackgroundColor(color);
        }
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getContext().getResources(), bitmap));
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate();
    }

    public void setElevation(float elevation) { getObject().setElevation(elevation); }
}
