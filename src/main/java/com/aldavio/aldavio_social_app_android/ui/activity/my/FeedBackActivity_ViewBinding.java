/*
 * ButterKnife binding for FeedBackActivity. The constructor fills its four view fields by id and
 * routes clicks on the close and submit views to onViewClick through debouncing listeners. The
 * clicked views are kept in fields so that unbind can detach their listeners and clear every
 * reference.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view2131362530;
    private View view2131363522;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set.
     */
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        // The required lookups throw if an id is missing or the view has a different type; the
        // string names the field in that error.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        target.reportRecycler = Utils.findRequiredViewAsType(source, R.id.report_recycler, "field 'reportRecycler'", RecyclerView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
        view2131362530 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.report, "method 'onViewClick'");
        view2131363522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.reportRecycler = null;
        target.follow = null;
        target.reportContent = null;

        // Listeners are removed before the views are released, so the anonymous listeners no
        // longer hold the activity.
        view2131362530.setOnClickListener(null);
        view2131362530 = null;
        view2131363522.setOnClickListener(null);
        view2131363522 = null;
    }
}
