/*
 * A LinearLayoutManager that catches exceptions thrown while laying out children and prints them
 * instead. Only the four-argument attribute constructor exists, so it is built from XML layout
 * attributes.
 */
package com.dalvaren.anwallpaper.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {
    public SafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Marked final, so no subclass can override the layout pass and go around the catch.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception from layout is printed and swallowed rather than propagated, so the pass
        // may stop partway without crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
