// Replacement of com.sylavio.rvplugin.overscroll.Amir_OverScroll (B4A overscroll plugin), written for this project from its callers; runs on overscroll-decor.
package com.sylavio.rvplugin.overscroll;

import androidx.recyclerview.widget.RecyclerView;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class Amir_OverScroll {
    /** Bounce overscroll on the list: orientation 0 vertical, 1 horizontal (as OverScrollDecoratorHelper). */
    public Amir_OverScrollDecor SetUpRVOverScroll(RecyclerView rv, int orientation) {
        return new Amir_OverScrollDecor().Initialize(OverScrollDecoratorHelper.setUpOverScroll(rv, orientation));
    }
}
