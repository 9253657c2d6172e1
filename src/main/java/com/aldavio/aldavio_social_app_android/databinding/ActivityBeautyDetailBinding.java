/*
 * Binds the activity_beauty_detail layout to fourteen typed fields plus its LinearLayout root,
 * including a Banner from com.youth.banner and a LinearLayout ll_rank. bind searches the root's
 * subtree for each id in alphabetical order of id name, from default_user_header to user_header.
 * It constructs the holder only when none is absent; otherwise it throws a NullPointerException
 * with that id's resource name. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.youth.banner.Banner;

/**
 * Fields are final and assigned once, so a binding refers only to the view tree it was built from.
 */
public final class ActivityBeautyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultUserHeader;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Declared as Banner, so the view at mz_banner must be that class; a different type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Banner mzBanner;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userHeader;

  /**
   * Called only from bind once all fourteen lookups have passed.
   */
  private ActivityBeautyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultUserHeader, @NonNull ImageView finishNowPage,
      @NonNull ImageView isPersonal, @NonNull ImageView ivPop, @NonNull LinearLayout llRank,
      @NonNull Banner mzBanner, @NonNull ImageView sex, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvTime, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.defaultUserHeader = defaultUserHeader;
    this.finishNowPage = finishNowPage;
    this.isPersonal = isPersonal;
    this.ivPop = ivPop;
    this.llRank = llRank;
    this.mzBanner = mzBanner;
    this.sex = sex;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTime = tvTime;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root and not parent; a non-null
    // parent is used only for layout params at this step.
    View root = inflater.inflate(R.layout.activity_beauty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, binding happens after the root has been added, so a failed lookup
    // leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Ids such as finish_now_page, sex and tv_name are also looked up by other bindings, but
    // findViewById searches only this root's subtree. Example: if only tv_time is absent, twelve
    // lookups pass, user_header is never tried, and id holds R.id.tv_time at the break.
    missingId: {
      id = R.id.default_user_header;
      ImageView defaultUserHeader = rootView.findViewById(id);
      if (defaultUserHeader == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView ivPop = rootView.findViewById(id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.mz_banner;
      Banner mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Reaching here means every lookup found a view; the root must also be a LinearLayout.
      return new ActivityBeautyDetailBinding((LinearLayout) rootView, defaultUserHeader,
          finishNowPage, isPersonal, ivPop, llRank, mzBanner, sex, tvContent, tvName, tvNum1, tvNum2,
          tvNum3, tvTime, userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
