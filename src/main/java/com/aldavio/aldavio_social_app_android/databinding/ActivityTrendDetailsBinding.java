/*
 * Binds the trend details layout: a LinearLayout root holding LinearLayout, TextView and EditText
 * children, a RecyclerView, a SmartRefreshLayout and an included title layout that gets its own
 * nested TitleLayBinding. bind finds the views in field order, stops at the first missing id with
 * a NullPointerException naming it, and builds the binding only when all are found. The root
 * appears twice, once as the private rootView and once as the public llRoot.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTrendDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goComment;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText sendMessage;

  /**
   * title is a nested binding rather than a View: the view found under the title id is passed to
   * TitleLayBinding.bind, and callers reach that layout's views through this object.
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final RecyclerView trendsDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout trendsDetailsSmart;

  private ActivityTrendDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goComment, @NonNull LinearLayout llRoot, @NonNull TextView send,
      @NonNull EditText sendMessage, @NonNull TitleLayBinding title,
      @NonNull RecyclerView trendsDetailsRecycler,
      @NonNull SmartRefreshLayout trendsDetailsSmart) {
    this.rootView = rootView;
    this.goComment = goComment;
    this.llRoot = llRoot;
    this.send = send;
    this.sendMessage = sendMessage;
    this.title = title;
    this.trendsDetailsRecycler = trendsDetailsRecycler;
    this.trendsDetailsSmart = trendsDetailsSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.go_comment;
      LinearLayout goComment = rootView.findViewById(id);
      if (goComment == null) {
        break missingId;
      }

      // llRoot is the root itself, cast rather than looked up, so it needs no findViewById and can
      // never be the reason bind fails; getRoot() and llRoot return the same object.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_message;
      EditText sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only after the title view is found and before the remaining lookups,
      // so any failure it raises comes before trends_details_recycler is checked.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.trends_details_recycler;
      RecyclerView trendsDetailsRecycler = rootView.findViewById(id);
      if (trendsDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.trends_details_smart;
      SmartRefreshLayout trendsDetailsSmart = rootView.findViewById(id);
      if (trendsDetailsSmart == null) {
        break missingId;
      }

      // binding_title goes in place of the raw title view, which matches the TitleLayBinding type
      // of the field.
      return new ActivityTrendDetailsBinding((LinearLayout) rootView, goComment, llRoot, send,
          sendMessage, binding_title, trendsDetailsRecycler, trendsDetailsSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
