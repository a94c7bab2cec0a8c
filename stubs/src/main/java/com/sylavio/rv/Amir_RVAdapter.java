// Replacement of com.sylavio.rv.Amir_RVAdapter (B4A RecyclerView library), written for this project from its callers; runs on androidx RecyclerView.
package com.sylavio.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter {
    public final int LOOP_NEVER = 0;
    RecyclerView.Adapter adapter;

    /** Rows are item panels; the events go to the subs of ev in the module of ba. */
    public void Initialize(BA ba, String eventName, int loopMode) { adapter = new EventAdapter(ba, eventName.toLowerCase(BA.cul)); }

    public RecyclerView.Adapter getObject() { return adapter; }

    public void NotifyDataSetChanged() { adapter.notifyDataSetChanged(); }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(PanelWrapper p) { super(p.getObject()); panel = p; }
    }

    static class EventAdapter extends RecyclerView.Adapter<Holder> {
        private final BA ba;
        private final String ev;

        EventAdapter(BA ba, String ev) { this.ba = ba; this.ev = ev; }

        @Override public int getItemCount() {
            Object n = ba.raiseEvent2(null, true, ev + "_getitemcount", false);
            return n == null ? 0 : ((Number) n).intValue();
        }

        @Override public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, "");
            boolean across = ((RecyclerView) parent).getLayoutManager().canScrollHorizontally();
            p.getObject().setLayoutParams(new RecyclerView.LayoutParams(across ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    across ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            final Holder h = new Holder(p);
            p.getObject().setOnClickListener(v -> ba.raiseEvent(v, ev + "_onitemclick", h.panel, h.getAdapterPosition()));
            ba.raiseEvent2(p.getObject(), true, ev + "_oncreateviewholder", false, p, viewType);
            return h;
        }

        @Override public void onBindViewHolder(Holder h, int position) {
            ba.raiseEvent2(h.itemView, true, ev + "_onbindviewholder", false, h.panel, position);
        }
    }
}
