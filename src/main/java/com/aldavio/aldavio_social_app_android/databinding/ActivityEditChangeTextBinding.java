/*
 * Binds the activity_edit_change_text layout: a LinearLayout root holding a RelativeLayout, an
 * ImageView and an EditText. inflate creates the tree and passes its root to bind. bind looks each
 * child up by id, returns the binding when all three are present, and otherwise throws, naming the
 * first id that was absent.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityEditChangeTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root it is given to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkImgLay;

  @NonNull
  public final ImageView clearText;

  /**
   * An EditText, so callers read and set its text directly through this field.
   */
  @NonNull
  public final EditText nickName;

  /**
   * Private; only bind calls it, with views it has already checked against null.
   */
  private ActivityEditChangeTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkImgLay, @NonNull ImageView clearText,
      @NonNull EditText nickName) {
    this.rootView = rootView;
    this.checkImgLay = checkImgLay;
    this.clearText = clearText;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChangeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is deferred to addView; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_edit_change_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChangeTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null. Because findViewById's result is cast to the declared type,
    // a view of another class with a matching id throws ClassCastException instead.
    missingId: {
      id = R.id.check_img_lay;
      RelativeLayout checkImgLay = rootView.findViewById(id);
      if (checkImgLay == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      return new ActivityEditChangeTextBinding((LinearLayout) rootView, checkImgLay, clearText,
          nickName);
    }
    // If clear_text and nick_name are both absent, only clear_text is named, since nick_name is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
