/*
 * Binds the item_beauty_vote layout to typed fields so callers reach its seven child views without
 * their own lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by id, stops at the first one that is absent, and only then calls the
 * private constructor. A caller can also call bind directly on a view tree it already holds, such
 * as a reused item view. Every reference is final, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemBeautyVoteBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return the narrow type; bind casts whatever
   * root it is given, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  private ItemBeautyVoteBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView svgHead,
      @NonNull TextView tvNum, @NonNull TextView tvRank, @NonNull TextView tvSee,
      @NonNull TextView tvVote, @NonNull ImageView userHeader, @NonNull TextView userName) {
    this.rootView = rootView;
    this.svgHead = svgHead;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvSee = tvSee;
    this.tvVote = tvVote;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the view is added to a parent.
   */
  @NonNull
  public static ItemBeautyVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root instead of the parent, while the
    // parent, when given, still supplies layout params; attaching is done by hand below only when
    // asked.
    View root = inflater.inflate(R.layout.item_beauty_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyVoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.svg_head;
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemBeautyVoteBinding((LinearLayout) rootView, svgHead, tvNum, tvRank, tvSee,
          tvVote, userHeader, userName);
    }
    // Example: if svg_head and tv_num are found but tv_rank is not, id still holds R.id.tv_rank
    // when the block is left, so the message ends with a name of the form package:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
