// Replacement of com.sylavio.rvplugins.Amir_RVHeader (B4A RecyclerView header/footer plugin), written for this project from its callers; runs on androidx RecyclerView.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Wraps an adapter and shows footer views after its rows, each a full row wide. */
public class Amir_RVHeader {
    private FooterAdapter adapter;

    public void Initialize(RecyclerView.Adapter inner) { adapter = new FooterAdapter(inner); }

    public void SetAllFootersSize(int width, int height) { adapter.w = width; adapter.h = height; }

    public void AddFooter(View footer) { adapter.footers.add(footer); adapter.notifyDataSetChanged(); }

    public RecyclerView.Adapter getObject() { return adapter; }

    static class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int FOOTER = Integer.MIN_VALUE;
        final RecyclerView.Adapter inner;
        final ArrayList<View> footers = new ArrayList<>();
        int w = ViewGroup.LayoutParams.MATCH_PARENT, h = ViewGroup.LayoutParams.WRAP_CONTENT;

        FooterAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
            });
        }

        @Override public int getItemCount() { return inner.getItemCount() + footers.size(); }

        @Override public int getItemViewType(int position) {
            int n = inner.getItemCount();
            return position < n ? inner.getItemViewType(position) : FOOTER + position - n;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < FOOTER + footers.size()) {
                View v = footers.get(viewType - FOOTER);
                v.setLayoutParams(new RecyclerView.LayoutParams(w, h));
                return new RecyclerView.ViewHolder(v) {};
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < inner.getItemCount()) inner.onBindViewHolder(holder, position);
        }

        @Override public void onAttachedToRecyclerView(RecyclerView rv) {
            if (!(rv.getLayoutManager() instanceof GridLayoutManager)) return;
            final GridLayoutManager g = (GridLayoutManager) rv.getLayoutManager();
            g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) { return position < inner.getItemCount() ? 1 : g.getSpanCount(); }
            });
        }
    }
}
