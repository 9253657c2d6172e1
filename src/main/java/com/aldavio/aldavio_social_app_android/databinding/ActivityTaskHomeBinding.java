/*
 * Binds the views of the task home layout to typed, final fields so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods,
 * which pass the new view tree to bind, or hands an already inflated tree straight to bind. bind
 * looks up forty-two child views by id in a fixed order and only then builds the object through
 * the private constructor, so a returned binding always holds every field non-null. The first id
 * that finds no view stops the process with a NullPointerException naming that id, and no binding
 * is created.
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

public final class ActivityTaskHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout itself, kept private and exposed only through getRoot;
   * bind takes it as given rather than finding it by id, so its id, if it has one, plays no part
   * in binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuousDay;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final RelativeLayout fifthLay;

  @NonNull
  public final ImageView finishNowPage;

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

  @NonNull
  public final TextView fridayReward;

  @NonNull
  public final TextView isSignIn;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView noUseTitle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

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
   * seventLay and the next field, seventhLay, are two separate views found under the ids
   * sevent_lay and seventh_lay; both must exist in the layout or bind fails.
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

  @NonNull
  public final TextView taskForget;

  @NonNull
  public final RelativeLayout thirdDay;

  @NonNull
  public final TextView thirdReward;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final ImageView thursdayDay;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final LinearLayout topPage;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final ImageView tuesdayDay;

  @NonNull
  public final TextView userMoeny;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final ImageView wednesdayDay;

  @NonNull
  public final ImageView whereDay;

  /**
   * Only bind calls this constructor, and only after it has found every view, so each argument is
   * already non-null; the parameter order must match the argument list in bind's return statement
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityTaskHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuousDay, @NonNull TextView dayCount,
      @NonNull RelativeLayout fifthLay, @NonNull ImageView finishNowPage,
      @NonNull RelativeLayout firstLay, @NonNull TextView firstReward,
      @NonNull RelativeLayout fourthLay, @NonNull TextView fourthReward,
      @NonNull TextView friday, @NonNull ImageView fridayDay, @NonNull TextView fridayReward,
      @NonNull TextView isSignIn, @NonNull TextView monday, @NonNull TextView noUseTitle,
      @NonNull RecyclerView rechargeDetailsRecycler, @NonNull LinearLayout rightPage,
      @NonNull TextView saturday, @NonNull ImageView saturdayDay,
      @NonNull TextView saturdayReward, @NonNull RelativeLayout secondLay,
      @NonNull TextView secondReward, @NonNull RelativeLayout seventLay,
      @NonNull RelativeLayout seventhLay, @NonNull RelativeLayout singTitle,
      @NonNull RelativeLayout sixthLay, @NonNull TextView sunday, @NonNull ImageView sundayDay,
      @NonNull TextView sundayReward, @NonNull TextView taskForget,
      @NonNull RelativeLayout thirdDay, @NonNull TextView thirdReward,
      @NonNull TextView thursday, @NonNull ImageView thursdayDay,
      @NonNull RelativeLayout title, @NonNull TextView titleContent,
      @NonNull LinearLayout topPage, @NonNull TextView tuesday, @NonNull ImageView tuesdayDay,
      @NonNull TextView userMoeny, @NonNull TextView wednesday,
      @NonNull ImageView wednesdayDay, @NonNull ImageView whereDay) {
    this.rootView = rootView;
    this.continuousDay = continuousDay;
    this.dayCount = dayCount;
    this.fifthLay = fifthLay;
    this.finishNowPage = finishNowPage;
    this.firstLay = firstLay;
    this.firstReward = firstReward;
    this.fourthLay = fourthLay;
    this.fourthReward = fourthReward;
    this.friday = friday;
    this.fridayDay = fridayDay;
    this.fridayReward = fridayReward;
    this.isSignIn = isSignIn;
    this.monday = monday;
    this.noUseTitle = noUseTitle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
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
    this.taskForget = taskForget;
    this.thirdDay = thirdDay;
    this.thirdReward = thirdReward;
    this.thursday = thursday;
    this.thursdayDay = thursdayDay;
    this.title = title;
    this.titleContent = titleContent;
    this.topPage = topPage;
    this.tuesday = tuesday;
    this.tuesdayDay = tuesdayDay;
    this.userMoeny = userMoeny;
    this.wednesday = wednesday;
    this.wednesdayDay = wednesdayDay;
    this.whereDay = whereDay;
  }

  /**
   * Returns the same RelativeLayout that bind received; ViewBinding only asks for a View, and the
   * narrower return type lets callers use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout params for the
   * root; the caller must place getRoot() itself, for example by passing it to setContentView in
   * an activity.
   */
  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step, so LayoutInflater returns the layout's own root
    // instead of parent, which is the view bind needs; a non-null parent still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_task_home, parent, false);
    // Attaching is done by hand afterwards, so root is the same object whether or not it joins
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree; rootView must be the layout's top RelativeLayout, since
   * findViewById searches that view and its descendants and the final cast expects that type.
   */
  @NonNull
  public static ActivityTaskHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block through break is the only way to reach the throw below, because
    // finishing every lookup returns from inside it. The label and the later local variable share
    // a name without clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported: if both day_count and friday were absent, the exception would name day_count,
      // and friday would never be checked.
      id = R.id.continuous_day;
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

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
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

      id = R.id.monday;
      TextView monday = rootView.findViewById(id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.no_use_title;
      TextView noUseTitle = rootView.findViewById(id);
      if (noUseTitle == null) {
        break missingId;
      }

      // Only the recycler is found here; no adapter or layout manager is set on it, so the caller
      // has to supply both.
      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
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

      id = R.id.task_forget;
      TextView taskForget = rootView.findViewById(id);
      if (taskForget == null) {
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

      // Found as a plain RelativeLayout rather than handed to a nested binding's bind, so this
      // binding exposes no typed children of it.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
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

      id = R.id.user_moeny;
      TextView userMoeny = rootView.findViewById(id);
      if (userMoeny == null) {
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

      // The cast to RelativeLayout happens only after every lookup succeeds; a root of another
      // type throws ClassCastException here instead of the missing-view exception.
      return new ActivityTaskHomeBinding((RelativeLayout) rootView, continuousDay, dayCount,
          fifthLay, finishNowPage, firstLay, firstReward, fourthLay, fourthReward, friday,
          fridayDay, fridayReward, isSignIn, monday, noUseTitle, rechargeDetailsRecycler,
          rightPage, saturday, saturdayDay, saturdayReward, secondLay, secondReward, seventLay,
          seventhLay, singTitle, sixthLay, sunday, sundayDay, sundayReward, taskForget, thirdDay,
          thirdReward, thursday, thursdayDay, title, titleContent, topPage, tuesday, tuesdayDay,
          userMoeny, wednesday, wednesdayDay, whereDay);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // ending in id/day_count when that view is the one missing; it throws
    // Resources.NotFoundException if the id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; the
    // message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
