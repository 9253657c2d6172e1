/*
 * In the gift-wall grid, header rows span all four columns and each gift takes one; the position
 * is compared with the header adapter's current item count each time.
 */
package com.aldavio.feature.profile.ui.activity.my;

import androidx.recyclerview.widget.GridLayoutManager;

class HomePageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PersonalHomePageActivity activity;

    public HomePageSpanSizeLookup(PersonalHomePageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int i) {
        // 判断position对应的视图类型，设置跨度
        return i < this.activity.headerAdapter.getItemCount() ? 4 : 1;
    }
}
