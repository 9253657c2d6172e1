/*
 * Binds the item_room_list layout, a LinearLayout root, to fields for a lock icon, a RecyclerView
 * under recyclerView_image, three TextViews and the root itself. inflate passes the new root to
 * bind. bind searches each child id in order and throws at the first one absent. Otherwise it
 * builds the instance, passing the root both as rootView and as the root field.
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

public final class ItemRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * The same object as rootView and as getRoot(), stored a second time under its own name.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTheme;

  private ItemRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull RecyclerView recyclerViewImage, @NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.recyclerViewImage = recyclerViewImage;
    this.root = root;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below does the attaching when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // The id is mixed case and is used exactly as written. Renaming it in the layout requires
      // the same name here.
      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if iv_lock and recyclerView_image were found first. Otherwise the
      // missing-id exception comes first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      // rootView and root are the same view, so the constructor receives it twice.
      return new ItemRoomListBinding((LinearLayout) rootView, ivLock, recyclerViewImage, root,
          tvName, tvNum, tvTheme);
    }
    // Only the first absent id is reported. For example, with tv_num and tv_theme both absent, the
    // message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
