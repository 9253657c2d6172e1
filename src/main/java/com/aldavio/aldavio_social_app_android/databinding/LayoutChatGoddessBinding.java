/*
 * Holds typed references to the six child views of layout_chat_goddess so callers need no further
 * id lookups. Both inflate overloads end in bind, which looks up each child by id, builds the
 * object through the private constructor and fails fast if any child is absent, so every public
 * field is set once and is never null afterwards.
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

public final class LayoutChatGoddessBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to LinearLayout, so a tree with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipExpire;

  @NonNull
  public final TextView tvGoddessList;

  @NonNull
  public final TextView tvGoddessName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  private LayoutChatGoddessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipExpire, @NonNull TextView tvGoddessList,
      @NonNull TextView tvGoddessName, @NonNull TextView tvNum, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.llVipExpire = llVipExpire;
    this.tvGoddessList = tvGoddessList;
    this.tvGoddessName = tvGoddessName;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent, which
    // bind needs; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_chat_goddess, parent, false);
    if (attachToParent) {
      // Attachment is done here instead; a true attachToParent with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGoddessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view: if
      // tv_goddess_name is absent, the remaining ids are never searched and the exception names
      // tv_goddess_name.
      id = R.id.ll_vip_expire;
      LinearLayout llVipExpire = rootView.findViewById(id);
      if (llVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_goddess_list;
      TextView tvGoddessList = rootView.findViewById(id);
      if (tvGoddessList == null) {
        break missingId;
      }

      id = R.id.tv_goddess_name;
      TextView tvGoddessName = rootView.findViewById(id);
      if (tvGoddessName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(id);
      if (tvUserTime == null) {
        break missingId;
      }

      return new LayoutChatGoddessBinding((LinearLayout) rootView, llVipExpire, tvGoddessList,
          tvGoddessName, tvNum, tvUserName, tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
