/*
 * Gives typed access to a layout's root RelativeLayout and six children, three RelativeLayout
 * containers and three text views. The two inflate overloads create the tree and pass its root to
 * bind. bind resolves the six ids in a fixed order and returns a fully populated holder only when
 * all are present. On the first absent id, it throws with that id's resource name instead of
 * returning a partial result.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class HomeSoundMeetUnexpectedlyLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout soundLay;

  @NonNull
  public final RelativeLayout textLay;

  @NonNull
  public final TextView titleSound;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleWorld;

  @NonNull
  public final RelativeLayout worldLay;

  private HomeSoundMeetUnexpectedlyLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout soundLay, @NonNull RelativeLayout textLay,
      @NonNull TextView titleSound, @NonNull TextView titleText, @NonNull TextView titleWorld,
      @NonNull RelativeLayout worldLay) {
    this.rootView = rootView;
    this.soundLay = soundLay;
    this.textLay = textLay;
    this.titleSound = titleSound;
    this.titleText = titleText;
    this.titleWorld = titleWorld;
    this.worldLay = worldLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSoundMeetUnexpectedlyLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_* attributes are not
    // applied until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSoundMeetUnexpectedlyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false guarantees the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.home_sound_meet_unexpectedly_lay, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child lookup searches the whole tree from rootView, so views nested inside the three
   * containers are still found.
   */
  @NonNull
  public static HomeSoundMeetUnexpectedlyLayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the failed one; e.g. with
    // sound_lay, text_lay and title_sound present but title_text absent, the message names
    // title_text and title_world and world_lay are skipped.
    missingId: {
      id = R.id.sound_lay;
      // The generic lookup casts at assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than taking the null branch.
      RelativeLayout soundLay = rootView.findViewById(id);
      if (soundLay == null) {
        break missingId;
      }

      id = R.id.text_lay;
      RelativeLayout textLay = rootView.findViewById(id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.title_sound;
      TextView titleSound = rootView.findViewById(id);
      if (titleSound == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_world;
      TextView titleWorld = rootView.findViewById(id);
      if (titleWorld == null) {
        break missingId;
      }

      id = R.id.world_lay;
      RelativeLayout worldLay = rootView.findViewById(id);
      if (worldLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new HomeSoundMeetUnexpectedlyLayBinding((RelativeLayout) rootView, soundLay, textLay,
          titleSound, titleText, titleWorld, worldLay);
    }
    // Only the first missing id is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
