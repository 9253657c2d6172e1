/*
 * A vertical, non-reversed LinearLayoutManager that can also be created from XML attributes;
 * onLayoutChildren is made final but only delegates to the base class.
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonLayoutManager extends LinearLayoutManager {
    public CommonLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * This four-argument form is the constructor RecyclerView looks for when a layout manager is
     * named in XML.
     */
    public CommonLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
