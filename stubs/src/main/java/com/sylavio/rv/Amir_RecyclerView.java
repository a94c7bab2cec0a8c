// Replacement of com.sylavio.rv.Amir_RecyclerView (B4A RecyclerView library), written for this project from its callers; runs on androidx RecyclerView.
package com.sylavio.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    BA ba;
    String ev;
    private int styleId;

    /** The style (an app resource) themes the list built next; an unknown name leaves it plain. */
    public void SetRecyclerViewStyle(BA ba, String styleName) {
        styleId = ba.context.getResources().getIdentifier(styleName, "style", ba.context.getPackageName());
    }

    public RVBuilder Initializer(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
        return new RVBuilder();
    }

    public class RVBuilder {
        private int orientation = RecyclerView.VERTICAL, span;

        public RVBuilder ListView() { span = 0; return this; }

        public RVBuilder GridView(int spanCount) { span = spanCount; return this; }

        public RVBuilder Horizontal() { orientation = RecyclerView.HORIZONTAL; return this; }

        public void Build() {
            Context c = styleId == 0 ? ba.context : new ContextThemeWrapper(ba.context, styleId);
            RecyclerView rv = new RecyclerView(c);
            rv.setLayoutManager(span > 0 ? new GridLayoutManager(c, span, orientation, false) : new LinearLayoutManager(c, orientation, false));
            setObject(rv);
            built(rv);
        }
    }

    void built(RecyclerView rv) {}

    public ScrollSettings getScrollSettings() { return new ScrollSettings(); }

    public class ScrollSettings {
        public void setVerticalScrollbarThumbDrawable(Drawable d) { getObject().setVerticalScrollBarEnabled(true); getObject().setVerticalScrollbarThumbDrawable(d); }

        public void setVerticalScrollbarTrackDrawable(Drawable d) { getObject().setVerticalScrollbarTrackDrawable(d); }

        public void setScrollBarSize(int px) { getObject().setScrollBarSize(px); }

        /** The track is drawn by the view's ScrollBarDrawable, which has the switch (not public on View). */
        public void setAlwaysDrawVerticalScrollbarTrack(boolean always) {
            try {
                java.lang.reflect.Field f = View.class.getDeclaredField("mScrollCache");
                f.setAccessible(true);
                Object cache = f.get(getObject());
                Object bar = cache.getClass().getField("scrollBar").get(cache);
                bar.getClass().getMethod("setAlwaysDrawVerticalTrack", boolean.class).invoke(bar, always);
            } catch (ReflectiveOperationException e) {
                BA.LogError("setAlwaysDrawVerticalScrollbarTrack: " + e);
            }
        }

        public void setOverScrollMode(int mode) { getObject().setOverScrollMode(mode); }

        public void setScrollBarStyle(int style) { getObject().setScrollBarStyle(style); }

        public void setScrollBarDelayBeforeFade(int ms) { getObject().setScrollBarDefaultDelayBeforeFade(ms); }
    }

    public Divider DividerHorizontal() { return new Divider(); }

    /** A line of the given color and size under each row. */
    public class Divider {
        private final Paint paint = new Paint();
        private int size;

        public Divider Color(int color) { paint.setColor(color); return this; }

        public Divider Size(int px) { size = px; return this; }

        public void Build() {
            getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override public void getItemOffsets(Rect out, View v, RecyclerView p, RecyclerView.State s) { out.set(0, 0, 0, size); }

                @Override public void onDraw(Canvas c, RecyclerView p, RecyclerView.State s) {
                    for (int i = 0; i < p.getChildCount(); i++) {
                        View v = p.getChildAt(i);
                        c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
                    }
                }
            });
        }
    }

    /** An adapter that raises ev_getitemcount, ev_oncreateviewholder, ev_onbindviewholder and ev_onitemclick. */
    public void DefaultAdapter() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.Initialize(ba, ev, a.LOOP_NEVER);
        getObject().setAdapter(a.getObject());
    }

    public void setAdapter(RecyclerView.Adapter adapter) { getObject().setAdapter(adapter); }

    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.adapter = getObject().getAdapter();
        return a;
    }

    public void ScrollToPosition(int position) { getObject().scrollToPosition(position); }

    /** The holder's item panel, or a ViewHolderData with no parent when that row is not laid out. */
    public ViewHolderData FindViewHolderForLayoutPosition(int position) {
        ViewHolderData d = new ViewHolderData();
        RecyclerView.ViewHolder h = getObject().findViewHolderForLayoutPosition(position);
        if (h instanceof Amir_RVAdapter.Holder) d.parent = ((Amir_RVAdapter.Holder) h).panel;
        return d;
    }
}
