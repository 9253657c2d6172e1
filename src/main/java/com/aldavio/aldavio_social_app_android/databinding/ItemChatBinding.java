/*
 * Binds the item_chat layout, a RelativeLayout root with nine required children, to typed fields.
 * The children are a time label plus matching left and right sets of text, image, user icon and
 * icon container. Both inflate overloads end in bind, which finds each child by id and builds an
 * instance only when all nine exist. A caller that already holds the view tree can call bind on it
 * directly and skip inflation.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemChatBinding implements ViewBinding {
  /**
   * bind casts its root to RelativeLayout without checking, so item_chat must keep that root class
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView leftSayText;

  @NonNull
  public final ImageView leftUrl;

  @NonNull
  public final ImageView leftUserIcon;

  @NonNull
  public final RelativeLayout leftUserIconLay;

  @NonNull
  public final TextView rightSayText;

  @NonNull
  public final ImageView rightUrl;

  @NonNull
  public final ImageView rightUserIcon;

  @NonNull
  public final RelativeLayout rightUserIconLay;

  /**
   * Arguments are positional, and the left and right sets have matching types, so swapping a left
   * and a right view still compiles but binds one side's field to the other side's view.
   */
  private ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatTime,
      @NonNull TextView leftSayText, @NonNull ImageView leftUrl, @NonNull ImageView leftUserIcon,
      @NonNull RelativeLayout leftUserIconLay, @NonNull TextView rightSayText,
      @NonNull ImageView rightUrl, @NonNull ImageView rightUserIcon,
      @NonNull RelativeLayout rightUserIconLay) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.leftSayText = leftSayText;
    this.leftUrl = leftUrl;
    this.leftUserIcon = leftUserIcon;
    this.leftUserIconLay = leftUserIconLay;
    this.rightSayText = rightSayText;
    this.rightUrl = rightUrl;
    this.rightUserIcon = rightUserIcon;
    this.rightUserIconLay = rightUserIconLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot create layout params, so the root's layout_ attributes
   * take effect only once the view is added to a parent.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated item root as the return value, which bind casts; the parent, if
    // given, only shapes layout params, and is joined below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById looks through the whole subtree under rootView, so nesting depth does not
    // matter, and a duplicated id binds only its first match.
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.left_say_text;
      TextView leftSayText = rootView.findViewById(id);
      if (leftSayText == null) {
        break missingId;
      }

      id = R.id.left_url;
      ImageView leftUrl = rootView.findViewById(id);
      if (leftUrl == null) {
        break missingId;
      }

      id = R.id.left_user_icon;
      ImageView leftUserIcon = rootView.findViewById(id);
      if (leftUserIcon == null) {
        break missingId;
      }

      id = R.id.left_user_icon_lay;
      RelativeLayout leftUserIconLay = rootView.findViewById(id);
      if (leftUserIconLay == null) {
        break missingId;
      }

      id = R.id.right_say_text;
      TextView rightSayText = rootView.findViewById(id);
      if (rightSayText == null) {
        break missingId;
      }

      id = R.id.right_url;
      ImageView rightUrl = rootView.findViewById(id);
      if (rightUrl == null) {
        break missingId;
      }

      id = R.id.right_user_icon;
      ImageView rightUserIcon = rootView.findViewById(id);
      if (rightUserIcon == null) {
        break missingId;
      }

      id = R.id.right_user_icon_lay;
      RelativeLayout rightUserIconLay = rootView.findViewById(id);
      if (rightUserIconLay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the new instance is null.
      return new ItemChatBinding((RelativeLayout) rootView, chatTime, leftSayText, leftUrl,
          leftUserIcon, leftUserIconLay, rightSayText, rightUrl, rightUserIcon, rightUserIconLay);
    }
    // Example: if chat_time, left_say_text and left_url are found but left_user_icon is not, the
    // block ends with id equal to R.id.left_user_icon, which is reported as a name of the form
    // package:id/left_user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
