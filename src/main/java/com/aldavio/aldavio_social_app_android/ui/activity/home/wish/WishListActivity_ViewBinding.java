/*
 * Connects a WishListActivity to its layout: the constructor fills eight activity fields with
 * views found by id and points five clickable views at the activity's single onViewClick. Those
 * fields are the refresh container, its header and footer, the list, an empty-state layout and
 * three counters. unbind clears the same fields and listeners, and it throws if called a second
 * time. The one-argument constructor searches the window's decor view, so the layout must already
 * be in place.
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

public class WishListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the binding as spent.
     */
    private WishListActivity target;

    /**
     * These five references are kept only so unbind can detach the listeners; none of these views
     * is given to the activity as a field.
     */
    private View viewFinishNowPage;
    private View viewIvWishMe;
    private View viewIvNotice;
    private View viewIvPushWish;
    private View viewLlScreen;

    public WishListActivity_ViewBinding(WishListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WishListActivity_ViewBinding(final WishListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the lookup throw with the quoted field
        // name, so these fields are never left null after construction.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
        target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
        target.tvPulishNum = Utils.findRequiredViewAsType(source, R.id.tv_pulish_num, "field 'tvPulishNum'", TextView.class);
        target.tvBlessNum = Utils.findRequiredViewAsType(source, R.id.tv_bless_num, "field 'tvBlessNum'", TextView.class);
        target.noticeCount = Utils.findRequiredViewAsType(source, R.id.notice_count, "field 'noticeCount'", TextView.class);
        // All five click targets share onViewClick, which has to switch on the view id to know
        // which one was tapped; the debouncing listener lets through one tap from a burst of rapid
        // taps.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        viewFinishNowPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wish_me, "method 'onViewClick'");
        viewIvWishMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_notice, "method 'onViewClick'");
        viewIvNotice = view;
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
        view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClick'");
        viewLlScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WishListActivity target = this.target;
        // A repeat call throws instead of passing silently, because the target reference was
        // already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.classicsHeader = null;
        target.classicsFooter = null;
        target.recyclerView = null;
        target.noDataStyle = null;
        target.tvPulishNum = null;
        target.tvBlessNum = null;
        target.noticeCount = null;

        // Detaching each listener frees the anonymous class that captured the activity.
        viewFinishNowPage.setOnClickListener(null);
        viewFinishNowPage = null;
        viewIvWishMe.setOnClickListener(null);
        viewIvWishMe = null;
        viewIvNotice.setOnClickListener(null);
        viewIvNotice = null;
        viewIvPushWish.setOnClickListener(null);
        viewIvPushWish = null;
        viewLlScreen.setOnClickListener(null);
        viewLlScreen = null;
    }
}
