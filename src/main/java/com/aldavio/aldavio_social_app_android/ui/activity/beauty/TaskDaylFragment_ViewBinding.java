/*
 * Fills TaskDaylFragment's list and empty-state fields from the given root view. It binds no
 * clicks. unbind nulls both fields and throws if called a second time.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class TaskDaylFragment_ViewBinding implements Unbinder {
  private TaskDaylFragment target;

  @UiThread
  public TaskDaylFragment_ViewBinding(TaskDaylFragment target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the id is missing or is not a RecyclerView.
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.no_bg = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'no_bg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDaylFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.home_recyclerview = null;
    target.no_bg = null;
  }
}
