/*
 * Connects the profile-page views of PersonalHomePageActivity to their fields and sends clicks
 * from seven views to one onViewClick handler. The constructor looks up every view from the given
 * root, and each lookup fails if its id is absent. Views that get both a field and a listener are
 * found once, cast for the field, and stored in this object so unbind can detach them.
 * finish_now_page and chat_lay get only a listener. unbind clears all fields on the activity and
 * then removes the seven listeners. It may run only once.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind. unbind uses it as the guard against a second
   * call.
   */
  private PersonalHomePageActivity target;

  /**
   * These seven View fields each hold one clickable view (edit_photo_icon, follow_other,
   * tv_userId, user_header, report_icon, finish_now_page, chat_lay) so unbind can later call
   * setOnClickListener(null) on it.
   */
  private View view7f090113;

  private View view7f090159;

  private View view7f0901ad;

  private View view7f0901e3;

  private View view7f0a06c4;

  private View view7f090210;

  private View view7f090213;

  /**
   * Searches from the activity window's decor view, so this constructor only works after the
   * activity has set its content view.
   */
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws here, so the layout and the field types must stay
    // in step.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.subjectRecycler = Utils.findRequiredViewAsType(source, R.id.subject_recycler, "field 'subjectRecycler'", RecyclerView.class);
    target.gif_recycler = Utils.findRequiredViewAsType(source, R.id.gif_recycler, "field 'gif_recycler'", RecyclerView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'classicsFooter'", BallPulseFooter.class);
    target.recyclerview_title = Utils.findRequiredViewAsType(source, R.id.recyclerview_title, "field 'recyclerview_title'", RecyclerView.class);
    target.personalRecyclerview = Utils.findRequiredViewAsType(source, R.id.personal_recyclerview, "field 'personalRecyclerview'", RecyclerView.class);
    // The view is looked up once and reused for the cast field and the listener, so both refer to
    // the same object.
    view = Utils.findRequiredView(source, R.id.edit_photo_icon, "field 'editPhotoIcon' and method 'onViewClick'");
    target.editPhotoIcon = Utils.castView(view, R.id.edit_photo_icon, "field 'editPhotoIcon'", ImageView.class);
    view7f090113 = view;
    // All listeners call the same onViewClick. The activity must switch on the view id, and any
    // new clickable id needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btLay = Utils.findRequiredViewAsType(source, R.id.bt_lay, "field 'btLay'", LinearLayout.class);
    // The layout id follow_other is bound to the field named follow, so renaming either side means
    // changing both the lookup and the unbind line.
    view = Utils.findRequiredView(source, R.id.follow_other, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow_other, "field 'follow'", TextView.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.ll_friend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'll_friend'", LinearLayout.class);
    target.mzBanner = Utils.findRequiredViewAsType(source, R.id.mz_banner, "field 'mzBanner'", Banner.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // tv_userId is both displayed and clickable, so it is cached in view7f0901ad for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_userId, "field 'tv_userId' and method 'onViewClick'");
    target.tv_userId = Utils.castView(view, R.id.tv_userId, "field 'tv_userId'", TextView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.starImgLay = Utils.findRequiredViewAsType(source, R.id.star_img_lay, "field 'starImgLay'", RoundRelativeLayout.class);
    target.star_img = Utils.findRequiredViewAsType(source, R.id.star_img, "field 'star_img'", ImageView.class);
    target.star_name = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'star_name'", TextView.class);
    // userHeader is clickable here, unlike the default_user_header image, which is bound below
    // without a listener.
    view = Utils.findRequiredView(source, R.id.user_header, "field 'userHeader' and method 'onViewClick'");
    target.userHeader = Utils.castView(view, R.id.user_header, "field 'userHeader'", ImageView.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.follow_count = Utils.findRequiredViewAsType(source, R.id.follow_count, "field 'follow_count'", TextView.class);
    target.fans_count = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fans_count'", TextView.class);
    target.defaultUserHeader = Utils.findRequiredViewAsType(source, R.id.default_user_header, "field 'defaultUserHeader'", ImageView.class);
    target.user_sex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'user_sex'", ImageView.class);
    target.placeOfResidence = Utils.findRequiredViewAsType(source, R.id.place_of_residence, "field 'placeOfResidence'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.personalDesc = Utils.findRequiredViewAsType(source, R.id.personal_desc, "field 'personalDesc'", TextView.class);
    // isRelaName and isPersonal are bound as plain images here, with no click listener, so tapping
    // them does not reach onViewClick on this page.
    target.isRelaName = Utils.findRequiredViewAsType(source, R.id.is_rela_name, "field 'isRelaName'", ImageView.class);
    target.isPersonal = Utils.findRequiredViewAsType(source, R.id.is_personal, "field 'isPersonal'", ImageView.class);
    target.desc_lay = Utils.findRequiredViewAsType(source, R.id.desc_lay, "field 'desc_lay'", LinearLayout.class);
    // report_icon is cached in view7f0a06c4 and detached in unbind like the others.
    view = Utils.findRequiredView(source, R.id.report_icon, "field 'report_icon' and method 'onViewClick'");
    target.report_icon = Utils.castView(view, R.id.report_icon, "field 'report_icon'", ImageView.class);
    view7f0a06c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.svgHead = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svgHead'", SVGAImageView.class);
    // finish_now_page and chat_lay have no activity field, so their cached View fields are the
    // only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_lay, "method 'onViewClick'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // Reading target into a local and nulling the field first means a repeated unbind throws
    // before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity must not use these fields after unbind.
    target.smartRefreshLayout = null;
    target.subjectRecycler = null;
    target.gif_recycler = null;
    target.classicsHeader = null;
    target.classicsFooter = null;
    target.recyclerview_title = null;
    target.personalRecyclerview = null;
    target.editPhotoIcon = null;
    target.btLay = null;
    target.follow = null;
    target.user_name = null;
    target.ll_friend = null;
    target.mzBanner = null;
    target.tv_desc = null;
    target.tv_userId = null;
    target.starImgLay = null;
    target.star_img = null;
    target.star_name = null;
    target.userHeader = null;
    target.follow_count = null;
    target.fans_count = null;
    target.defaultUserHeader = null;
    target.user_sex = null;
    target.placeOfResidence = null;
    target.constellation = null;
    target.personalDesc = null;
    target.isRelaName = null;
    target.isPersonal = null;
    target.desc_lay = null;
    target.report_icon = null;
    target.svgHead = null;

    // Each cached clickable view loses its listener, which also drops the inner class that holds
    // the activity.
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0a06c4.setOnClickListener(null);
    view7f0a06c4 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
