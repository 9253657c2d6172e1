/*
 * Connects a WishMeActivity to its layout: the constructor fills seven view fields by id and
 * routes clicks on finish_now_page and iv_push_wish to the activity's onViewClick through
 * debouncing listeners. unbind clears those fields, detaches both listeners, and throws if the
 * binding was already cleared. The one-argument constructor searches the window's decor view, so
 * the activity's layout must be set first.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WishMeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what the repeat-call check tests.
     */
    private WishMeActivity target;

    /**
     * Kept only so unbind can detach their listeners; the activity has no fields for these two
     * views.
     */
    private View viewFinishNowPage;
    private View viewIvPushWish;

    public WishMeActivity_ViewBinding(WishMeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WishMeActivity_ViewBinding(final WishMeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws with the quoted field name instead of
        // leaving the field null.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
        target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
        target.tvPulishNum = Utils.findRequiredViewAsType(source, R.id.tv_pulish_num, "field 'tvPulishNum'", TextView.class);
        target.tvBlessNum = Utils.findRequiredViewAsType(source, R.id.tv_bless_num, "field 'tvBlessNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        viewFinishNowPage = view;
        // Debouncing lets one of a quick series of taps reach onViewClick, which tells the two
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_push_wish, "method 'onViewClick'");
        viewIvPushWish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WishMeActivity target = this.target;
        // A second call throws because the target was already dropped by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.classicsHeader = null;
        target.classicsFooter = null;
        target.recyclerView = null;
        target.noDataStyle = null;
        target.tvPulishNum = null;
        target.tvBlessNum = null;

        // Removing the listeners releases the anonymous classes that captured the activity.
        viewFinishNowPage.setOnClickListener(null);
        viewFinishNowPage = null;
        viewIvPushWish.setOnClickListener(null);
        viewIvPushWish = null;
    }
}
