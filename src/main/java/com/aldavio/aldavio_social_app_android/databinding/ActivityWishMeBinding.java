/*
 * Gives typed access to the activity_wish_me layout: a refresh layout with its header and footer,
 * a RecyclerView, a LinearLayout, and several image and text views. bind checks eleven required
 * views by id in order. It builds the holder once all are present, or throws naming the first
 * absent one. The inflate overloads create the tree and then call bind on its root.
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

public final class ActivityWishMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivPushWish;

  @NonNull
  public final ImageView ivWishCount;

  @NonNull
  public final ImageView ivWishNum;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBlessNum;

  @NonNull
  public final TextView tvPulishNum;

  /**
   * Private, so only bind creates instances, after every view is found. The four ImageView and two
   * TextView parameters share types, so their order must match the call in bind exactly.
   */
  private ActivityWishMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull ImageView ivPushWish,
      @NonNull ImageView ivWishCount, @NonNull ImageView ivWishNum, @NonNull LinearLayout noBg,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBlessNum, @NonNull TextView tvPulishNum) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.ivPushWish = ivPushWish;
    this.ivWishCount = ivWishCount;
    this.ivWishNum = ivWishNum;
    this.noBg = noBg;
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
  public static ActivityWishMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here, so the only attachment is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_wish_me, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides what is reported. If iv_wish_count and no_bg are both absent,
      // only iv_wish_count is named, because it is checked first.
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

      id = R.id.iv_wish_num;
      // A view with this id that is not an ImageView fails the cast instead of breaking out.
      ImageView ivWishNum = (ImageView) rootView.findViewById(id);
      if (ivWishNum == null) {
        break missingId;
      }

      id = R.id.no_bg;
      LinearLayout noBg = (LinearLayout) rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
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
      // This is the last lookup, so once it succeeds every field is non-null and the holder can be
      // built.
      TextView tvPulishNum = (TextView) rootView.findViewById(id);
      if (tvPulishNum == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order one for one.
      return new ActivityWishMeBinding((LinearLayout) rootView, finishNowPage, footer, header,
          ivPushWish, ivWishCount, ivWishNum, noBg, rechargeDetailsSmart, recyclerView, tvBlessNum,
          tvPulishNum);
    }
    // getResourceName converts the id saved before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
