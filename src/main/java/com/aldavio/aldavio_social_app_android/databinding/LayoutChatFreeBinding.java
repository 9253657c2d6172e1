/*
 * Binds the layout_chat_free layout: a LinearLayout root with a name text view and a time text
 * view. The inflate overloads build the tree and defer to bind. bind resolves both children by id
 * and either returns a complete instance or throws naming the first missing id.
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

public final class LayoutChatFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so neither text view field is ever null.
   */
  private LayoutChatFreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFreeName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvFreeName = tvFreeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_chat_free, parent, false);
    // The parent is used only when attaching is requested, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatFreeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tv_free_name then tv_time, and the first null result ends the block.
    missingId: {
      id = R.id.tv_free_name;
      TextView tvFreeName = (TextView) rootView.findViewById(id);
      if (tvFreeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutChatFreeBinding((LinearLayout) rootView, tvFreeName, tvTime);
    }
    // The failing id's resource name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
