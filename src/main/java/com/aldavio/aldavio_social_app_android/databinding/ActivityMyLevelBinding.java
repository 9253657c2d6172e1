/*
 * Gives typed access to the views of the activity_my_level layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, which looks up each required view by ID under the given
 * root, stops at the first one it cannot find, and otherwise passes them all to the private
 * constructor. The resulting object holds only final references, so once built it always points at
 * the same views; callers read its public fields and getRoot.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityMyLevelBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView rather than as a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivExplogo;

  /**
   * ivLevel1 to ivLevel6, ivLock1 to ivLock6, tvDesc1 to tvDesc6 and tvLv1 to tvLv6 each form a
   * numbered run of six; bind resolves each from its own ID, so one missing entry in any run makes
   * the whole bind fail.
   */
  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final ImageView ivLevel5;

  @NonNull
  public final ImageView ivLevel6;

  @NonNull
  public final ImageView ivLock1;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivLock3;

  @NonNull
  public final ImageView ivLock4;

  @NonNull
  public final ImageView ivLock5;

  @NonNull
  public final ImageView ivLock6;

  @NonNull
  public final ImageView ivMeHead;

  @NonNull
  public final ImageView ivOtherHead;

  @NonNull
  public final RelativeLayout rlXin;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvExppercent;

  @NonNull
  public final TextView tvLevelDay;

  @NonNull
  public final TextView tvLevelNum;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvLv4;

  @NonNull
  public final TextView tvLv5;

  @NonNull
  public final TextView tvLv6;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing and stores each reference in the field of the same name.
   */
  private ActivityMyLevelBinding(@NonNull ScrollView rootView, @NonNull ImageView ivExplogo,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull ImageView ivLevel4, @NonNull ImageView ivLevel5, @NonNull ImageView ivLevel6,
      @NonNull ImageView ivLock1, @NonNull ImageView ivLock2, @NonNull ImageView ivLock3,
      @NonNull ImageView ivLock4, @NonNull ImageView ivLock5, @NonNull ImageView ivLock6,
      @NonNull ImageView ivMeHead, @NonNull ImageView ivOtherHead, @NonNull RelativeLayout rlXin,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvDesc6,
      @NonNull TextView tvExppercent, @NonNull TextView tvLevelDay, @NonNull TextView tvLevelNum,
      @NonNull TextView tvLv1, @NonNull TextView tvLv2, @NonNull TextView tvLv3,
      @NonNull TextView tvLv4, @NonNull TextView tvLv5, @NonNull TextView tvLv6) {
    this.rootView = rootView;
    this.ivExplogo = ivExplogo;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.ivLevel5 = ivLevel5;
    this.ivLevel6 = ivLevel6;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivLock4 = ivLock4;
    this.ivLock5 = ivLock5;
    this.ivLock6 = ivLock6;
    this.ivMeHead = ivMeHead;
    this.ivOtherHead = ivOtherHead;
    this.rlXin = rlXin;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvExppercent = tvExppercent;
    this.tvLevelDay = tvLevelDay;
    this.tvLevelNum = tvLevelNum;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvLv4 = tvLv4;
    this.tvLv5 = tvLv5;
    this.tvLv6 = tvLv6;
  }

  /**
   * Returns the root stored by bind, the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and nothing
   * is attached; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach: passing parent still
    // lets the inflater build layout params for the root, and because attach is false the inflater
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView with findViewById, which searches rootView and its
   * descendants, in a fixed order. Example: if iv_lock2 is absent, the lookups from iv_explogo
   * through iv_lock1 succeed, id then holds R.id.iv_lock2, the null check breaks out of the block,
   * and the error names that resource; views after it are never looked up.
   */
  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block: the only successful path returns from inside it, so reaching the code after
    // it means some lookup returned null.
    missingId: {
      id = R.id.iv_explogo;
      ImageView ivExplogo = rootView.findViewById(id);
      if (ivExplogo == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level4;
      ImageView ivLevel4 = rootView.findViewById(id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_level5;
      ImageView ivLevel5 = rootView.findViewById(id);
      if (ivLevel5 == null) {
        break missingId;
      }

      id = R.id.iv_level6;
      ImageView ivLevel6 = rootView.findViewById(id);
      if (ivLevel6 == null) {
        break missingId;
      }

      id = R.id.iv_lock1;
      ImageView ivLock1 = rootView.findViewById(id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.iv_lock2;
      ImageView ivLock2 = rootView.findViewById(id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.iv_lock3;
      ImageView ivLock3 = rootView.findViewById(id);
      if (ivLock3 == null) {
        break missingId;
      }

      id = R.id.iv_lock4;
      ImageView ivLock4 = rootView.findViewById(id);
      if (ivLock4 == null) {
        break missingId;
      }

      id = R.id.iv_lock5;
      ImageView ivLock5 = rootView.findViewById(id);
      if (ivLock5 == null) {
        break missingId;
      }

      id = R.id.iv_lock6;
      ImageView ivLock6 = rootView.findViewById(id);
      if (ivLock6 == null) {
        break missingId;
      }

      id = R.id.iv_me_head;
      ImageView ivMeHead = rootView.findViewById(id);
      if (ivMeHead == null) {
        break missingId;
      }

      id = R.id.iv_other_head;
      ImageView ivOtherHead = rootView.findViewById(id);
      if (ivOtherHead == null) {
        break missingId;
      }

      id = R.id.rl_xin;
      RelativeLayout rlXin = rootView.findViewById(id);
      if (rlXin == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = rootView.findViewById(id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc6;
      TextView tvDesc6 = rootView.findViewById(id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_exppercent;
      TextView tvExppercent = rootView.findViewById(id);
      if (tvExppercent == null) {
        break missingId;
      }

      id = R.id.tv_level_day;
      TextView tvLevelDay = rootView.findViewById(id);
      if (tvLevelDay == null) {
        break missingId;
      }

      id = R.id.tv_level_num;
      TextView tvLevelNum = rootView.findViewById(id);
      if (tvLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_lv1;
      TextView tvLv1 = rootView.findViewById(id);
      if (tvLv1 == null) {
        break missingId;
      }

      id = R.id.tv_lv2;
      TextView tvLv2 = rootView.findViewById(id);
      if (tvLv2 == null) {
        break missingId;
      }

      id = R.id.tv_lv3;
      TextView tvLv3 = rootView.findViewById(id);
      if (tvLv3 == null) {
        break missingId;
      }

      id = R.id.tv_lv4;
      TextView tvLv4 = rootView.findViewById(id);
      if (tvLv4 == null) {
        break missingId;
      }

      id = R.id.tv_lv5;
      TextView tvLv5 = rootView.findViewById(id);
      if (tvLv5 == null) {
        break missingId;
      }

      id = R.id.tv_lv6;
      TextView tvLv6 = rootView.findViewById(id);
      if (tvLv6 == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so bind must be given the root of this layout; a root of
      // any other type throws ClassCastException here, after all the lookups have succeeded.
      return new ActivityMyLevelBinding((ScrollView) rootView, ivExplogo, ivLevel1, ivLevel2,
          ivLevel3, ivLevel4, ivLevel5, ivLevel6, ivLock1, ivLock2, ivLock3, ivLock4, ivLock5,
          ivLock6, ivMeHead, ivOtherHead, rlXin, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5,
          tvDesc6, tvExppercent, tvLevelDay, tvLevelNum, tvLv1, tvLv2, tvLv3, tvLv4, tvLv5, tvLv6);
    }
    // Turns the numeric ID into its full resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
