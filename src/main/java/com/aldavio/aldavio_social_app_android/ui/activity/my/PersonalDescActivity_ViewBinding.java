/*
 * Connects each view field of PersonalDescActivity to its layout view, and sends clicks from three
 * views to the activity's single onViewClick handler. All lookups run once in the constructor, so
 * the layout must already be inflated when it is called. The three clickable views are also kept
 * in this object's own fields, so unbind can later remove their listeners. unbind reverses the
 * work: it clears every field on the activity, detaches the listeners, and works only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

public class PersonalDescActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private PersonalDescActivity target;

  /**
   * Holds the is_rela_name view so unbind can remove its click listener.
   */
  private View view7f090103;

  private View view7f090110;

  private View view7f090213;

  /**
   * Uses the window's decor view as the search root, so every id below must be findable anywhere
   * in the activity's window.
   */
  public PersonalDescActivity_ViewBinding(PersonalDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDescActivity_ViewBinding(final PersonalDescActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source tree or the view has
    // another type, so the layout must contain all of these ids.
    target.mzBanner = Utils.findRequiredViewAsType(source, R.id.mz_banner, "field 'mzBanner'", Banner.class);
    target.defaultUserHeader = Utils.findRequiredViewAsType(source, R.id.default_user_header, "field 'defaultUserHeader'", ImageView.class);
    target.shapeBlurView = Utils.findRequiredViewAsType(source, R.id.blurview, "field 'shapeBlurView'", ShapeBlurView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.nowUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'nowUserId'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'sex'", ImageView.class);
    target.followCount = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'followCount'", TextView.class);
    target.fansCount = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCount'", TextView.class);
    target.placeOfResidence = Utils.findRequiredViewAsType(source, R.id.place_of_residence, "field 'placeOfResidence'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.personalDesc = Utils.findRequiredViewAsType(source, R.id.personal_desc, "field 'personalDesc'", TextView.class);
    // Finds the view once and then casts it for the field, because the same view object also needs
    // the click listener attached below.
    view = Utils.findRequiredView(source, R.id.is_rela_name, "field 'isRelaName' and method 'onViewClick'");
    target.isRelaName = Utils.castView(view, R.id.is_rela_name, "field 'isRelaName'", ImageView.class);
    view7f090103 = view;
    // The debouncing listener ignores a rapid repeat click. Every handler passes the clicked view
    // on, so onViewClick must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_personal, "field 'isPersonal' and method 'onViewClick'");
    target.isPersonal = Utils.castView(view, R.id.is_personal, "field 'isPersonal'", ImageView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.starImgLay = Utils.findRequiredViewAsType(source, R.id.star_img_lay, "field 'starImgLay'", RoundRelativeLayout.class);
    target.starImg = Utils.findRequiredViewAsType(source, R.id.star_img, "field 'starImg'", ImageView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    // finish_now_page has no field on the activity, so view7f090213 is the only reference through
    // which unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDescActivity target = this.target;
    // Makes a second unbind call fail loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind. Code that reads these
    // fields afterwards sees null.
    target.mzBanner = null;
    target.defaultUserHeader = null;
    target.shapeBlurView = null;
    target.userName = null;
    target.nowUserId = null;
    target.userHeader = null;
    target.sex = null;
    target.followCount = null;
    target.fansCount = null;
    target.placeOfResidence = null;
    target.constellation = null;
    target.personalDesc = null;
    target.isRelaName = null;
    target.isPersonal = null;
    target.starImgLay = null;
    target.starImg = null;
    target.starName = null;

    // Removing the listeners drops the anonymous handlers, and with them their captured target
    // reference.
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
