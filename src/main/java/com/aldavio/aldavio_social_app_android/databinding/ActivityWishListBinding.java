/*
 * Gives typed access to the activity_wish_list layout: a refresh layout with its header and
 * footer, a RecyclerView, two LinearLayouts, and several image and text views. bind looks up
 * fifteen required views by id in a fixed order. It stops at the first absent view and throws
 * naming it; otherwise it builds the holder in one constructor call. Both inflate overloads end in
 * bind. Fields are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPushWish;

  @NonNull
  public final ImageView ivWishCount;

  @NonNull
  public final ImageView ivWishMe;

  @NonNull
  public final ImageView ivWishNum;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBlessNum;

  @NonNull
  public final TextView tvPulishNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Five arguments are ImageView and three are TextView, so swapping two of the same type would
   * still compile and bind the wrong view.
   */
  private ActivityWishListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView ivNotice, @NonNull ImageView ivPushWish,
      @NonNull ImageView ivWishCount, @NonNull ImageView ivWishMe, @NonNull ImageView ivWishNum,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout noBg, @NonNull TextView noticeCount,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBlessNum, @NonNull TextView tvPulishNum) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.ivNotice = ivNotice;
    this.ivPushWish = ivPushWish;
    this.ivWishCount = ivWishCount;
    this.ivWishMe = ivWishMe;
    this.ivWishNum = ivWishNum;
    this.llScreen = llScreen;
    this.noBg = noBg;
    this.noticeCount = noticeCount;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
    this.tvBlessNum = tvBlessNum;
    this.tvPulishNum = tvPulishNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is added below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_wish_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so whichever step breaks leaves id on the view it
      // failed on. For example, if the first thirteen views are found and tv_bless_num is absent,
      // the message names tv_bless_num.
      id = R.id.finish_now_page;
      ImageView finishNowPage = (ImageView) rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = (BallPulseFooter) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = (MaterialHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_push_wish;
      ImageView ivPushWish = (ImageView) rootView.findViewById(id);
      if (ivPushWish == null) {
        break missingId;
      }

      id = R.id.iv_wish_count;
      ImageView ivWishCount = (ImageView) rootView.findViewById(id);
      if (ivWishCount == null) {
        break missingId;
      }

      id = R.id.iv_wish_me;
      ImageView ivWishMe = (ImageView) rootView.findViewById(id);
      if (ivWishMe == null) {
        break missingId;
      }

      id = R.id.iv_wish_num;
      ImageView ivWishNum = (ImageView) rootView.findViewById(id);
      if (ivWishNum == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      // llScreen and noBg are both LinearLayouts, so only their ids keep them apart.
      LinearLayout llScreen = (LinearLayout) rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.no_bg;
      LinearLayout noBg = (LinearLayout) rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = (TextView) rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      // A view with this id whose type is not SmartRefreshLayout throws ClassCastException here
      // rather than reaching the missing-id path.
      SmartRefreshLayout rechargeDetailsSmart = (SmartRefreshLayout) rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bless_num;
      TextView tvBlessNum = (TextView) rootView.findViewById(id);
      if (tvBlessNum == null) {
        break missingId;
      }

      id = R.id.tv_pulish_num;
      TextView tvPulishNum = (TextView) rootView.findViewById(id);
      if (tvPulishNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, especially the run of five
      // ImageViews, or fields receive the wrong views without any error.
      return new ActivityWishListBinding((LinearLayout) rootView, finishNowPage, footer, header,
          ivNotice, ivPushWish, ivWishCount, ivWishMe, ivWishNum, llScreen, noBg, noticeCount,
          rechargeDetailsSmart, recyclerView, tvBlessNum, tvPulishNum);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
