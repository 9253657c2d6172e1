/*
 * Binds the task item layout: a RelativeLayout root plus an icon and three text views for the
 * added amount, status and description. bind checks the four children one after another and builds
 * the binding only when every lookup succeeds. inflate first creates the tree and, if asked, adds
 * it to a parent before binding.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addHowMany;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView taskDesc;

  @NonNull
  public final ImageView taskIcon;

  /**
   * Private, so every instance comes from bind, with all four views checked for null.
   */
  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView addHowMany,
      @NonNull TextView status, @NonNull TextView taskDesc, @NonNull ImageView taskIcon) {
    this.rootView = rootView;
    this.addHowMany = addHowMany;
    this.status = status;
    this.taskDesc = taskDesc;
    this.taskIcon = taskIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params; attachToRoot false keeps the return value as the item's
    // own root for bind.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is add_how_many, status, task_desc, task_icon; if both status and task_icon are
    // missing, only status is reported.
    missingId: {
      id = R.id.add_how_many;
      TextView addHowMany = rootView.findViewById(id);
      if (addHowMany == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.task_desc;
      TextView taskDesc = rootView.findViewById(id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = rootView.findViewById(id);
      if (taskIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemTaskBinding((RelativeLayout) rootView, addHowMany, status, taskDesc, taskIcon);
    }
    // Turns the numeric id left from the failed step into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
