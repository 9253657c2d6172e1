/*
 * Gives typed access to the views of the activity_voice_room_list layout, so callers do not look
 * them up themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds eight required views by id in a fixed order and builds the holder from them. bind can also
 * be called directly on a tree that is already inflated. All references are final, so an instance
 * always reflects the one tree it was built from.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVoiceRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVoiceRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView ivCreate, @NonNull ImageView ivMe,
      @NonNull LinearLayout noBg, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.ivCreate = ivCreate;
    this.ivMe = ivMe;
    this.noBg = noBg;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it. Attaching happens below, so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_voice_room_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Views are looked up in this order and only the first absent one is reported. For example,
      // if finish_now_page is found but footer is not, id still holds R.id.footer when the block
      // is left.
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

      id = R.id.iv_create;
      ImageView ivCreate = (ImageView) rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = (ImageView) rootView.findViewById(id);
      if (ivMe == null) {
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

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityVoiceRoomListBinding((LinearLayout) rootView, finishNowPage, footer,
          header, ivCreate, ivMe, noBg, rechargeDetailsSmart, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
