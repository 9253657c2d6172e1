/*
 * Binds the activity_emotion_list_details layout, whose root is a RelativeLayout. The layout holds
 * a header with a blurred background, creator and participation text, a RecyclerView inside a
 * SmartRefreshLayout, and image buttons. inflate produces the root and bind resolves 18 views by
 * id in a fixed order. bind then passes the views to the private constructor, or throws a
 * NullPointerException naming the first id it cannot find. Library view types, ShapeBlurView and
 * SmartRefreshLayout, are fixed in the field declarations, so the layout must use those classes
 * under the matching ids.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.center.blurview.ShapeBlurView;

public final class ActivityEmotionListDetailsBinding implements ViewBinding {
  /**
   * Unlike the other activity bindings, the root here is a RelativeLayout, so getRoot and the cast
   * in bind both use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSubject;

  /**
   * Typed as the library's ShapeBlurView, so a plain view under the blurview id would fail the
   * cast in bind instead of binding.
   */
  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final RelativeLayout childTitle;

  @NonNull
  public final TextView createUser;

  @NonNull
  public final ImageView createUserImg;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotSubject;

  @NonNull
  public final TextView hotUpdate;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final TextView participateCount;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ImageView subjectBg;

  @NonNull
  public final TextView subjectDesc;

  /**
   * Wraps the list content for refresh and load gestures. It is kept apart from hotRecyclerView so
   * callers can drive the refresh state and the list adapter separately.
   */
  @NonNull
  public final SmartRefreshLayout subjectSmartRefreshLay;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final ImageView userHeader;

  private ActivityEmotionListDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSubject, @NonNull ShapeBlurView blurview,
      @NonNull RelativeLayout childTitle, @NonNull TextView createUser,
      @NonNull ImageView createUserImg, @NonNull ImageView finishNowPage,
      @NonNull RelativeLayout headerLay, @NonNull RecyclerView hotRecyclerView,
      @NonNull TextView hotSubject, @NonNull TextView hotUpdate, @NonNull TextView noDataStyle,
      @NonNull TextView participateCount, @NonNull ImageView release, @NonNull ImageView subjectBg,
      @NonNull TextView subjectDesc, @NonNull SmartRefreshLayout subjectSmartRefreshLay,
      @NonNull TextView subjectTitle, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.addSubject = addSubject;
    this.blurview = blurview;
    this.childTitle = childTitle;
    this.createUser = createUser;
    this.createUserImg = createUserImg;
    this.finishNowPage = finishNowPage;
    this.headerLay = headerLay;
    this.hotRecyclerView = hotRecyclerView;
    this.hotSubject = hotSubject;
    this.hotUpdate = hotUpdate;
    this.noDataStyle = noDataStyle;
    this.participateCount = participateCount;
    this.release = release;
    this.subjectBg = subjectBg;
    this.subjectDesc = subjectDesc;
    this.subjectSmartRefreshLay = subjectSmartRefreshLay;
    this.subjectTitle = subjectTitle;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when a parent is given; attaching happens only in the
    // following step, and only when asked.
    View root = inflater.inflate(R.layout.activity_emotion_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionListDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The block's label matches the String declared after it without conflict, because labels and
    // local variables live in separate namespaces.
    missingId: {
      id = R.id.add_subject;
      ImageView addSubject = rootView.findViewById(id);
      if (addSubject == null) {
        break missingId;
      }

      id = R.id.blurview;
      // A null here means no view with the blurview id exists under rootView. A view of the wrong
      // class would instead throw ClassCastException at this assignment.
      ShapeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.child_title;
      RelativeLayout childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.create_user;
      TextView createUser = rootView.findViewById(id);
      if (createUser == null) {
        break missingId;
      }

      id = R.id.create_user_img;
      ImageView createUserImg = rootView.findViewById(id);
      if (createUserImg == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.hot_recycler_view;
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_subject;
      TextView hotSubject = rootView.findViewById(id);
      if (hotSubject == null) {
        break missingId;
      }

      id = R.id.hot_update;
      TextView hotUpdate = rootView.findViewById(id);
      if (hotUpdate == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.participate_count;
      TextView participateCount = rootView.findViewById(id);
      if (participateCount == null) {
        break missingId;
      }

      // The order of these checks is the order in which errors are reported. If both release and
      // user_header are missing, the message names release.
      id = R.id.release;
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.subject_bg;
      ImageView subjectBg = rootView.findViewById(id);
      if (subjectBg == null) {
        break missingId;
      }

      id = R.id.subject_desc;
      TextView subjectDesc = rootView.findViewById(id);
      if (subjectDesc == null) {
        break missingId;
      }

      id = R.id.subject_smart_refresh_lay;
      SmartRefreshLayout subjectSmartRefreshLay = rootView.findViewById(id);
      if (subjectSmartRefreshLay == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's top RelativeLayout. Passing one of its children
      // instead throws ClassCastException even after every lookup has succeeded.
      return new ActivityEmotionListDetailsBinding((RelativeLayout) rootView, addSubject, blurview,
          childTitle, createUser, createUserImg, finishNowPage, headerLay, hotRecyclerView,
          hotSubject, hotUpdate, noDataStyle, participateCount, release, subjectBg, subjectDesc,
          subjectSmartRefreshLay, subjectTitle, userHeader);
    }
    // id keeps the last value assigned before the break, so the message names exactly the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
