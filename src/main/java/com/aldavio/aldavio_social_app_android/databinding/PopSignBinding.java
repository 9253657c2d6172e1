/*
 * Holds typed references to the pop_sign layout's LinearLayout root and 36 views inside it: 17
 * TextViews, 8 ImageViews, 9 RelativeLayouts and 2 LinearLayouts. The inflate overloads produce
 * the tree from R.layout.pop_sign and pass it to bind. bind resolves each view by ID in
 * alphabetical order of the IDs and passes them all to the private constructor. A single missing
 * ID aborts the whole bind with a NullPointerException naming that ID, so a binding is never
 * partially filled. Every field is final and set once, so a view later replaced in the tree is not
 * reflected here.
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

@SuppressWarnings("all")
public final class PopSignBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed through getRoot, while the 36 child views are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * continuousDay and dayCount are plain TextViews that bind resolves first, so a layout missing
   * either fails before any other view is checked.
   */
  @NonNull
  public final TextView continuousDay;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final RelativeLayout fifthLay;

  @NonNull
  public final RelativeLayout firstLay;

  @NonNull
  public final TextView firstReward;

  @NonNull
  public final RelativeLayout fourthLay;

  @NonNull
  public final TextView fourthReward;

  @NonNull
  public final TextView friday;

  @NonNull
  public final ImageView fridayDay;

  /**
   * fridayReward, saturdayReward and sundayReward are the only Reward fields named by weekday; the
   * others, firstReward to fourthReward, are named by ordinal.
   */
  @NonNull
  public final TextView fridayReward;

  @NonNull
  public final TextView isSignIn;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each weekday has a TextView named after it, and tuesday through sunday also have a matching
   * ImageView ending in Day, while monday has none.
   */
  @NonNull
  public final TextView monday;

  @NonNull
  public final LinearLayout rightPage;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final ImageView saturdayDay;

  @NonNull
  public final TextView saturdayReward;

  @NonNull
  public final RelativeLayout secondLay;

  @NonNull
  public final TextView secondReward;

  /**
   * seventLay and seventhLay are separate fields bound to the separate IDs sevent_lay and
   * seventh_lay, and bind fails unless the layout defines both.
   */
  @NonNull
  public final RelativeLayout seventLay;

  @NonNull
  public final RelativeLayout seventhLay;

  @NonNull
  public final RelativeLayout singTitle;

  @NonNull
  public final RelativeLayout sixthLay;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final ImageView sundayDay;

  @NonNull
  public final TextView sundayReward;

  /**
   * thirdDay is a RelativeLayout, not an ImageView like the other fields ending in Day, so
   * ImageView methods are not available on it.
   */
  @NonNull
  public final RelativeLayout thirdDay;

  @NonNull
  public final TextView thirdReward;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final ImageView thursdayDay;

  /**
   * topPage and rightPage are the only LinearLayout children; the root is also a LinearLayout but
   * is held separately.
   */
  @NonNull
  public final LinearLayout topPage;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final ImageView tuesdayDay;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final ImageView wednesdayDay;

  /**
   * whereDay is an ImageView with no weekday in its name, and it is the last view bind resolves.
   */
  @NonNull
  public final ImageView whereDay;

  /**
   * Parameters follow the field order, root first. With 17 TextViews and 8 ImageViews among them,
   * two same-typed arguments swapped at the call in bind would compile and silently bind the wrong
   * views.
   */
  private PopSignBinding(@NonNull LinearLayout rootView, @NonNull TextView continuousDay,
      @NonNull TextView dayCount, @NonNull RelativeLayout fifthLay,
      @NonNull RelativeLayout firstLay, @NonNull TextView firstReward,
      @NonNull RelativeLayout fourthLay, @NonNull TextView fourthReward, @NonNull TextView friday,
      @NonNull ImageView fridayDay, @NonNull TextView fridayReward, @NonNull TextView isSignIn,
      @NonNull ImageView ivClose, @NonNull TextView monday, @NonNull LinearLayout rightPage,
      @NonNull TextView saturday, @NonNull ImageView saturdayDay,
      @NonNull TextView saturdayReward, @NonNull RelativeLayout secondLay,
      @NonNull TextView secondReward, @NonNull RelativeLayout seventLay,
      @NonNull RelativeLayout seventhLay, @NonNull RelativeLayout singTitle,
      @NonNull RelativeLayout sixthLay, @NonNull TextView sunday, @NonNull ImageView sundayDay,
      @NonNull TextView sundayReward, @NonNull RelativeLayout thirdDay,
      @NonNull TextView thirdReward, @NonNull TextView thursday, @NonNull ImageView thursdayDay,
      @NonNull LinearLayout topPage, @NonNull TextView tuesday, @NonNull ImageView tuesdayDay,
      @NonNull TextView wednesday, @NonNull ImageView wednesdayDay,
      @NonNull ImageView whereDay) {
    this.rootView = rootView;
    this.continuousDay = continuousDay;
    this.dayCount = dayCount;
    this.fifthLay = fifthLay;
    this.firstLay = firstLay;
    this.firstReward = firstReward;
    this.fourthLay = fourthLay;
    this.fourthReward = fourthReward;
    this.friday = friday;
    this.fridayDay = fridayDay;
    this.fridayReward = fridayReward;
    this.isSignIn = isSignIn;
    this.ivClose = ivClose;
    this.monday = monday;
    this.rightPage = rightPage;
    this.saturday = saturday;
    this.saturdayDay = saturdayDay;
    this.saturdayReward = saturdayReward;
    this.secondLay = secondLay;
    this.secondReward = secondReward;
    this.seventLay = seventLay;
    this.seventhLay = seventhLay;
    this.singTitle = singTitle;
    this.sixthLay = sixthLay;
    this.sunday = sunday;
    this.sundayDay = sundayDay;
    this.sundayReward = sundayReward;
    this.thirdDay = thirdDay;
    this.thirdReward = thirdReward;
    this.thursday = thursday;
    this.thursdayDay = thursdayDay;
    this.topPage = topPage;
    this.tuesday = tuesday;
    this.tuesdayDay = tuesdayDay;
    this.wednesday = wednesday;
    this.wednesdayDay = wednesdayDay;
    this.whereDay = whereDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; the 36 child fields were all found by searching from
    // it.
    return rootView;
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root
    // rather than parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.pop_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching. For example, if right_page is absent, the thirteen
    // earlier lookups have succeeded, id is R.id.right_page when the block is left, and the 22
    // later IDs are never searched.
    missingId: {
      id = R.id.continuous_day;
      // findViewById is generic over the target type. If continuous_day names a view that is not a
      // TextView, this assignment throws ClassCastException rather than taking the
      // NullPointerException path.
      TextView continuousDay = rootView.findViewById(id);
      if (continuousDay == null) {
        break missingId;
      }

      id = R.id.day_count;
      TextView dayCount = rootView.findViewById(id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.fifth_lay;
      RelativeLayout fifthLay = rootView.findViewById(id);
      if (fifthLay == null) {
        break missingId;
      }

      id = R.id.first_lay;
      RelativeLayout firstLay = rootView.findViewById(id);
      if (firstLay == null) {
        break missingId;
      }

      id = R.id.first_reward;
      TextView firstReward = rootView.findViewById(id);
      if (firstReward == null) {
        break missingId;
      }

      id = R.id.fourth_lay;
      RelativeLayout fourthLay = rootView.findViewById(id);
      if (fourthLay == null) {
        break missingId;
      }

      id = R.id.fourth_reward;
      TextView fourthReward = rootView.findViewById(id);
      if (fourthReward == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = rootView.findViewById(id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.friday_day;
      ImageView fridayDay = rootView.findViewById(id);
      if (fridayDay == null) {
        break missingId;
      }

      id = R.id.friday_reward;
      TextView fridayReward = rootView.findViewById(id);
      if (fridayReward == null) {
        break missingId;
      }

      id = R.id.is_sign_in;
      TextView isSignIn = rootView.findViewById(id);
      if (isSignIn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = rootView.findViewById(id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.right_page;
      LinearLayout rightPage = rootView.findViewById(id);
      if (rightPage == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = rootView.findViewById(id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_day;
      ImageView saturdayDay = rootView.findViewById(id);
      if (saturdayDay == null) {
        break missingId;
      }

      id = R.id.saturday_reward;
      TextView saturdayReward = rootView.findViewById(id);
      if (saturdayReward == null) {
        break missingId;
      }

      id = R.id.second_lay;
      RelativeLayout secondLay = rootView.findViewById(id);
      if (secondLay == null) {
        break missingId;
      }

      id = R.id.second_reward;
      TextView secondReward = rootView.findViewById(id);
      if (secondReward == null) {
        break missingId;
      }

      // sevent_lay and seventh_lay are both required, so removing either from the layout makes
      // every bind call throw.
      id = R.id.sevent_lay;
      RelativeLayout seventLay = rootView.findViewById(id);
      if (seventLay == null) {
        break missingId;
      }

      id = R.id.seventh_lay;
      RelativeLayout seventhLay = rootView.findViewById(id);
      if (seventhLay == null) {
        break missingId;
      }

      id = R.id.sing_title;
      RelativeLayout singTitle = rootView.findViewById(id);
      if (singTitle == null) {
        break missingId;
      }

      id = R.id.sixth_lay;
      RelativeLayout sixthLay = rootView.findViewById(id);
      if (sixthLay == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = rootView.findViewById(id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_day;
      ImageView sundayDay = rootView.findViewById(id);
      if (sundayDay == null) {
        break missingId;
      }

      id = R.id.sunday_reward;
      TextView sundayReward = rootView.findViewById(id);
      if (sundayReward == null) {
        break missingId;
      }

      id = R.id.third_day;
      RelativeLayout thirdDay = rootView.findViewById(id);
      if (thirdDay == null) {
        break missingId;
      }

      id = R.id.third_reward;
      TextView thirdReward = rootView.findViewById(id);
      if (thirdReward == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = rootView.findViewById(id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_day;
      ImageView thursdayDay = rootView.findViewById(id);
      if (thursdayDay == null) {
        break missingId;
      }

      id = R.id.top_page;
      LinearLayout topPage = rootView.findViewById(id);
      if (topPage == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = rootView.findViewById(id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_day;
      ImageView tuesdayDay = rootView.findViewById(id);
      if (tuesdayDay == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = rootView.findViewById(id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_day;
      ImageView wednesdayDay = rootView.findViewById(id);
      if (wednesdayDay == null) {
        break missingId;
      }

      id = R.id.where_day;
      ImageView whereDay = rootView.findViewById(id);
      if (whereDay == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The cast throws ClassCastException if the root
      // of the passed tree is not a LinearLayout.
      return new PopSignBinding((LinearLayout) rootView, continuousDay, dayCount, fifthLay,
          firstLay, firstReward, fourthLay, fourthReward, friday, fridayDay, fridayReward, isSignIn,
          ivClose, monday, rightPage, saturday, saturdayDay, saturdayReward, secondLay,
          secondReward, seventLay, seventhLay, singTitle, sixthLay, sunday, sundayDay, sundayReward,
          thirdDay, thirdReward, thursday, thursdayDay, topPage, tuesday, tuesdayDay, wednesday,
          wednesdayDay, whereDay);
    }
    // getResourceName converts the numeric ID into its package:type/entry form, such as the
    // right_page entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
