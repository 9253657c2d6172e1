/*
 * Binds the views of the activity_say_details layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up all
 * twenty-eight child views by id in a fixed order and stops at the first one that is absent. Only
 * bind calls the private constructor, so every instance holds a non-null reference in each field.
 * getRoot returns the LinearLayout under which all of them were found.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySayDetailsBinding implements ViewBinding {
  /**
   * Root of the view tree. It is the same object passed to bind, cast to LinearLayout, so a layout
   * whose top view has another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is fixed at construction and refers to a view inside rootView. The
   * binding keeps these references and never queries again, even if a caller later detaches a view
   * from the tree.
   */
  @NonNull
  public final TextView beSeeHe;

  @NonNull
  public final View btLine;

  /**
   * Fields with the bt prefix pair up with unprefixed ones, such as btNickName with nickName,
   * btSex with sex and btStarImg with starImg. Each side of a pair comes from its own id, so they
   * are separate views and writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView btNickName;

  @NonNull
  public final TextView btSayHiTime;

  @NonNull
  public final ImageView btSex;

  @NonNull
  public final ImageView btStarImg;

  @NonNull
  public final RoundRelativeLayout btStarLay;

  @NonNull
  public final TextView btStarName;

  @NonNull
  public final ImageView btUserHeader;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final RelativeLayout heDetailsLay;

  @NonNull
  public final RelativeLayout hePersonalHome;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final RadiuImageView rightImg;

  @NonNull
  public final EditText sayEdit;

  @NonNull
  public final RecyclerView sayHiRecycler;

  @NonNull
  public final SmartRefreshLayout sayHiSmart;

  @NonNull
  public final TextView sayHiTime;

  @NonNull
  public final RelativeLayout sayLay;

  @NonNull
  public final TextView seeHe;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView userHeader;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   * The argument order must match the call in bind exactly: many parameters share a type, so a
   * swap would still compile.
   */
  private ActivitySayDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView beSeeHe,
      @NonNull View btLine, @NonNull TextView btNickName, @NonNull TextView btSayHiTime,
      @NonNull ImageView btSex, @NonNull ImageView btStarImg, @NonNull RoundRelativeLayout btStarLay,
      @NonNull TextView btStarName, @NonNull ImageView btUserHeader,
      @NonNull ImageView finishNowPage, @NonNull RelativeLayout heDetailsLay,
      @NonNull RelativeLayout hePersonalHome, @NonNull View line, @NonNull TextView nickName,
      @NonNull ImageView reportIcon, @NonNull RadiuImageView rightImg, @NonNull EditText sayEdit,
      @NonNull RecyclerView sayHiRecycler, @NonNull SmartRefreshLayout sayHiSmart,
      @NonNull TextView sayHiTime, @NonNull RelativeLayout sayLay, @NonNull TextView seeHe,
      @NonNull TextView sendMessage, @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName,
      @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.beSeeHe = beSeeHe;
    this.btLine = btLine;
    this.btNickName = btNickName;
    this.btSayHiTime = btSayHiTime;
    this.btSex = btSex;
    this.btStarImg = btStarImg;
    this.btStarLay = btStarLay;
    this.btStarName = btStarName;
    this.btUserHeader = btUserHeader;
    this.finishNowPage = finishNowPage;
    this.heDetailsLay = heDetailsLay;
    this.hePersonalHome = hePersonalHome;
    this.line = line;
    this.nickName = nickName;
    this.reportIcon = reportIcon;
    this.rightImg = rightImg;
    this.sayEdit = sayEdit;
    this.sayHiRecycler = sayHiRecycler;
    this.sayHiSmart = sayHiSmart;
    this.sayHiTime = sayHiTime;
    this.sayLay = sayLay;
    this.seeHe = seeHe;
    this.sendMessage = sendMessage;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, with no lookup, so repeated calls
    // give the identical object.
    return rootView;
  }

  @NonNull
  public static ActivitySayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes get no LayoutParams from a
    // container. Use the three-argument form when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching the view. Attaching is done explicitly below, so the value passed to bind is
    // always the layout's own top view and never parent.
    View root = inflater.inflate(R.layout.activity_say_details, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id into id before the lookup, so when a check breaks out, id already
    // names the view that failed. The lookups run in this fixed order, so if both bt_sex and
    // user_header are absent, only bt_sex is reported.
    missingId: {
      id = R.id.be_see_he;
      // findViewById searches rootView itself and all its descendants. The declared type acts as a
      // cast, so a view with this id but of another class causes a ClassCastException at this
      // assignment instead of the missing-view error.
      TextView beSeeHe = rootView.findViewById(id);
      if (beSeeHe == null) {
        break missingId;
      }

      id = R.id.bt_line;
      View btLine = rootView.findViewById(id);
      if (btLine == null) {
        break missingId;
      }

      id = R.id.bt_nick_name;
      TextView btNickName = rootView.findViewById(id);
      if (btNickName == null) {
        break missingId;
      }

      id = R.id.bt_say_hi_time;
      TextView btSayHiTime = rootView.findViewById(id);
      if (btSayHiTime == null) {
        break missingId;
      }

      id = R.id.bt_sex;
      ImageView btSex = rootView.findViewById(id);
      if (btSex == null) {
        break missingId;
      }

      id = R.id.bt_star_img;
      ImageView btStarImg = rootView.findViewById(id);
      if (btStarImg == null) {
        break missingId;
      }

      id = R.id.bt_star_lay;
      RoundRelativeLayout btStarLay = rootView.findViewById(id);
      if (btStarLay == null) {
        break missingId;
      }

      id = R.id.bt_star_name;
      TextView btStarName = rootView.findViewById(id);
      if (btStarName == null) {
        break missingId;
      }

      id = R.id.bt_user_header;
      ImageView btUserHeader = rootView.findViewById(id);
      if (btUserHeader == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.he_details_lay;
      RelativeLayout heDetailsLay = rootView.findViewById(id);
      if (heDetailsLay == null) {
        break missingId;
      }

      id = R.id.he_personal_home;
      RelativeLayout hePersonalHome = rootView.findViewById(id);
      if (hePersonalHome == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.right_img;
      RadiuImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.say_edit;
      EditText sayEdit = rootView.findViewById(id);
      if (sayEdit == null) {
        break missingId;
      }

      id = R.id.say_hi_recycler;
      RecyclerView sayHiRecycler = rootView.findViewById(id);
      if (sayHiRecycler == null) {
        break missingId;
      }

      id = R.id.say_hi_smart;
      SmartRefreshLayout sayHiSmart = rootView.findViewById(id);
      if (sayHiSmart == null) {
        break missingId;
      }

      id = R.id.say_hi_time;
      TextView sayHiTime = rootView.findViewById(id);
      if (sayHiTime == null) {
        break missingId;
      }

      id = R.id.say_lay;
      RelativeLayout sayLay = rootView.findViewById(id);
      if (sayLay == null) {
        break missingId;
      }

      id = R.id.see_he;
      TextView seeHe = rootView.findViewById(id);
      if (seeHe == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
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

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast assumes the layout's top
      // view is a LinearLayout.
      return new ActivitySayDetailsBinding((LinearLayout) rootView, beSeeHe, btLine, btNickName,
          btSayHiTime, btSex, btStarImg, btStarLay, btStarName, btUserHeader, finishNowPage,
          heDetailsLay, hePersonalHome, line, nickName, reportIcon, rightImg, sayEdit, sayHiRecycler,
          sayHiSmart, sayHiTime, sayLay, seeHe, sendMessage, sex, starImg, starImgLay, starName,
          userHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a layout lacking say_edit yields a message ending in
    // id/say_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
