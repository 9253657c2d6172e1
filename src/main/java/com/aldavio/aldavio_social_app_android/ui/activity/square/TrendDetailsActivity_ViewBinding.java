/*
 * Binds TrendDetailsActivity's title, refresh layout, list, message box, follow button and root
 * layout, and sends clicks on the follow, back and send views to its onViewClick. The constructors
 * resolve every view from a source view, by default the window's decor view. The clickable views
 * are also kept in fields so that unbind, which may run only once, can remove their listeners.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrendDetailsActivity_ViewBinding implements Unbinder {
  private TrendDetailsActivity target;

  private View view7f09014d;

  private View view7f0900cb;

  private View view7f0903b4;

  public TrendDetailsActivity_ViewBinding(TrendDetailsActivity target) {
    // Lookups against the decor view only succeed once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public TrendDetailsActivity_ViewBinding(final TrendDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trends_details_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.trendsDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.trends_details_recycler, "field 'trendsDetailsRecycler'", RecyclerView.class);
    target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", EditText.class);
    // The follow view is both a field and a click target, so it is found once as a plain View and
    // then cast for the field. castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    view7f09014d = view;
    // The same listener type debounces rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The back and send views are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClick'");
    view7f0903b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrendDetailsActivity target = this.target;
    // A null target means unbind already ran, and a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.smartRefreshLayout = null;
    target.trendsDetailsRecycler = null;
    target.sendMessage = null;
    target.follow = null;
    target.ll_root = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0903b4.setOnClickListener(null);
    view7f0903b4 = null;
  }
}
