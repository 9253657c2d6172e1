/*
 * Connects LoginActivity's view fields and click handling to a view tree, and later releases them.
 * The two-argument constructor looks up each required view and stores six of them in the
 * activity's fields. It attaches a debouncing click listener to nine views, and every listener
 * forwards to the activity's single onViewClicked, which must tell the views apart by id. Each
 * view with a listener is also kept in a field here so that unbind can detach it.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f0a02e2;
    private View view7f0a0347;
    private View view7f0a0714;
    private View view7f0a03c7;

    private View view7f0a0775;

    private View view7f0a03d7;
    private View view7f0a09fe;
    private View view7f0a0148;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set or the required lookups below fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method in its
        // message, when the id is absent. A layout without any of these ids therefore fails at
        // bind time, not later with a null field.
        view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
        // castView also throws IllegalStateException if the found view is not a TextView.
        target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
        view7f0a0775 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicks
        // after the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two inputs and the logo get fields but no listener, so unbind only nulls them.
        target.testVerifyCode = Utils.findRequiredViewAsType(source, R.id.test_verify_code, "field 'testVerifyCode'", EditText.class);
        target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.international_code, "field 'internationalCode' and method 'onViewClicked'");
        target.internationalCode = Utils.castView(view, R.id.international_code, "field 'internationalCode'", TextView.class);
        view7f0a03c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.is_checked_privacy_agreement, "field 'isCheckedPrivacyAgreement' and method 'onViewClicked'");
        target.isCheckedPrivacyAgreement = Utils.castView(view, R.id.is_checked_privacy_agreement, "field 'isCheckedPrivacyAgreement'", ImageView.class);
        view7f0a03d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        // From here on, views are looked up only to receive click forwarding. The activity gets no
        // field for them, so only this class keeps the reference unbind needs.
        view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClicked'");
        view7f0a02e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_login, "method 'onViewClicked'");
        view7f0a0347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.route, "method 'onViewClicked'");
        view7f0a0714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
        view7f0a09fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.center_second, "method 'onViewClicked'");
        view7f0a0148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
        view7f0a0668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View view7f0a0668;

    /**
     * Clears target first, so a second call hits the null check and throws. It then nulls the
     * activity's bound fields and detaches every listener, so the views no longer hold listeners
     * that reference the activity.
     */
    @Override
    public void unbind() {
        LoginActivity loginActivity = this.target;
        if (loginActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        loginActivity.sendVerifyCode = null;
        loginActivity.testVerifyCode = null;
        loginActivity.phoneCode = null;
        loginActivity.internationalCode = null;
        loginActivity.isCheckedPrivacyAgreement = null;
        loginActivity.logo = null;
        // Each view field is non-null here because the constructor sets all nine before it
        // returns.
        this.view7f0a0775.setOnClickListener(null);
        this.view7f0a0775 = null;
        this.view7f0a03c7.setOnClickListener(null);
        this.view7f0a03c7 = null;
        this.view7f0a03d7.setOnClickListener(null);
        this.view7f0a03d7 = null;
        this.view7f0a02e2.setOnClickListener(null);
        this.view7f0a02e2 = null;
        this.view7f0a0347.setOnClickListener(null);
        this.view7f0a0347 = null;
        this.view7f0a0714.setOnClickListener(null);
        this.view7f0a0714 = null;
        this.view7f0a09fe.setOnClickListener(null);
        this.view7f0a09fe = null;
        this.view7f0a0148.setOnClickListener(null);
        this.view7f0a0148 = null;
        this.view7f0a0668.setOnClickListener(null);
        this.view7f0a0668 = null;
    }
}
