/*
 * Attaches a debounced click listener to the tv_code view that forwards to
 * RichAuthLoginActivity.onViewCLicked, and detaches it again on unbind. The one-argument
 * constructor searches the activity's whole window. A layout without tv_code throws
 * IllegalStateException at bind time.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class RichAuthLoginActivity_ViewBinding implements Unbinder{
    private RichAuthLoginActivity target;

    private View view7f0a08b2;
    public RichAuthLoginActivity_ViewBinding(RichAuthLoginActivity richAuthLoginActivity) {
        this(richAuthLoginActivity, richAuthLoginActivity.getWindow().getDecorView());

    }

    public RichAuthLoginActivity_ViewBinding(final RichAuthLoginActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewCLicked'");
        view7f0a08b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCLicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RichAuthLoginActivity richAuthLoginActivity = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (richAuthLoginActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        view7f0a08b2.setOnClickListener(null);
        view7f0a08b2 = null;

    }
}
