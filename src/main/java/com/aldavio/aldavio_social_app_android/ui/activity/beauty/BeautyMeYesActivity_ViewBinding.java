/*
 * Connects BeautyMeYesActivity to its layout. The constructor stores seven views in the activity's
 * @BindView fields and gives seven clickable views each a debouncing listener. Every listener
 * forwards to onViewClick, whose switch tells them apart by id. Each clickable view is also kept
 * in its own field so that unbind can later remove its listener. unbind clears the activity's view
 * fields and the listeners, and calling it a second time throws.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BeautyMeYesActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private BeautyMeYesActivity target;

  private View view2131362530;

  private View view2131363041;

  private View view2131362974;

  private View view2131362992;

  private View view2131362986;

  private View view2131362985;

  private View view2131363037;

  public BeautyMeYesActivity_ViewBinding(BeautyMeYesActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BeautyMeYesActivity_ViewBinding(final BeautyMeYesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted string
    // names the field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.svgHead = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svgHead'", SVGAImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.isPersonal = Utils.findRequiredViewAsType(source, R.id.is_personal, "field 'isPersonal'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view2131362530 = view;
    // The debouncing listener drops a click that arrives right after an accepted one, so a double
    // tap does not open the share dialog or a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task, "method 'onViewClick'");
    view2131363041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClick'");
    view2131362974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onViewClick'");
    view2131362992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClick'");
    view2131362986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onViewClick'");
    view2131362985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClick'");
    view2131363037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeautyMeYesActivity target = this.target;
    // A second unbind fails loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure in the steps below still leaves the binding marked as used.
    this.target = null;

    target.userName = null;
    target.userHeader = null;
    target.svgHead = null;
    target.sex = null;
    target.isPersonal = null;
    target.tvNum1 = null;
    target.tvNum2 = null;

    // Removing each listener stops the views from keeping a reference to the activity through the
    // click handlers.
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131363041.setOnClickListener(null);
    view2131363041 = null;
    view2131362974.setOnClickListener(null);
    view2131362974 = null;
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362986.setOnClickListener(null);
    view2131362986 = null;
    view2131362985.setOnClickListener(null);
    view2131362985 = null;
    view2131363037.setOnClickListener(null);
    view2131363037 = null;
  }
}
