/*
 * Holds typed references to the twelve child views of the activity_say_notice layout, found once
 * under a LinearLayout root. Both inflate methods funnel into bind, which looks each id up in a
 * set order and throws on the first that is absent. Only bind reaches the private constructor, so
 * no field of a returned instance is null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySayNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * leftLay, leftLine and leftTitle form one group and rightLay, rightLine and rightTitle a
   * parallel one, with each view under its own id. The binding only exposes them and ties no
   * behaviour between the groups.
   */
  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final TextView noticeCount;

  /**
   * These ids also appear in other bindings of this package. Lookups are scoped to this binding's
   * own root, so a view with the same id on another screen is never picked up here.
   */
  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final RelativeLayout rightLay;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView rightTitle;

  /**
   * Arguments must stay in the same order as the constructor call in bind. The four TextView
   * parameters, or the two RelativeLayout ones, could be swapped without a compile error.
   */
  private ActivitySayNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull RelativeLayout leftLay, @NonNull View leftLine,
      @NonNull TextView leftTitle, @NonNull TextView noDataStyle, @NonNull TextView noticeCount,
      @NonNull RecyclerView rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull ImageView remind,
      @NonNull RelativeLayout rightLay, @NonNull View rightLine, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.leftLay = leftLay;
    this.leftLine = leftLine;
    this.leftTitle = leftTitle;
    this.noDataStyle = noDataStyle;
    this.noticeCount = noticeCount;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.remind = remind;
    this.rightLay = rightLay;
    this.rightLine = rightLine;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams. Attachment, when asked for, happens through
    // addView, so the method returns a binding over the inflated root either way. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_say_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If remind is the only absent view, the eight lookups before it succeed, id ends as the
    // remind id, and the exception names it. Later views such as right_lay are then never looked
    // up.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.left_lay;
      RelativeLayout leftLay = rootView.findViewById(id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.remind;
      ImageView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.right_lay;
      RelativeLayout rightLay = rootView.findViewById(id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      return new ActivitySayNoticeBinding((LinearLayout) rootView, finishNowPage, leftLay, leftLine,
          leftTitle, noDataStyle, noticeCount, rechargeDetailsRecycler, rechargeDetailsSmart,
          remind, rightLay, rightLine, rightTitle);
    }
    // The message is built from the resource name of the stored id rather than the raw integer, so
    // it reads as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
