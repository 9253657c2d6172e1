/*
 * Binds the item_say_hi_comment layout, a RelativeLayout root with fifteen required children, to
 * typed fields. Construction flows from inflate to bind to the private constructor. inflate
 * creates the view tree and may add it to a parent, bind resolves each child by id in declaration
 * order, and the constructor only stores what bind found. Every field is final and set once, so a
 * binding stays tied to the tree it was built from; a different view tree needs its own bind call.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;

public final class ItemSayHiCommentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView btStarImg;

  @NonNull
  public final RoundRelativeLayout btStarLay;

  @NonNull
  public final TextView btStarName;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout isAgreeLay;

  /**
   * Declared as plain View, so any view class carrying the lines id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView noAgree;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView statusApply;

  /**
   * A RelativeLayout child located by id, separate from the RelativeLayout held as rootView.
   */
  @NonNull
  public final RelativeLayout statusLay;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleChildContent;

  @NonNull
  public final ImageView userHeader;

  /**
   * Parameter order must match the argument order at the call in bind. Several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private ItemSayHiCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull ImageView btStarImg, @NonNull RoundRelativeLayout btStarLay,
      @NonNull TextView btStarName, @NonNull TextView commentContent, @NonNull TextView createTime,
      @NonNull LinearLayout isAgreeLay, @NonNull View lines, @NonNull TextView noAgree,
      @NonNull ImageView sex, @NonNull TextView statusApply, @NonNull RelativeLayout statusLay,
      @NonNull TextView title, @NonNull ImageView titleChildContent,
      @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.agree = agree;
    this.btStarImg = btStarImg;
    this.btStarLay = btStarLay;
    this.btStarName = btStarName;
    this.commentContent = commentContent;
    this.createTime = createTime;
    this.isAgreeLay = isAgreeLay;
    this.lines = lines;
    this.noAgree = noAgree;
    this.sex = sex;
    this.statusApply = statusApply;
    this.statusLay = statusLay;
    this.title = title;
    this.titleChildContent = titleChildContent;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayHiCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayHiCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the returned View is
    // always the item root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.item_say_hi_comment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, so callers passing true must also
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayHiCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order agree through userHeader. The first null ends the block with id
    // still set to that view's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bt_star_img;
      ImageView btStarImg = rootView.findViewById(id);
      if (btStarImg == null) {
        break missingId;
      }

      id = R.id.bt_star_lay;
      RoundRelativeLayout btStarLay = rootView.findViewById(id);
      if (btStarLay == null) {
        break missingId;
      }

      id = R.id.bt_star_name;
      TextView btStarName = rootView.findViewById(id);
      if (btStarName == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.is_agree_lay;
      LinearLayout isAgreeLay = rootView.findViewById(id);
      if (isAgreeLay == null) {
        break missingId;
      }

      id = R.id.lines;
      // Since the target type is View, this lookup can only break out when no view has the id at
      // all.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.no_agree;
      TextView noAgree = rootView.findViewById(id);
      if (noAgree == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.status_apply;
      TextView statusApply = rootView.findViewById(id);
      if (statusApply == null) {
        break missingId;
      }

      id = R.id.status_lay;
      RelativeLayout statusLay = rootView.findViewById(id);
      if (statusLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_child_content;
      ImageView titleChildContent = rootView.findViewById(id);
      if (titleChildContent == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null views.
      return new ItemSayHiCommentBinding((RelativeLayout) rootView, agree, btStarImg, btStarLay,
          btStarName, commentContent, createTime, isAgreeLay, lines, noAgree, sex, statusApply,
          statusLay, title, titleChildContent, userHeader);
    }
    // Builds the message from the resource name of id; e.g. a missing title yields an exception
    // whose text ends with the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
