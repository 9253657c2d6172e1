/*
 * Binds BeautyDetailActivity's fields to views from its layout. Ten views are looked up by id and
 * cast to their declared classes, and iv_pop, finish_now_page and ll_rank each get a click
 * listener that forwards to the activity's onViewClick. iv_pop is both a field and a click target,
 * so it is found once and then cast. unbind clears all eleven fields and the three listeners, and
 * it refuses a second call.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.youth.banner.Banner;

public class BeautyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private BeautyDetailActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View ivPopView;
    private View finishNowPageView;
    private View llRankView;

    @UiThread
    public BeautyDetailActivity_ViewBinding(BeautyDetailActivity target) {
        // The single-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeautyDetailActivity_ViewBinding(final BeautyDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is absent or the
        // view has another class, so the layout and the activity's field types must agree.
        target.mzBanner = Utils.findRequiredViewAsType(source, R.id.mz_banner, "field 'mzBanner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.isPersonal = Utils.findRequiredViewAsType(source, R.id.is_personal, "field 'isPersonal'", ImageView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // The description covers both uses, so an error message names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.iv_pop, "field 'ivPop' and method 'onViewClick'");
        // castView checks the found view against ImageView and throws on a mismatch; the untyped
        // view is still the one that gets the listener.
        target.ivPop = Utils.castView(view, R.id.iv_pop, "field 'ivPop'", ImageView.class);
        ivPopView = view;
        // Debounced: after one click is handled, more clicks are ignored until the re-enable
        // posted to the view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        finishNowPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onViewClick'");
        llRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BeautyDetailActivity target = this.target;
        // target is checked and cleared before the fields, so a repeated unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mzBanner = null;
        target.tvName = null;
        target.isPersonal = null;
        target.sex = null;
        target.userHeader = null;
        target.tvTime = null;
        target.tvNum1 = null;
        target.tvNum2 = null;
        target.tvNum3 = null;
        target.tvContent = null;
        target.ivPop = null;

        // Detaching the listeners releases the activity they captured.
        ivPopView.setOnClickListener(null);
        ivPopView = null;
        finishNowPageView.setOnClickListener(null);
        finishNowPageView = null;
        llRankView.setOnClickListener(null);
        llRankView = null;
    }
}
