/*
 * Butter Knife binding for MainActivity. It fills bottomNavigationBar from R.id.bottom_bar, and
 * unbind clears that field and drops the target. The required lookup throws if the id is missing,
 * so the layout must be set before binding.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationBar = null;
    }
}
