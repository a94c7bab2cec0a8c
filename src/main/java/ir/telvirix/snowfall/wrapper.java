/*
 * Exposes an XFallView to B4A under the short name JK_Fall. Initialize must run first, because it
 * builds the view from the BA's context. Every other method passes its argument unchanged to that
 * view through getObject().
 */
package ir.telvirix.snowfall;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.telvirix.snowfall.views.XFallView;

@BA.Author("John Roe")
@BA.ShortName("JK_Fall")
@BA.Version(1.0f)
@BA.ActivityObject
public class wrapper extends ViewWrapper<XFallView> {

    /**
     * Kept only so Initialize can reach the context when it builds the view.
     */
    private BA mBa;

    public void Initialize(BA ba) {
        mBa = ba;
        // Until this runs there is no view, so no setter or start call has anything to forward to.
        this.setObject(new XFallView(mBa.context));

    }

    public void startFall() {
        getObject().startFall();
    }

    public void stopFall() {
        getObject().stopFall();
    }

    public void setViewsCount(int count) {
        getObject().setViewsCount(count);
    }

    public void setMinSpeed(int minSpeed) {
        getObject().setMinSpeed(minSpeed);
    }

    public void setMaxSpeed(int maxSpeed) {
        getObject().setMaxSpeed(maxSpeed);
    }

    public void setMinAlpha(int alpha) {
        getObject().setMinAlpha(alpha);
    }

    public void setMaxAlpha(int alpha) {
        getObject().setMaxAlpha(alpha);
    }

    public void setWind(float wind) {
        getObject().setWind(wind);
    }

    public void setMinScale(float minScale) {
        getObject().setMinScale(minScale);
    }

    public void setMaxScale(float maxScale) {
        getObject().setMaxScale(maxScale);
    }

    public void setRotateOff(boolean isOff) {
        getObject().setRotateOff(isOff);
    }

    /**
     * Passes one bitmap to the view on each call, and XFallView decides what repeated calls do.
     */
    public void setAddViewBitmapList(Bitmap bitmap) {
        getObject().setAddViewBitmapList(bitmap);
    }
}
