/*
 * A RecyclerView that claims each touch gesture as soon as it starts, so that no ancestor
 * container can intercept it while the list scrolls.
 */
package com.aldavio.feature.chat.custome_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewAtViewPager2 extends RecyclerView {

    public RecyclerviewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, scroll deltas are not shared with a nested-scrolling parent.
        setNestedScrollingEnabled(false);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            // Ancestors clear this flag when a new gesture begins, so it is set again on every
            // ACTION_DOWN. The request is passed on up through all ancestors, not just the direct
            // parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

}
