/*
 * Binds one comment row of a detail view: a LinearLayout root holding the author avatar and name,
 * the release time and content, a reply text and a RecyclerView for replies. inflate builds the
 * tree, and bind resolves the seven id-based children in order, returning a complete binding or
 * throwing a NullPointerException that names the first missing id. llRoot is the root itself and
 * needs no lookup. bind sets nothing on the RecyclerView; configuring it is left to the caller.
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

public final class ItemTrendDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView releaseContent;

  @NonNull
  public final TextView releaseTime;

  /**
   * The list of replies; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rlReply;

  /**
   * A LinearLayout, not a TextView, found under the title id.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final ImageView userHeaderCom;

  @NonNull
  public final TextView userName;

  private ItemTrendDetailsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView releaseContent,
      @NonNull TextView releaseTime, @NonNull RecyclerView rlReply,
      @NonNull LinearLayout title, @NonNull TextView tvReply,
      @NonNull ImageView userHeaderCom, @NonNull TextView userName) {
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
  public static ItemTrendDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the item root for bind; attaching happens below only
    // if requested, with a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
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
      // A view under rl_reply that is not a RecyclerView throws ClassCastException at this
      // assignment.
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
      // Uses the user_header_com id; a view with any other id is not matched.
      ImageView userHeaderCom = rootView.findViewById(id);
      if (userHeaderCom == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same object.
      return new ItemTrendDetailsCommentBinding((LinearLayout) rootView, llRoot, releaseContent,
          releaseTime, rlReply, title, tvReply, userHeaderCom, userName);
    }
    // Example: if user_name alone is missing, all earlier lookups pass, id holds R.id.user_name,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
