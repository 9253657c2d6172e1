/*
 * A click listener that calls scrollToTop on the second of two clicks less than 300 ms apart; any
 * other click only records its time.
 */
package com.aldavio.core.ui.util;

import android.os.SystemClock;
import android.view.View;

public class DoubleClickBackToContentTopListener implements View.OnClickListener {

    public long lastClickTime = 0;

    public final IBackToContentTopView contentTopView;

    public DoubleClickBackToContentTopListener(IBackToContentTopView contentTopView) {
        if (contentTopView == null) {
            throw new IllegalArgumentException("IBackToContentTopView cannot be null");
        }
        this.contentTopView = contentTopView;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = SystemClock.uptimeMillis();

        // Uses uptimeMillis, so wall-clock changes don't matter. Clicks at 1000 then 1200 give 200
        // ≤ 300, so it scrolls; lastClickTime stays 1000, so a third click at 1250 scrolls again.
        if (currentTime - lastClickTime > 300) {
            lastClickTime = currentTime;
        } else {
            contentTopView.scrollToTop();
        }
    }

    public interface IBackToContentTopView {
        void scrollToTop();
    }
}
