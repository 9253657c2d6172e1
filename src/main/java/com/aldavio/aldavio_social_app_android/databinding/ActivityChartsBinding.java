/*
 * Binds the activity_charts layout to typed fields so callers use its 23 child views and its
 * RelativeLayout root without looking them up. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and always ends in bind. bind resolves every child by id in a
 * fixed order and either builds the binding from all of them or throws on the first one it cannot
 * find. Nothing is shared between instances; each binding only refers to the views of the tree it
 * was given.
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

public final class ActivityChartsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires the view it receives to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankBg;

  @NonNull
  public final RecyclerView chartsDetailsRecycler;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so the view at charts_details_smart must be
   * that class or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout chartsDetailsSmart;

  @NonNull
  public final LinearLayout checkCharts;

  @NonNull
  public final TextView dayList;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView firstHeader;

  @NonNull
  public final TextView firstUserId;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final RelativeLayout noOneHeaderLay;

  @NonNull
  public final TextView noOneName;

  @NonNull
  public final RelativeLayout noOneThreeLay;

  @NonNull
  public final TextView noThreeName;

  @NonNull
  public final TextView overallList;

  @NonNull
  public final ImageView secondHeader;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView secondUserId;

  @NonNull
  public final TextView taskForget;

  @NonNull
  public final ImageView thirdHeader;

  @NonNull
  public final TextView threeUserId;

  /**
   * A plain RelativeLayout here, unlike a title field that holds a nested binding; callers get the
   * container itself, not typed access to its children.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView weeklyList;

  /**
   * Private; bind is the only caller and passes views it has already found, in the same order as
   * the fields.
   */
  private ActivityChartsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankBg,
      @NonNull RecyclerView chartsDetailsRecycler,
      @NonNull SmartRefreshLayout chartsDetailsSmart, @NonNull LinearLayout checkCharts,
      @NonNull TextView dayList, @NonNull ImageView finishNowPage, @NonNull ImageView firstHeader,
      @NonNull TextView firstUserId, @NonNull RelativeLayout headerLay,
      @NonNull RelativeLayout noOneHeaderLay, @NonNull TextView noOneName,
      @NonNull RelativeLayout noOneThreeLay, @NonNull TextView noThreeName,
      @NonNull TextView overallList, @NonNull ImageView secondHeader,
      @NonNull TextView secondName, @NonNull TextView secondUserId, @NonNull TextView taskForget,
      @NonNull ImageView thirdHeader, @NonNull TextView threeUserId,
      @NonNull RelativeLayout title, @NonNull TextView titleContent,
      @NonNull TextView weeklyList) {
    // The fields refer to the same view objects that live in the tree under rootView, so changes
    // made through them show on screen, and the binding is only meaningful while that tree is in
    // use.
    this.rootView = rootView;
    this.bankBg = bankBg;
    this.chartsDetailsRecycler = chartsDetailsRecycler;
    this.chartsDetailsSmart = chartsDetailsSmart;
    this.checkCharts = checkCharts;
    this.dayList = dayList;
    this.finishNowPage = finishNowPage;
    this.firstHeader = firstHeader;
    this.firstUserId = firstUserId;
    this.headerLay = headerLay;
    this.noOneHeaderLay = noOneHeaderLay;
    this.noOneName = noOneName;
    this.noOneThreeLay = noOneThreeLay;
    this.noThreeName = noThreeName;
    this.overallList = overallList;
    this.secondHeader = secondHeader;
    this.secondName = secondName;
    this.secondUserId = secondUserId;
    this.taskForget = taskForget;
    this.thirdHeader = thirdHeader;
    this.threeUserId = threeUserId;
    this.title = title;
    this.titleContent = titleContent;
    this.weeklyList = weeklyList;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attachment, for example before handing the root
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below so that the
    // inflater returns the layout's root, which bind needs. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step records the id before its lookup, so when a lookup returns null, id still holds
    // the id that failed when control leaves the block. findViewById's generic return is cast to
    // the declared type, so a view of the wrong class throws ClassCastException instead of taking
    // this path.
    missingId: {
      id = R.id.bank_bg;
      ImageView bankBg = rootView.findViewById(id);
      if (bankBg == null) {
        break missingId;
      }

      id = R.id.charts_details_recycler;
      RecyclerView chartsDetailsRecycler = rootView.findViewById(id);
      if (chartsDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.charts_details_smart;
      SmartRefreshLayout chartsDetailsSmart = rootView.findViewById(id);
      if (chartsDetailsSmart == null) {
        break missingId;
      }

      id = R.id.check_charts;
      LinearLayout checkCharts = rootView.findViewById(id);
      if (checkCharts == null) {
        break missingId;
      }

      id = R.id.day_list;
      TextView dayList = rootView.findViewById(id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.first_header;
      ImageView firstHeader = rootView.findViewById(id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.first_user_id;
      TextView firstUserId = rootView.findViewById(id);
      if (firstUserId == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.no_one_header_lay;
      RelativeLayout noOneHeaderLay = rootView.findViewById(id);
      if (noOneHeaderLay == null) {
        break missingId;
      }

      id = R.id.no_one_name;
      TextView noOneName = rootView.findViewById(id);
      if (noOneName == null) {
        break missingId;
      }

      id = R.id.no_one_three_lay;
      RelativeLayout noOneThreeLay = rootView.findViewById(id);
      if (noOneThreeLay == null) {
        break missingId;
      }

      id = R.id.no_three_name;
      TextView noThreeName = rootView.findViewById(id);
      if (noThreeName == null) {
        break missingId;
      }

      id = R.id.overall_list;
      TextView overallList = rootView.findViewById(id);
      if (overallList == null) {
        break missingId;
      }

      id = R.id.second_header;
      ImageView secondHeader = rootView.findViewById(id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.second_user_id;
      TextView secondUserId = rootView.findViewById(id);
      if (secondUserId == null) {
        break missingId;
      }

      id = R.id.task_forget;
      TextView taskForget = rootView.findViewById(id);
      if (taskForget == null) {
        break missingId;
      }

      id = R.id.third_header;
      ImageView thirdHeader = rootView.findViewById(id);
      if (thirdHeader == null) {
        break missingId;
      }

      id = R.id.three_user_id;
      TextView threeUserId = rootView.findViewById(id);
      if (threeUserId == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.weekly_list;
      TextView weeklyList = rootView.findViewById(id);
      if (weeklyList == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The cast of rootView is the last check
      // and fails if the root is not a RelativeLayout.
      return new ActivityChartsBinding((RelativeLayout) rootView, bankBg, chartsDetailsRecycler,
          chartsDetailsSmart, checkCharts, dayList, finishNowPage, firstHeader, firstUserId,
          headerLay, noOneHeaderLay, noOneName, noOneThreeLay, noThreeName, overallList,
          secondHeader, secondName, secondUserId, taskForget, thirdHeader, threeUserId, title,
          titleContent, weeklyList);
    }
    // Converts the numeric id back to its resource name for the message. Only the first absent
    // view in lookup order is named: with both day_list and weekly_list missing, day_list is
    // reported and weekly_list is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
