/*
 * Binds the authentication screen layout, R.layout.activity_my_authentication, to sixteen typed
 * fields. Most of these fields come in groups that share the prefixes name, personal and phone,
 * each with a Con text, a Go text and a Title image. Other fields hold layout rows, reward texts
 * and the page title. inflate creates the tree, and bind resolves each ID in a fixed order and
 * returns an instance only when all sixteen are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityMyAuthenticationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts to this type, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView nameCon;

  @NonNull
  public final TextView nameGo;

  @NonNull
  public final RelativeLayout nameLay;

  @NonNull
  public final ImageView nameTitle;

  @NonNull
  public final TextView personalCon;

  @NonNull
  public final TextView personalGo;

  @NonNull
  public final ImageView personalTitle;

  @NonNull
  public final TextView phoneCon;

  @NonNull
  public final TextView phoneGo;

  @NonNull
  public final ImageView phoneTitle;

  @NonNull
  public final RelativeLayout realLay;

  @NonNull
  public final TextView realNameReward;

  @NonNull
  public final TextView realPersonReward;

  /**
   * R.id.title is a project-wide ID, and its view type depends on the layout; in this layout it is
   * a TextView.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument against null
   * first.
   */
  private ActivityMyAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView childTitle, @NonNull ImageView finishNowPage, @NonNull TextView nameCon,
      @NonNull TextView nameGo, @NonNull RelativeLayout nameLay, @NonNull ImageView nameTitle,
      @NonNull TextView personalCon, @NonNull TextView personalGo, @NonNull ImageView personalTitle,
      @NonNull TextView phoneCon, @NonNull TextView phoneGo, @NonNull ImageView phoneTitle,
      @NonNull RelativeLayout realLay, @NonNull TextView realNameReward,
      @NonNull TextView realPersonReward, @NonNull TextView title) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.finishNowPage = finishNowPage;
    this.nameCon = nameCon;
    this.nameGo = nameGo;
    this.nameLay = nameLay;
    this.nameTitle = nameTitle;
    this.personalCon = personalCon;
    this.personalGo = personalGo;
    this.personalTitle = personalTitle;
    this.phoneCon = phoneCon;
    this.phoneGo = phoneGo;
    this.phoneTitle = phoneTitle;
    this.realLay = realLay;
    this.realNameReward = realNameReward;
    this.realPersonReward = realPersonReward;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated view itself. The parent,
    // when given, only provides layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_my_authentication, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to the failing ID. For example, if the
    // first five IDs resolve but name_title is missing, the break leaves id at R.id.name_title.
    // The loop then reports that ID alone, whatever else is absent.
    missingId: {
      id = R.id.child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.name_con;
      TextView nameCon = rootView.findViewById(id);
      if (nameCon == null) {
        break missingId;
      }

      id = R.id.name_go;
      TextView nameGo = rootView.findViewById(id);
      if (nameGo == null) {
        break missingId;
      }

      id = R.id.name_lay;
      // The assignment checks the found view's type, so an ID present under a different view class
      // throws ClassCastException instead of breaking.
      RelativeLayout nameLay = rootView.findViewById(id);
      if (nameLay == null) {
        break missingId;
      }

      id = R.id.name_title;
      ImageView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.personal_con;
      TextView personalCon = rootView.findViewById(id);
      if (personalCon == null) {
        break missingId;
      }

      id = R.id.personal_go;
      TextView personalGo = rootView.findViewById(id);
      if (personalGo == null) {
        break missingId;
      }

      id = R.id.personal_title;
      ImageView personalTitle = rootView.findViewById(id);
      if (personalTitle == null) {
        break missingId;
      }

      id = R.id.phone_con;
      TextView phoneCon = rootView.findViewById(id);
      if (phoneCon == null) {
        break missingId;
      }

      id = R.id.phone_go;
      TextView phoneGo = rootView.findViewById(id);
      if (phoneGo == null) {
        break missingId;
      }

      id = R.id.phone_title;
      ImageView phoneTitle = rootView.findViewById(id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.real_lay;
      RelativeLayout realLay = rootView.findViewById(id);
      if (realLay == null) {
        break missingId;
      }

      id = R.id.real_name_reward;
      TextView realNameReward = rootView.findViewById(id);
      if (realNameReward == null) {
        break missingId;
      }

      id = R.id.real_person_reward;
      TextView realPersonReward = rootView.findViewById(id);
      if (realPersonReward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityMyAuthenticationBinding((RelativeLayout) rootView, childTitle,
          finishNowPage, nameCon, nameGo, nameLay, nameTitle, personalCon, personalGo, personalTitle,
          phoneCon, phoneGo, phoneTitle, realLay, realNameReward, realPersonReward, title);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
