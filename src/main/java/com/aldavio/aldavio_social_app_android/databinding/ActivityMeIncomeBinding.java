/*
 * Binds the income screen layout, R.layout.activity_me_income, to typed fields so callers never
 * look views up themselves. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the ten required child views by ID, casts the root to RelativeLayout and returns one
 * instance whose fields are all fixed and non-null. Callers that already hold an inflated tree can
 * call bind on it directly, as long as every ID is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView goBalance;

  @NonNull
  public final TextView goWithdrawal;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  /**
   * Private, so each instance comes from bind, which has already rejected every null lookup before
   * calling this.
   */
  private ActivityMeIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView childTitle,
      @NonNull ImageView finishNowPage, @NonNull TextView goBalance, @NonNull TextView goWithdrawal,
      @NonNull TextView money, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RelativeLayout title,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.finishNowPage = finishNowPage;
    this.goBalance = goBalance;
    this.goWithdrawal = goWithdrawal;
    this.money = money;
    this.noDataStyle = noDataStyle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.title = title;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped; that suits a root used as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. The parent only supplies layout params
    // here, and the add happens by hand below, so root is always the inflated view and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_me_income, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that failed. For
    // example, if child_title and finish_now_page are found but go_balance is not, id equals
    // R.id.go_balance at the break, so the error reports that name only.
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

      id = R.id.go_balance;
      TextView goBalance = rootView.findViewById(id);
      if (goBalance == null) {
        break missingId;
      }

      id = R.id.go_withdrawal;
      TextView goWithdrawal = rootView.findViewById(id);
      if (goWithdrawal == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the tree
      // passed to bind has some other root type.
      return new ActivityMeIncomeBinding((RelativeLayout) rootView, childTitle, finishNowPage,
          goBalance, goWithdrawal, money, noDataStyle, rechargeDetailsRecycler, rechargeDetailsSmart,
          title, titleContent);
    }
    // getResourceName returns the full package:type/entry name, so the exception message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
