/*
 * A package-private click listener implementing View.OnClickListener for the home UI package.
 */
package com.aldavio.feature.home.ui;

import android.view.View;

class UpdateVerClickListener2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        throw null;
    }
}
