/*
 * Holds typed references to the views of the fragment_my layout, whose root is a LinearLayout, so
 * callers reach each child through a field instead of repeated lookups. Every instance comes from
 * bind. The one-argument inflate calls the three-argument inflate, which builds the view tree from
 * R.layout.fragment_my and passes its root to bind. bind resolves thirty-six child ids and only
 * then calls the private constructor. If any id is absent, bind throws rather than returning a
 * partly filled binding, so every public field is non-null on any instance that exists.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances are immutable: each field is final and assigned once in the private constructor, so a
 * binding keeps the view objects it was created with for its whole life.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot; bind casts it to LinearLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses for that id: findViewById
   * returns whatever type the assignment asks for, so a mismatch surfaces as a ClassCastException
   * in bind, not as the missing-view error.
   */
  @NonNull
  public final TextView fansCount;

  @NonNull
  public final LinearLayout fansLay;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final LinearLayout followLay;

  @NonNull
  public final ImageView friends;

  @NonNull
  public final TextView friendsCount;

  @NonNull
  public final LinearLayout friendsLay;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final RelativeLayout giftLay;

  @NonNull
  public final ImageView income;

  @NonNull
  public final RelativeLayout incomeLay;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final RelativeLayout inviteLay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout meSeeLay;

  @NonNull
  public final RelativeLayout myAuthenticationLay;

  @NonNull
  public final RelativeLayout myBalance;

  @NonNull
  public final RelativeLayout myBindingView;

  @NonNull
  public final RelativeLayout myVipView;

  @NonNull
  public final ImageView partner;

  @NonNull
  public final TextView seeWhoCount;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final RelativeLayout settingLay;

  @NonNull
  public final ImageView starImg;

  /**
   * RoundRelativeLayout comes from the app's core UI package; the element under star_img_lay must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  /**
   * Typed as SVGAImageView from the svgaplayer library, so the element under svg_head must be
   * declared with that class.
   */
  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as ImageView despite its prefix, so the element under tv_info must be an ImageView
   * and TextView methods are not available on this field.
   */
  @NonNull
  public final ImageView tvInfo;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView whoSeeCount;

  @NonNull
  public final LinearLayout whoSeeMeLay;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * arguments are copied into fields with no further checks.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull TextView fansCount,
      @NonNull LinearLayout fansLay, @NonNull TextView followCount,
      @NonNull LinearLayout followLay, @NonNull ImageView friends,
      @NonNull TextView friendsCount, @NonNull LinearLayout friendsLay,
      @NonNull ImageView gift, @NonNull RelativeLayout giftLay, @NonNull ImageView income,
      @NonNull RelativeLayout incomeLay, @NonNull ImageView invite,
      @NonNull RelativeLayout inviteLay, @NonNull ImageView ivVip,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout meSeeLay,
      @NonNull RelativeLayout myAuthenticationLay, @NonNull RelativeLayout myBalance,
      @NonNull RelativeLayout myBindingView, @NonNull RelativeLayout myVipView,
      @NonNull ImageView partner, @NonNull TextView seeWhoCount, @NonNull ImageView setting,
      @NonNull RelativeLayout settingLay, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull SVGAImageView svgHead, @NonNull ImageView title, @NonNull TextView tvEdit,
      @NonNull ImageView tvInfo, @NonNull ImageView userHeader, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull TextView whoSeeCount,
      @NonNull LinearLayout whoSeeMeLay) {
    this.rootView = rootView;
    this.fansCount = fansCount;
    this.fansLay = fansLay;
    this.followCount = followCount;
    this.followLay = followLay;
    this.friends = friends;
    this.friendsCount = friendsCount;
    this.friendsLay = friendsLay;
    this.gift = gift;
    this.giftLay = giftLay;
    this.income = income;
    this.incomeLay = incomeLay;
    this.invite = invite;
    this.inviteLay = inviteLay;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.meSeeLay = meSeeLay;
    this.myAuthenticationLay = myAuthenticationLay;
    this.myBalance = myBalance;
    this.myBindingView = myBindingView;
    this.myVipView = myVipView;
    this.partner = partner;
    this.seeWhoCount = seeWhoCount;
    this.setting = setting;
    this.settingLay = settingLay;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.svgHead = svgHead;
    this.title = title;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.userHeader = userHeader;
    this.userId = userId;
    this.userName = userName;
    this.whoSeeCount = whoSeeCount;
    this.whoSeeMeLay = whoSeeMeLay;
  }

  /**
   * Returns the view passed to bind with its static type narrowed to LinearLayout, meeting the
   * ViewBinding contract; repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container from which to build
    // LayoutParams. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so the
    // returned View is the layout root itself rather than the parent; parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException. Attaching happens before bind, so a layout missing a required id is
      // already in the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id just tried; reaching the return at the end of the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.fans_count;
      // findViewById searches rootView and all its descendants, so required ids may sit at any
      // nesting depth inside the layout.
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      // Example: if fans_count exists but fans_lay does not, the check above passes, id becomes
      // R.id.fans_lay, the null test breaks, and the exception names fans_lay.
      id = R.id.fans_lay;
      LinearLayout fansLay = rootView.findViewById(id);
      if (fansLay == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = rootView.findViewById(id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_lay;
      LinearLayout followLay = rootView.findViewById(id);
      if (followLay == null) {
        break missingId;
      }

      id = R.id.friends;
      ImageView friends = rootView.findViewById(id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.friends_count;
      TextView friendsCount = rootView.findViewById(id);
      if (friendsCount == null) {
        break missingId;
      }

      id = R.id.friends_lay;
      LinearLayout friendsLay = rootView.findViewById(id);
      if (friendsLay == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = rootView.findViewById(id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_lay;
      RelativeLayout giftLay = rootView.findViewById(id);
      if (giftLay == null) {
        break missingId;
      }

      id = R.id.income;
      ImageView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_lay;
      RelativeLayout incomeLay = rootView.findViewById(id);
      if (incomeLay == null) {
        break missingId;
      }

      id = R.id.invite;
      ImageView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_lay;
      RelativeLayout inviteLay = rootView.findViewById(id);
      if (inviteLay == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.me_see_lay;
      LinearLayout meSeeLay = rootView.findViewById(id);
      if (meSeeLay == null) {
        break missingId;
      }

      id = R.id.my_authentication_lay;
      RelativeLayout myAuthenticationLay = rootView.findViewById(id);
      if (myAuthenticationLay == null) {
        break missingId;
      }

      id = R.id.my_balance;
      RelativeLayout myBalance = rootView.findViewById(id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_binding_view;
      RelativeLayout myBindingView = rootView.findViewById(id);
      if (myBindingView == null) {
        break missingId;
      }

      id = R.id.my_vip_view;
      RelativeLayout myVipView = rootView.findViewById(id);
      if (myVipView == null) {
        break missingId;
      }

      id = R.id.partner;
      ImageView partner = rootView.findViewById(id);
      if (partner == null) {
        break missingId;
      }

      id = R.id.see_who_count;
      TextView seeWhoCount = rootView.findViewById(id);
      if (seeWhoCount == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_lay;
      RelativeLayout settingLay = rootView.findViewById(id);
      if (settingLay == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.star_img_lay;
      RoundRelativeLayout starImgLay = rootView.findViewById(id);
      if (starImgLay == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.svg_head;
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_info;
      ImageView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.who_see_count;
      TextView whoSeeCount = rootView.findViewById(id);
      if (whoSeeCount == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the constructor call, so adding a
      // required view means adding one more step like this and a matching constructor argument.
      id = R.id.who_see_me_lay;
      LinearLayout whoSeeMeLay = rootView.findViewById(id);
      if (whoSeeMeLay == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only here, so a root of another type fails with
      // ClassCastException after all thirty-six children were already found.
      return new FragmentMyBinding((LinearLayout) rootView, fansCount, fansLay, followCount,
          followLay, friends, friendsCount, friendsLay, gift, giftLay, income, incomeLay, invite,
          inviteLay, ivVip, llInfo, meSeeLay, myAuthenticationLay, myBalance, myBindingView,
          myVipView, partner, seeWhoCount, setting, settingLay, starImg, starImgLay, starName,
          svgHead, title, tvEdit, tvInfo, userHeader, userId, userName, whoSeeCount, whoSeeMeLay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in id/fans_lay for
    // the case traced above; the exception type is NullPointerException, not a checked exception,
    // so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
