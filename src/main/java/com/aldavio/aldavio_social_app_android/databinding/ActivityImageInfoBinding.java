/*
 * Holds typed references to the eighteen child views of the activity_image_info layout plus its
 * LinearLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind looks up every
 * child by id and fails with a NullPointerException naming the first id it cannot find; otherwise
 * it hands all the views to the private constructor. The resulting object keeps no state beyond
 * these final references, and getRoot returns the root for the caller to display.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class ActivityImageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final RoundRelativeLayout starImgLay;

  @NonNull
  public final TextView starName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityImageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull EditText edtInput,
      @NonNull ImageView finishNowPage, @NonNull TextView follow, @NonNull LinearLayout llAge,
      @NonNull TextView ltAddDot, @NonNull ImageView sex, @NonNull ImageView starImg,
      @NonNull RoundRelativeLayout starImgLay, @NonNull TextView starName, @NonNull TextView tvAge,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvLike, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.edtInput = edtInput;
    this.finishNowPage = finishNowPage;
    this.follow = follow;
    this.llAge = llAge;
    this.ltAddDot = ltAddDot;
    this.sex = sex;
    this.starImg = starImg;
    this.starImgLay = starImgLay;
    this.starName = starName;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLike = tvLike;
    this.userHeader = userHeader;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout parameters to the root and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attachToParent is handled below. When a parent is given, it only
    // supplies layout parameters during inflation, and bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_image_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and the lookups stop at the first miss.
    // After a break, id still names the view that was not found. For example, if bezierBannerView
    // is found but edt_input is not, id is R.id.edt_input at the break, and the message names
    // edt_input.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = rootView.findViewById(id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = rootView.findViewById(id);
      if (ltAddDot == null) {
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

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.viewPager;
      PhotoViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityImageInfoBinding((LinearLayout) rootView, bezierBannerView, edtInput,
          finishNowPage, follow, llAge, ltAddDot, sex, starImg, starImgLay, starName, tvAge,
          tvComment, tvContent, tvDetail, tvLike, userHeader, userName, viewPager);
    }
    // Reached only through a break; turns the failing numeric id into its full resource name so
    // the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
