/*
 * Wraps an inflated subject-header layout whose root is a RelativeLayout, and keeps typed
 * references to its eight child views so callers can reach them without repeated lookups. Both
 * inflate overloads lead into bind, which resolves every child by id in a fixed order and builds
 * an instance only when all of them are found. The first id that cannot be found is turned into
 * its resource name and reported in a NullPointerException, so a partly filled binding is never
 * returned.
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

public final class ItemSubjectHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; headerLay is a separate child found by id, not
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createUser;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final TextView hotSubject;

  @NonNull
  public final TextView hotUpdate;

  @NonNull
  public final TextView participateCount;

  @NonNull
  public final TextView subjectDesc;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final ImageView userHeader;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ItemSubjectHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createUser, @NonNull RelativeLayout headerLay,
      @NonNull TextView hotSubject, @NonNull TextView hotUpdate,
      @NonNull TextView participateCount, @NonNull TextView subjectDesc,
      @NonNull TextView subjectTitle, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.createUser = createUser;
    this.headerLay = headerLay;
    this.hotSubject = hotSubject;
    this.hotUpdate = hotUpdate;
    this.participateCount = participateCount;
    this.subjectDesc = subjectDesc;
    this.subjectTitle = subjectTitle;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params match its type, but attachToRoot is false so the
    // call returns the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_subject_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labeled block; only the return inside it leaves with a
    // complete binding.
    missingId: {
      id = R.id.create_user;
      // findViewById searches rootView and its descendants; a view with this id but another type
      // fails with ClassCastException at this assignment instead of taking the break.
      TextView createUser = rootView.findViewById(id);
      if (createUser == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = rootView.findViewById(id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.hot_subject;
      TextView hotSubject = rootView.findViewById(id);
      if (hotSubject == null) {
        break missingId;
      }

      id = R.id.hot_update;
      TextView hotUpdate = rootView.findViewById(id);
      if (hotUpdate == null) {
        break missingId;
      }

      id = R.id.participate_count;
      TextView participateCount = rootView.findViewById(id);
      if (participateCount == null) {
        break missingId;
      }

      id = R.id.subject_desc;
      TextView subjectDesc = rootView.findViewById(id);
      if (subjectDesc == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSubjectHeaderBinding((RelativeLayout) rootView, createUser, headerLay,
          hotSubject, hotUpdate, participateCount, subjectDesc, subjectTitle, userHeader);
    }
    // Example: if hot_update is absent, id still holds R.id.hot_update, and the message ends with
    // that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
