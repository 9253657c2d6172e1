/*
 * Gives typed access to the activity_chat_vioce layout, whose LinearLayout root holds a
 * ConstraintLayout, an EditText and three TextViews. inflate builds the tree and passes its root
 * to bind. bind looks each child up by id and either constructs the binding or throws, naming the
 * first id it could not find.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityChatVioceBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so that must be the layout's top-level type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  /**
   * Typed as EditText, so callers can read and change the entered text directly, without a cast.
   */
  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Reachable only through bind, after every view has been confirmed non-null.
   */
  private ActivityChatVioceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull EditText etRoomId, @NonNull TextView tvCreate,
      @NonNull TextView tvEnter, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.etRoomId = etRoomId;
    this.tvCreate = tvCreate;
    this.tvEnter = tvEnter;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatVioceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVioceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the layout params; attaching happens below so that the
    // inflater returns the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_vioce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVioceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go in field order and stop at the first null. A view with a matching id but another
    // class fails the implicit cast with ClassCastException instead of reaching the error below.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.et_room_id;
      EditText etRoomId = rootView.findViewById(id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      return new ActivityChatVioceBinding((LinearLayout) rootView, clEdit, etRoomId, tvCreate,
          tvEnter, tvRoomId);
    }
    // If both tv_create and tv_room_id are missing, only tv_create is named, because the block
    // exits before later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
