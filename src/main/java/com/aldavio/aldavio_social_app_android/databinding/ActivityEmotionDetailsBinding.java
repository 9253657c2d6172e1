/*
 * Binds the activity_emotion_details layout. It includes the views for a comment input and send
 * action, a RecyclerView inside a SmartRefreshLayout, and an included title layout. bind looks up
 * the plain views directly, and for the title view it delegates to TitleLayBinding.bind. The
 * result is a nested binding, so the title's own children are reached through the title field.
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

public final class ActivityEmotionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goComment;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText sendMessage;

  /**
   * Holds a TitleLayBinding instead of a View, so the title's inner views are reached as title's
   * fields and its root through title.getRoot().
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final RecyclerView trendsDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout trendsDetailsSmart;

  private ActivityEmotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goComment, @NonNull TextView send, @NonNull EditText sendMessage,
      @NonNull TitleLayBinding title, @NonNull RecyclerView trendsDetailsRecycler,
      @NonNull SmartRefreshLayout trendsDetailsSmart) {
    this.rootView = rootView;
    this.goComment = goComment;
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
  public static ActivityEmotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.go_comment;
      LinearLayout goComment = rootView.findViewById(id);
      if (goComment == null) {
        break missingId;
      }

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
      // Looked up as a plain View because only its presence is checked here; the typed lookups of
      // its children happen inside TitleLayBinding.bind.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before trends_details_recycler and trends_details_smart are checked.
      // If it throws, those two lookups never run.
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

      // All six children have been checked by now, including the nested title binding, so the root
      // cast is the only step left that can fail.
      return new ActivityEmotionDetailsBinding((LinearLayout) rootView, goComment, send, sendMessage,
          binding_title, trendsDetailsRecycler, trendsDetailsSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
