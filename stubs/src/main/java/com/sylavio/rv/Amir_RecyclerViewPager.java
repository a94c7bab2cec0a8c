// Replacement of com.sylavio.rv.Amir_RecyclerViewPager (B4A RecyclerView library), written for this project from its callers; runs on androidx RecyclerView.
package com.sylavio.rv;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A list that snaps one page at a time and raises ev_onpagechanged(oldPage, newPage). */
public class Amir_RecyclerViewPager extends Amir_RecyclerView {
    private int page;

    @Override void built(final RecyclerView rv) {
        final PagerSnapHelper snap = new PagerSnapHelper();
        snap.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView r, int state) {
                View v = state == RecyclerView.SCROLL_STATE_IDLE ? snap.findSnapView(r.getLayoutManager()) : null;
                if (v == null) return;
                int p = r.getLayoutManager().getPosition(v), old = page;
                if (p == old) return;
                page = p;
                ba.raiseEvent(r, ev + "_onpagechanged", old, p);
            }
        });
    }
}
