/*
 * Connects EmotionCreateSubjectActivity to its layout. It looks up each view by id under the given
 * root, assigns the activity's view fields, and routes clicks on five views to onViewClicked
 * through DebouncingOnClickListener. Each clickable view is also held here so that unbind can
 * detach its listener. unbind clears every field and may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class EmotionCreateSubjectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private EmotionCreateSubjectActivity target;

    /**
     * Holds the title_content view so unbind can remove its listener. The next four fields do the
     * same for follow, reduce_img, check_img_lay and finish_now_page, in that order.
     */
    private View view7f0a0859;
    private View view7f0a0305;
    private View view7f0a06ab;
    private View view7f0a0176;
    private View view7f0a02e2;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public EmotionCreateSubjectActivity_ViewBinding(EmotionCreateSubjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is absent, and the description string names the field or
     * method in that error.
     */
    public EmotionCreateSubjectActivity_ViewBinding(final EmotionCreateSubjectActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_content, "field 'titleContent' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it.
        target.titleContent = Utils.castView(view, R.id.title_content, "field 'titleContent'", TextView.class);
        view7f0a0859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
        target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
        view7f0a0305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views only fill fields; they get no listener, so no view is kept for them.
        target.subjectTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitle'", TextView.class);
        target.subjectContent = Utils.findRequiredViewAsType(source, R.id.subject_content, "field 'subjectContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reduce_img, "field 'reduceImg' and method 'onViewClicked'");
        target.reduceImg = Utils.castView(view, R.id.reduce_img, "field 'reduceImg'", ImageView.class);
        view7f0a06ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_img_lay, "field 'checkImgLay' and method 'onViewClicked'");
        target.checkImgLay = Utils.castView(view, R.id.check_img_lay, "field 'checkImgLay'", RelativeLayout.class);
        view7f0a0176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // checkedImg only fills a field; clicks on the picture are handled through the surrounding
        // check_img_lay.
        target.checkedImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkedImg'", ImageView.class);
        // finish_now_page has no field in the activity; it only receives the click handler.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClicked'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmotionCreateSubjectActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.follow = null;
        target.subjectTitle = null;
        target.subjectContent = null;
        target.reduceImg = null;
        target.checkImgLay = null;
        target.checkedImg = null;

        // Each listener captures the activity, so it is removed before the reference is dropped.
        view7f0a0859.setOnClickListener(null);
        view7f0a0859 = null;
        view7f0a0305.setOnClickListener(null);
        view7f0a0305 = null;
        view7f0a06ab.setOnClickListener(null);
        view7f0a06ab = null;
        view7f0a0176.setOnClickListener(null);
        view7f0a0176 = null;
        view7f0a02e2.setOnClickListener(null);
        view7f0a02e2 = null;
    }
}
