/*
 * Binds the item_squ_characters_home_first layout. inflate builds the view tree and hands its root
 * to bind. bind resolves eleven child views by ID and returns them, with the LinearLayout root, in
 * an immutable holder. If a child is missing, construction stops with a NullPointerException
 * naming the first absent ID, in the order the lookups run. Some IDs that this layout shares with
 * the other item layouts have different view types here, among them delete, share and
 * expand_textview.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemSquCharactersHomeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  /**
   * Here delete is a TextView, not the ImageView used under the same ID in the other item
   * bindings. tvDelete below is a second, separate TextView.
   */
  @NonNull
  public final TextView delete;

  /**
   * Typed as the imported library's ExpandableTextView, so methods specific to that class can be
   * called on it, unlike the plain TextView under this ID in the other item layouts.
   */
  @NonNull
  public final ExpandableTextView expandTextview;

  @NonNull
  public final RadiuImageView firstImg;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSubject;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ItemSquCharactersHomeFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comment, @NonNull TextView delete,
      @NonNull ExpandableTextView expandTextview, @NonNull RadiuImageView firstImg,
      @NonNull TextView like, @NonNull TextView releaseTime, @NonNull TextView share,
      @NonNull TextView tvDelete, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull TextView userNameSubject) {
    this.rootView = rootView;
    this.comment = comment;
    this.delete = delete;
    this.expandTextview = expandTextview;
    this.firstImg = firstImg;
    this.like = like;
    this.releaseTime = releaseTime;
    this.share = share;
    this.tvDelete = tvDelete;
    this.userHeader = userHeader;
    this.userName = userName;
    this.userNameSubject = userNameSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquCharactersHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquCharactersHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below does the attaching instead of the inflater, so root stays the item's
    // own view and is what bind receives.
    View root = inflater.inflate(R.layout.item_squ_characters_home_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquCharactersHomeFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this block skips the return. id is updated before each lookup so that it
    // names whichever view came back null.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expand_textview;
      // The assignment casts the found view to ExpandableTextView, so a plain TextView under this
      // ID in the layout would throw ClassCastException.
      ExpandableTextView expandTextview = rootView.findViewById(id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.first_img;
      RadiuImageView firstImg = rootView.findViewById(id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.user_name_subject;
      TextView userNameSubject = rootView.findViewById(id);
      if (userNameSubject == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout, or the cast fails.
      return new ItemSquCharactersHomeFirstBinding((LinearLayout) rootView, comment, delete,
          expandTextview, firstImg, like, releaseTime, share, tvDelete, userHeader, userName,
          userNameSubject);
    }
    // Example: if every view up to share is present and tv_delete is absent, id is R.id.tv_delete
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
