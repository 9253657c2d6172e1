/*
 * Wraps the inflated personal home page layout in one object holding a typed reference to each
 * named view, so callers read fields instead of searching the tree again. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind looks up every required id
 * once, in a fixed order, and either builds the binding or throws an exception naming the first id
 * it could not find. The fields never change after construction, and getRoot returns the top
 * LinearLayout, which is also stored as parenLay.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * in the same tree, and holding a binding keeps that whole tree reachable.
 */
public final class ActivityPersonalHomePageBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to LinearLayout, so a layout whose root is another
   * type fails at that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btLay;

  @NonNull
  public final TextView chat;

  @NonNull
  public final RelativeLayout chatLay;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView constellationTitle;

  @NonNull
  public final ImageView defaultUserHeader;

  @NonNull
  public final LinearLayout descLay;

  @NonNull
  public final ImageView editPhotoIcon;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView fansTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final TextView followOther;

  @NonNull
  public final TextView followTitle;

  /**
   * Typed as the refresh library's footer class. The lookup in bind casts to this type, so
   * changing the widget in the layout without changing this field throws ClassCastException there.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final RecyclerView gifRecycler;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView isPersonal;

  @NonNull
  public final ImageView isRelaName;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final Banner mzBanner;

  /**
   * Not found by id. It is the same object as rootView, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout parenLay;

  @NonNull
  public final TextView personalDesc;

  @NonNull
  public final TextView personalDescTitle;

  @NonNull
  public final LinearLayout personalLay;

  @NonNull
  public final RecyclerView personalRecyclerview;

  @NonNull
  public final TextView placeOfResidence;

  @NonNull
  public final TextView placeOfResidenceTitle;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView seeDetails;

  /**
   * The only id in this layout written in camel case, R.id.smartRefreshLayout. Renaming it in the
   * layout breaks this reference at compile time.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  /**
   * Arguments are positional and many share a type, for example the TextViews. Swapping two of
   * them would still compile but would silently mix up the fields.
   */
  private ActivityPersonalHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btLay, @NonNull TextView chat, @NonNull RelativeLayout chatLay,
      @NonNull TextView constellation, @NonNull TextView constellationTitle,
      @NonNull ImageView defaultUserHeader, @NonNull LinearLayout descLay,
      @NonNull ImageView editPhotoIcon, @NonNull TextView fansCount, @NonNull TextView fansTitle,
      @NonNull ImageView finishNowPage, @NonNull TextView followCount,
      @NonNull TextView followOther, @NonNull TextView followTitle, @NonNull BallPulseFooter footer,
      @NonNull RecyclerView gifRecycler, @NonNull MaterialHeader header,
      @NonNull ImageView isPersonal, @NonNull ImageView isRelaName, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llStar, @NonNull Banner mzBanner, @NonNull LinearLayout parenLay,
      @NonNull TextView personalDesc, @NonNull TextView personalDescTitle,
      @NonNull LinearLayout personalLay, @NonNull RecyclerView personalRecyclerview,
      @NonNull TextView placeOfResidence, @NonNull TextView placeOfResidenceTitle,
      @NonNull RecyclerView recyclerviewTitle, @NonNull ImageView reportIcon,
      @NonNull TextView seeDetails, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView starImg, @NonNull RoundRelativeLayout starImgLay,
      @NonNull TextView starName, @NonNull RecyclerView subjectRecycler,
      @NonNull SVGAImageView svgHead, @NonNull TextView tvDesc, @NonNull TextView tvLoc,
      @NonNull TextView tvUserId, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull ImageView userSex) {
    // bind passes the same root object for both rootView and parenLay.
    this.rootView = rootView;
    this.btLay = btLay;
    this.chat = chat;
    this.chatLay = chatLay;
    this.constellation = constellation;
    this.constellationTitle = constellationTitle;
    this.defaultUserHeader = defaultUserHeader;
    this.descLay = descLay;
    this.editPhotoIcon = editPhotoIcon;
    this.fansCount = fansCount;
    this.fansTitle = fansTitle;
    this.finishNowPage = finishNowPage;
    this.followCount = followCount;
    this.followOther = followOther;
    this.followTitle = followTitle;
    this.footer = footer;
    this.gifRecycler = gifRecycler;
    this.header = header;
    this.isPersonal = isPersonal;
    this.isRelaName = isRelaName;
    this.llFriend = llFriend;
    this.llStar = llStar;
    this.mzBanner = mzBanner;
    this.parenLay = parenLay;
    this.personalDesc = personalDesc;
    this.personalDescTitle = personalDescTitle;
    this.personalLay = personalLay;
    this.personalRecyclerview = personalRecyclerview;
    this.placeOfResidence = placeOfResidence;
    this.placeOfResidenceTitle = placeOfResidenceTitle;
    this.recyclerviewTitle = recyclerviewTitle;
    this.reportIcon = reportIcon;
    this.seeDetails = seeDetails;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.subjectRecycler = subjectRecycler;
    this.svgHead = svgHead;
    this.tvDesc = tvDesc;
    this.tvLoc = tvLoc;
    this.tvUserId = tvUserId;
    this.userHeader = userHeader;
    this.userName = userName;
    this.userSex = userSex;
  }

  /**
   * Meets the ViewBinding contract with a covariant LinearLayout return type, so callers need no
   * cast to reach LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to derive layout params for the root,
   * and the result is left detached.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root. Attaching is
   * always done afterwards by addView, never by the inflater. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If it throws, a root attached with attachToParent set to true stays
    // in the parent.
    return bind(root);
  }

  /**
   * Checks each required id against rootView and its descendants in turn, and returns a binding
   * only when all are found. It accepts any tree that carries these ids, not only one made by
   * inflate. Example: if both R.id.chat and R.id.footer are absent, the search stops at chat, so
   * the message names chat and footer is never looked up.
   */
  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so it survives the break. Each lookup assigns it
    // first, so after any break it holds exactly the id whose lookup returned null.
    missingId: {
      id = R.id.bt_lay;
      // findViewById infers its return type from the variable. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException here instead of reaching the null check.
      LinearLayout btLay = rootView.findViewById(id);
      if (btLay == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chat_lay;
      RelativeLayout chatLay = rootView.findViewById(id);
      if (chatLay == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = rootView.findViewById(id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.constellation_title;
      TextView constellationTitle = rootView.findViewById(id);
      if (constellationTitle == null) {
        break missingId;
      }

      id = R.id.default_user_header;
      ImageView defaultUserHeader = rootView.findViewById(id);
      if (defaultUserHeader == null) {
        break missingId;
      }

      id = R.id.desc_lay;
      LinearLayout descLay = rootView.findViewById(id);
      if (descLay == null) {
        break missingId;
      }

      id = R.id.edit_photo_icon;
      ImageView editPhotoIcon = rootView.findViewById(id);
      if (editPhotoIcon == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = rootView.findViewById(id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fans_title;
      TextView fansTitle = rootView.findViewById(id);
      if (fansTitle == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = rootView.findViewById(id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.follow_other;
      TextView followOther = rootView.findViewById(id);
      if (followOther == null) {
        break missingId;
      }

      id = R.id.follow_title;
      TextView followTitle = rootView.findViewById(id);
      if (followTitle == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.gif_recycler;
      RecyclerView gifRecycler = rootView.findViewById(id);
      if (gifRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.is_personal;
      ImageView isPersonal = rootView.findViewById(id);
      if (isPersonal == null) {
        break missingId;
      }

      id = R.id.is_rela_name;
      ImageView isRelaName = rootView.findViewById(id);
      if (isRelaName == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
        break missingId;
      }

      // Same type rule as the other lookups: the view must be a Banner, or the assignment fails
      // before the null check.
      id = R.id.mz_banner;
      Banner mzBanner = rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      // The root itself rather than a child, so there is no lookup and no null check. This cast
      // throws ClassCastException if the root is not a LinearLayout, after all earlier lookups
      // have already succeeded.
      LinearLayout parenLay = (LinearLayout) rootView;

      id = R.id.personal_desc;
      TextView personalDesc = rootView.findViewById(id);
      if (personalDesc == null) {
        break missingId;
      }

      id = R.id.personal_desc_title;
      TextView personalDescTitle = rootView.findViewById(id);
      if (personalDescTitle == null) {
        break missingId;
      }

      id = R.id.personal_lay;
      LinearLayout personalLay = rootView.findViewById(id);
      if (personalLay == null) {
        break missingId;
      }

      id = R.id.personal_recyclerview;
      RecyclerView personalRecyclerview = rootView.findViewById(id);
      if (personalRecyclerview == null) {
        break missingId;
      }

      id = R.id.place_of_residence;
      TextView placeOfResidence = rootView.findViewById(id);
      if (placeOfResidence == null) {
        break missingId;
      }

      id = R.id.place_of_residence_title;
      TextView placeOfResidenceTitle = rootView.findViewById(id);
      if (placeOfResidenceTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.report_icon;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.see_details;
      TextView seeDetails = rootView.findViewById(id);
      if (seeDetails == null) {
        break missingId;
      }

      // The lookup uses the camel-case id as spelled. A SmartRefreshLayout is required here, or
      // the assignment throws.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.subject_recycler;
      RecyclerView subjectRecycler = rootView.findViewById(id);
      if (subjectRecycler == null) {
        break missingId;
      }

      id = R.id.svg_head;
      // Must be an SVGAImageView. A plain ImageView with this id would fail the implicit cast
      // here.
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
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

      // The last required id. If it is found, control falls through to construction instead of
      // leaving the block.
      id = R.id.user_sex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      // Reaching this line means every lookup above returned non-null. The root is cast to
      // LinearLayout again for rootView.
      return new ActivityPersonalHomePageBinding((LinearLayout) rootView, btLay, chat, chatLay,
          constellation, constellationTitle, defaultUserHeader, descLay, editPhotoIcon, fansCount,
          fansTitle, finishNowPage, followCount, followOther, followTitle, footer, gifRecycler,
          header, isPersonal, isRelaName, llFriend, llStar, mzBanner, parenLay, personalDesc,
          personalDescTitle, personalLay, personalRecyclerview, placeOfResidence,
          placeOfResidenceTitle, recyclerviewTitle, reportIcon, seeDetails, smartRefreshLayout,
          starImg, starImgLay, starName, subjectRecycler, svgHead, tvDesc, tvLoc, tvUserId,
          userHeader, userName, userSex);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers need no throws
    // clause, and the failure appears at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
