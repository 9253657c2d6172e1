/*
 * Connects WishNoticeActivity's annotated fields and its title back button to views found under a
 * root view, and undoes that connection on unbind. Each lookup fails at once if the id is missing
 * or the view has the wrong type. The back button's click reaches onViewClick through a listener
 * that drops clicks in quick succession. unbind may run only once: it nulls every bound field and
 * detaches the listener, and a second call throws.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.wish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WishNoticeActivity_ViewBinding implements Unbinder {
  private WishNoticeActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f0a02e2;

  public WishNoticeActivity_ViewBinding(WishNoticeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WishNoticeActivity_ViewBinding(final WishNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noDataStyle = Utils.findRequiredViewAsType(source, R.id.no_bg, "field 'noDataStyle'", LinearLayout.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0a02e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WishNoticeActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerView = null;
    target.noDataStyle = null;
    target.titleContent = null;
    target.follow = null;

    view7f0a02e2.setOnClickListener(null);
    view7f0a02e2 = null;
  }
}
