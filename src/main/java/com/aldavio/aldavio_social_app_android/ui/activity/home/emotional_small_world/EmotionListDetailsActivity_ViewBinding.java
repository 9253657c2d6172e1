/*
 * Binds EmotionListDetailsActivity to its layout. It fills fourteen view fields, among them the
 * list, background image, blur view, refresh layout and no-data text. It routes clicks on
 * hot_subject, hot_update, finish_now_page and release to onViewClicked through debouncing
 * listeners. The four clicked views are kept so unbind can detach their listeners after nulling
 * every field.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.center.blurview.ShapeBlurView;

public class EmotionListDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already cleared.
     */
    private EmotionListDetailsActivity target;

    /**
     * Hold hot_subject, hot_update, finish_now_page and release, in that order, so unbind can
     * remove their listeners.
     */
    private View view7f0a0382;
    private View view7f0a0384;
    private View view7f0a02e2;
    private View view7f0a06ac;

    /**
     * Looks views up under the window's decor view, which requires the activity's layout to be set
     * first.
     */
    public EmotionListDetailsActivity_ViewBinding(EmotionListDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws, and the message
     * names the field.
     */
    public EmotionListDetailsActivity_ViewBinding(final EmotionListDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.hotRecyclerview = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'hotRecyclerview'", RecyclerView.class);
        target.subjectBg = Utils.findRequiredViewAsType(source, R.id.subject_bg, "field 'subjectBg'", ImageView.class);
        target.participateCount = Utils.findRequiredViewAsType(source, R.id.participate_count, "field 'participateCount'", TextView.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
        target.subjectDesc = Utils.findRequiredViewAsType(source, R.id.subject_desc, "field 'subjectDesc'", TextView.class);
        // addSubject is bound only as a field; no click listener is attached to it here.
        target.addSubject = Utils.findRequiredViewAsType(source, R.id.add_subject, "field 'addSubject'", ImageView.class);
        target.subjectSmartRefreshLay = Utils.findRequiredViewAsType(source, R.id.subject_smart_refresh_lay, "field 'subjectSmartRefreshLay'", SmartRefreshLayout.class);
        // hot_subject and hot_update are both fields and click sources, so the found view is cast
        // for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.hot_subject, "field 'hotSubject' and method 'onViewClicked'");
        target.hotSubject = Utils.castView(view, R.id.hot_subject, "field 'hotSubject'", TextView.class);
        view7f0a0382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_update, "field 'hotUpdate' and method 'onViewClicked'");
        target.hotUpdate = Utils.castView(view, R.id.hot_update, "field 'hotUpdate'", TextView.class);
        view7f0a0384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.createUser = Utils.findRequiredViewAsType(source, R.id.create_user, "field 'createUser'", TextView.class);
        target.createUserImg = Utils.findRequiredViewAsType(source, R.id.create_user_img, "field 'createUserImg'", ImageView.class);
        // The blur view is checked against ShapeBlurView, so the layout must use that class at
        // this id.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'blurView'", ShapeBlurView.class);
        target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_data_style, "field 'noDataStyle'", TextView.class);
        // finish_now_page and release only route clicks and have no matching field.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClicked'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.release, "method 'onViewClicked'");
        view7f0a06ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmotionListDetailsActivity target = this.target;
        // A repeated unbind fails here rather than nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen fields are cleared so the activity holds no views once unbound.
        target.hotRecyclerview = null;
        target.subjectBg = null;
        target.participateCount = null;
        target.userHeader = null;
        target.subjectTitle = null;
        target.subjectDesc = null;
        target.addSubject = null;
        target.subjectSmartRefreshLay = null;
        target.hotSubject = null;
        target.hotUpdate = null;
        target.createUser = null;
        target.createUserImg = null;
        target.blurView = null;
        target.noDataStyle = null;

        // Listeners are removed because each one keeps a reference to the activity.
        view7f0a0382.setOnClickListener(null);
        view7f0a0382 = null;
        view7f0a0384.setOnClickListener(null);
        view7f0a0384 = null;
        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
        view7f0a06ac.setOnClickListener(null);
        view7f0a06ac = null;
    }
}
