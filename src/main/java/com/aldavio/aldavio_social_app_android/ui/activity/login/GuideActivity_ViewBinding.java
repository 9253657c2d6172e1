/*
 * Binds GuideActivity's int_ent TextView to its intent field when constructed and clears that
 * field on unbind. A second unbind throws IllegalStateException.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class GuideActivity_ViewBinding implements Unbinder {

    private GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.intent = Utils.findRequiredViewAsType(source, R.id.int_ent,
                "field 'intent'", TextView.class);

    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.intent = null;

    }
}
