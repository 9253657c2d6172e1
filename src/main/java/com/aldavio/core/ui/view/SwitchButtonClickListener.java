/*
 * View click listener whose onClick receives the clicked view.
 */
package com.aldavio.core.ui.view;

import android.view.View;

class SwitchButtonClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		throw null;
	}
}
