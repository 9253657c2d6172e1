/*
 * Gives typed access to a row whose root is a LinearLayout holding four TextViews, an ImageView, a
 * nested LinearLayout and a RecyclerView. inflate creates the views and hands the root to bind.
 * bind finds the seven child views by ID in a fixed order and either constructs the binding or
 * throws for the first ID it cannot find.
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

public final class ItemEmotionDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView releaseContent;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final RecyclerView rlReply;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final ImageView userHeaderCom;

  @NonNull
  public final TextView userName;

  private ItemEmotionDetailsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView releaseContent,
      @NonNull TextView releaseTime, @NonNull RecyclerView rlReply, @NonNull LinearLayout title,
      @NonNull TextView tvReply, @NonNull ImageView userHeaderCom, @NonNull TextView userName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.releaseContent = releaseContent;
    this.releaseTime = releaseTime;
    this.rlReply = rlReply;
    this.title = title;
    this.tvReply = tvReply;
    this.userHeaderCom = userHeaderCom;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens separately below
    // so that inflate returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_emotion_details_comment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionDetailsCommentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root has no ID lookup of its own, so it is cast directly; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.release_content;
      TextView releaseContent = rootView.findViewById(id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RecyclerView rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.user_header_com;
      ImageView userHeaderCom = rootView.findViewById(id);
      if (userHeaderCom == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemEmotionDetailsCommentBinding((LinearLayout) rootView, llRoot, releaseContent,
          releaseTime, rlReply, title, tvReply, userHeaderCom, userName);
    }
    // id still holds the last ID tried, so the message names the view that failed; getResourceName
    // gives the package:type/entry form, so a failure at tv_reply reports that entry under the id
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
