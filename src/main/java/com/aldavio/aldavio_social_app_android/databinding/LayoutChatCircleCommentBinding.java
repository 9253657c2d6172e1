/*
 * Binds the layout_chat_circle_comment layout: a LinearLayout root with a comment text view and
 * the tv_zan text view. inflate creates the tree and passes it to bind, which looks up both
 * children by id and throws if either is missing.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class LayoutChatCircleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvZan;

  /**
   * Only bind calls this, and it does so after both lookups have returned non-null views.
   */
  private LayoutChatCircleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_chat_circle_comment, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCircleCommentBinding bind(@NonNull View rootView) {
    int id;
    // tv_comment is looked up first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = (TextView) rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      return new LayoutChatCircleCommentBinding((LinearLayout) rootView, tvComment, tvZan);
    }
    // Names the missing id in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
