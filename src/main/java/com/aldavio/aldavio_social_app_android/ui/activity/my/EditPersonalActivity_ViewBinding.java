/*
 * ButterKnife binding for EditPersonalActivity. From the layout under the given root view it fills
 * fourteen view fields and attaches a click listener to ten views, each forwarding to the one
 * onViewClick method. Only check_address_lay is both a field and a click target. unbind clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;

public class EditPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private EditPersonalActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener.
   */
  private View checkAddressLayView;

  private View finishNowPageView;

  private View wechatLayView;

  private View checkDateLayView;

  private View educationLayView;

  private View checkImgLayView;

  private View nickNameLayView;

  private View personalDescLayView;

  private View incomeLayView;

  private View starLayView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run.
   */
  public EditPersonalActivity_ViewBinding(EditPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id throws and the activity cannot bind.
   */
  public EditPersonalActivity_ViewBinding(final EditPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    // In this layout nick_name is bound as a TextView, while EditChangeTextActivity binds the same
    // id as an EditText.
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickNameView'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.checkBirth = Utils.findRequiredViewAsType(source, R.id.check_birth, "field 'checkBirth'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.personalDesc = Utils.findRequiredViewAsType(source, R.id.personal_desc, "field 'personalDesc'", TextView.class);
    // The message names both the field and the method because this view is bound both ways.
    view = Utils.findRequiredView(source, R.id.check_address_lay, "field 'checkAddressLay' and method 'onViewClick'");
    // castView checks that the found view is a RelativeLayout and fails with the field name
    // otherwise.
    target.checkAddressLay = Utils.castView(view, R.id.check_address_lay, "field 'checkAddressLay'", RelativeLayout.class);
    checkAddressLayView = view;
    // The debouncing listener drops a second tap that comes right after the first, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.userAdress = Utils.findRequiredViewAsType(source, R.id.user_adress, "field 'userAdress'", TextView.class);
    target.educations = Utils.findRequiredViewAsType(source, R.id.educations, "field 'educations'", TextView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    // Field type is RoundRelativeLayout from the core UI package, not a platform layout.
    target.starImgLay = Utils.findRequiredViewAsType(source, R.id.star_img_lay, "field 'starImgLay'", RoundRelativeLayout.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.star_img, "field 'starImg'", ImageView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    // From here on, views are bound for clicks only; the activity gets no field for them and must
    // tell them apart in onViewClick by view id.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_lay, "method 'onViewClick'");
    wechatLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_date_lay, "method 'onViewClick'");
    checkDateLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_lay, "method 'onViewClick'");
    educationLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_img_lay, "method 'onViewClick'");
    checkImgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name_lay, "method 'onViewClick'");
    nickNameLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_desc_lay, "method 'onViewClick'");
    personalDescLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_lay, "method 'onViewClick'");
    incomeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_lay, "method 'onViewClick'");
    starLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears all fourteen fields, then the ten listeners.
   */
  @Override
  public void unbind() {
    EditPersonalActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so its code that touches these fields
    // later sees null.
    target.titleContent = null;
    target.userHeader = null;
    target.nickNameView = null;
    target.tvWechat = null;
    target.checkBirth = null;
    target.sex = null;
    target.personalDesc = null;
    target.checkAddressLay = null;
    target.userAdress = null;
    target.educations = null;
    target.income = null;
    target.starImgLay = null;
    target.starImg = null;
    target.starName = null;

    // Each listener captures target, so removing them releases the activity from the views.
    checkAddressLayView.setOnClickListener(null);
    checkAddressLayView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    wechatLayView.setOnClickListener(null);
    wechatLayView = null;
    checkDateLayView.setOnClickListener(null);
    checkDateLayView = null;
    educationLayView.setOnClickListener(null);
    educationLayView = null;
    checkImgLayView.setOnClickListener(null);
    checkImgLayView = null;
    nickNameLayView.setOnClickListener(null);
    nickNameLayView = null;
    personalDescLayView.setOnClickListener(null);
    personalDescLayView = null;
    incomeLayView.setOnClickListener(null);
    incomeLayView = null;
    starLayView.setOnClickListener(null);
    starLayView = null;
  }
}
