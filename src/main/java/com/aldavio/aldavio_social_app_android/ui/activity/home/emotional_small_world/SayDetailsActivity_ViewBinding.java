/*
 * Connects SayDetailsActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners that all forward
 * to the activity's single onViewClick handler. Views that carry a listener are kept in this
 * object's own fields as well, so that unbind can later detach them. The constructor must run
 * before the activity touches any bound field, and unbind may run only once, after which those
 * fields are null again.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SayDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value marks the binding as already
   * cleared.
   */
  private SayDetailsActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can remove exactly
   * those listeners; views bound only as fields need no entry here.
   */
  private View seeHeView;

  private View beSeeHeView;

  private View finishNowPageView;

  private View heDetailsLayView;

  private View sendMessageView;

  private View hePersonalHomeView;

  private View reportIconView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's full view tree.
   */
  @UiThread
  public SayDetailsActivity_ViewBinding(SayDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SayDetailsActivity_ViewBinding(final SayDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, whether or not it also fills an activity
    // field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.starImgLay = Utils.findRequiredViewAsType(source, R.id.star_img_lay, "field 'starImgLay'", RoundRelativeLayout.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.star_img, "field 'starImg'", ImageView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.sayHiTime = Utils.findRequiredViewAsType(source, R.id.say_hi_time, "field 'sayHiTime'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Found as a plain View first so the same instance can be cast into the field and also be
    // given the listener.
    view = Utils.findRequiredView(source, R.id.see_he, "field 'seeHe' and method 'onViewClick'");
    target.seeHe = Utils.castView(view, R.id.see_he, "field 'seeHe'", TextView.class);
    seeHeView = view;
    // All seven listeners call the same onViewClick, so the activity must tell sources apart by
    // view id; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btUserHeader = Utils.findRequiredViewAsType(source, R.id.bt_user_header, "field 'btUserHeader'", ImageView.class);
    target.btStarLay = Utils.findRequiredViewAsType(source, R.id.bt_star_lay, "field 'btStarLay'", RoundRelativeLayout.class);
    target.btStarImg = Utils.findRequiredViewAsType(source, R.id.bt_star_img, "field 'btStarImg'", ImageView.class);
    target.btStarName = Utils.findRequiredViewAsType(source, R.id.bt_star_name, "field 'btStarName'", TextView.class);
    target.btSex = Utils.findRequiredViewAsType(source, R.id.bt_sex, "field 'btSex'", ImageView.class);
    target.btNickName = Utils.findRequiredViewAsType(source, R.id.bt_nick_name, "field 'btNickName'", TextView.class);
    target.btSayHiTime = Utils.findRequiredViewAsType(source, R.id.bt_say_hi_time, "field 'btSayHiTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.be_see_he, "field 'beSeeHe' and method 'onViewClick'");
    target.beSeeHe = Utils.castView(view, R.id.be_see_he, "field 'beSeeHe'", TextView.class);
    beSeeHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btLine = Utils.findRequiredView(source, R.id.bt_line, "field 'btLine'");
    target.sayEdit = Utils.findRequiredViewAsType(source, R.id.say_edit, "field 'sayEdit'", EditText.class);
    target.sayHiSmart = Utils.findRequiredViewAsType(source, R.id.say_hi_smart, "field 'sayHiSmart'", SmartRefreshLayout.class);
    target.sayHiRecycler = Utils.findRequiredViewAsType(source, R.id.say_hi_recycler, "field 'sayHiRecycler'", RecyclerView.class);
    // Bound for the click only: no activity field receives this view, so only the local reference
    // below keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.he_details_lay, "method 'onViewClick'");
    heDetailsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message, "method 'onViewClick'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.he_personal_home, "method 'onViewClick'");
    hePersonalHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_icon, "method 'onViewClick'");
    reportIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SayDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps later code from reaching views of a torn-down layout;
    // any use afterwards sees null.
    target.userHeader = null;
    target.starImgLay = null;
    target.starImg = null;
    target.starName = null;
    target.sex = null;
    target.nickName = null;
    target.rightImg = null;
    target.sayHiTime = null;
    target.line = null;
    target.seeHe = null;
    target.btUserHeader = null;
    target.btStarLay = null;
    target.btStarImg = null;
    target.btStarName = null;
    target.btSex = null;
    target.btNickName = null;
    target.btSayHiTime = null;
    target.beSeeHe = null;
    target.btLine = null;
    target.sayEdit = null;
    target.sayHiSmart = null;
    target.sayHiRecycler = null;

    // Removing the listeners breaks the link from each view back to the activity, which is
    // captured inside the anonymous listener classes.
    seeHeView.setOnClickListener(null);
    seeHeView = null;
    beSeeHeView.setOnClickListener(null);
    beSeeHeView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    heDetailsLayView.setOnClickListener(null);
    heDetailsLayView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    hePersonalHomeView.setOnClickListener(null);
    hePersonalHomeView = null;
    reportIconView.setOnClickListener(null);
    reportIconView = null;
  }
}
