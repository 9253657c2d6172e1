/*
 * Wires the activity's annotated fields and its click method to views. The constructor finds each
 * required view under source, casts it and stores it on target, and gives clickable views a
 * DebouncingOnClickListener that forwards to onViewClick. Clickable views are also kept in fields
 * of their own so that unbind can detach their listeners. unbind clears target's fields and the
 * listeners, and works only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class LmproveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the bindings as cleared.
   */
  private LmproveInformationActivity target;

  /**
   * The view fields exist only so that unbind can remove their click listeners.
   */
  private View checkBirthView;

  private View manView;

  private View womanView;

  private View nextStepLayView;

  private View userHeaderView;

  private View finishNowPageView;

  public LmproveInformationActivity_ViewBinding(LmproveInformationActivity target) {
    // Views are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LmproveInformationActivity_ViewBinding(final LmproveInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.check_birth, "field 'checkBirth' and method 'onViewClick'");
    target.checkBirth = Utils.castView(view, R.id.check_birth, "field 'checkBirth'", TextView.class);
    checkBirthView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClick'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", ImageView.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClick'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", ImageView.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // nickName, invitationCode and nextStep have no click handler, so only a typed lookup is
    // needed.
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_step_lay, "field 'nextStepLay' and method 'onViewClick'");
    target.nextStepLay = Utils.castView(view, R.id.next_step_lay, "field 'nextStepLay'", RelativeLayout.class);
    nextStepLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'userHeader' and method 'onViewClick'");
    target.userHeader = Utils.castView(view, R.id.iv_head, "field 'userHeader'", ImageView.class);
    userHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // finish_now_page has no field on the activity; the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LmproveInformationActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBirth = null;
    target.man = null;
    target.woman = null;
    target.nickName = null;
    target.invitationCode = null;
    target.nextStepLay = null;
    target.nextStep = null;
    target.userHeader = null;

    // Removing the listeners means the views no longer hold listeners that reach the activity.
    checkBirthView.setOnClickListener(null);
    checkBirthView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    nextStepLayView.setOnClickListener(null);
    nextStepLayView = null;
    userHeaderView.setOnClickListener(null);
    userHeaderView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
  }
}
