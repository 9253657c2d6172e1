/*
 * Touch listener of the image banner on the Douyin (0-3) and Kuaishou (4-7) share cards: with
 * several images (even tags) touches are consumed so the card stays on the page being captured;
 * with one image (odd tags) they pass through.
 */
package com.aldavio.core.ui.util;

import android.view.MotionEvent;
import android.view.View;

final class BannerTouchListener implements View.OnTouchListener {
    public final int tag;

    public BannerTouchListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return tag % 2 == 0;
    }
}
