/*
 * Binds the pop_release_visible_mode layout, whose root is a RelativeLayout, to twelve typed
 * fields. inflate builds the tree without attaching it, optionally adds it to parent, and passes
 * it to bind. bind finds eleven of the fields by id; closePop is not looked up but is set to the
 * root itself. Any missing id stops bind with a NullPointerException naming that id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopReleaseVisibleModeBinding implements ViewBinding {
  /**
   * The same object as closePop, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Not found by id: bind assigns the root view, so it is the same object getRoot returns, and a
   * listener set on it applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout closePop;

  @NonNull
  public final RelativeLayout friendLay;

  @NonNull
  public final TextView friendSay;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final RelativeLayout onlyLay;

  @NonNull
  public final TextView onlyMeSay;

  @NonNull
  public final TextView onlyMeTitle;

  @NonNull
  public final RelativeLayout publicLay;

  @NonNull
  public final TextView publicSay;

  @NonNull
  public final TextView publicTitle;

  @NonNull
  public final LinearLayout title;

  private PopReleaseVisibleModeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout closePop, @NonNull RelativeLayout friendLay,
      @NonNull TextView friendSay, @NonNull TextView friendTitle, @NonNull RelativeLayout onlyLay,
      @NonNull TextView onlyMeSay, @NonNull TextView onlyMeTitle, @NonNull RelativeLayout publicLay,
      @NonNull TextView publicSay, @NonNull TextView publicTitle, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closePop = closePop;
    this.friendLay = friendLay;
    this.friendSay = friendSay;
    this.friendTitle = friendTitle;
    this.onlyLay = onlyLay;
    this.onlyMeSay = onlyMeSay;
    this.onlyMeTitle = onlyMeTitle;
    this.publicLay = publicLay;
    this.publicSay = publicSay;
    this.publicTitle = publicTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReleaseVisibleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReleaseVisibleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching below needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.pop_release_visible_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReleaseVisibleModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was absent.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before any later id is checked. id is not
      // updated, because nothing is looked up.
      RelativeLayout closePop = (RelativeLayout) rootView;

      id = R.id.friend_lay;
      RelativeLayout friendLay = rootView.findViewById(id);
      if (friendLay == null) {
        break missingId;
      }

      id = R.id.friend_say;
      TextView friendSay = rootView.findViewById(id);
      if (friendSay == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = rootView.findViewById(id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.only_lay;
      RelativeLayout onlyLay = rootView.findViewById(id);
      if (onlyLay == null) {
        break missingId;
      }

      id = R.id.only_me_say;
      TextView onlyMeSay = rootView.findViewById(id);
      if (onlyMeSay == null) {
        break missingId;
      }

      id = R.id.only_me_title;
      TextView onlyMeTitle = rootView.findViewById(id);
      if (onlyMeTitle == null) {
        break missingId;
      }

      id = R.id.public_lay;
      RelativeLayout publicLay = rootView.findViewById(id);
      if (publicLay == null) {
        break missingId;
      }

      id = R.id.public_say;
      TextView publicSay = rootView.findViewById(id);
      if (publicSay == null) {
        break missingId;
      }

      id = R.id.public_title;
      TextView publicTitle = rootView.findViewById(id);
      if (publicTitle == null) {
        break missingId;
      }

      // Last lookup; title must be a LinearLayout, since the implicit cast from findViewById
      // throws for any other class.
      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // closePop and the first argument are the same view, both taken from rootView.
      return new PopReleaseVisibleModeBinding((RelativeLayout) rootView, cancel, closePop,
          friendLay, friendSay, friendTitle, onlyLay, onlyMeSay, onlyMeTitle, publicLay, publicSay,
          publicTitle, title);
    }
    // Reached only through a break; id holds the id that failed, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
