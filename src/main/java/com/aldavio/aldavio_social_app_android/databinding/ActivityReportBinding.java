/*
 * Binds the activity_report layout, a LinearLayout root, to typed fields: a TextView, an EditText,
 * a RecyclerView, and a nested binding for the view with ID title. inflate builds the tree and
 * hands it to bind. bind resolves the three direct views, then wraps the title view through
 * TitleLayBinding.bind and constructs the instance. Any lookup here that returns null ends in a
 * NullPointerException naming that ID.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView report;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final RecyclerView reportRecycler;

  /**
   * Holds the nested binding built from the view with ID title, not the view itself.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView report,
      @NonNull EditText reportContent, @NonNull RecyclerView reportRecycler,
      @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.report = report;
    this.reportContent = reportContent;
    this.reportRecycler = reportRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attaching is left to the explicit addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id set to that view's ID, and the code
    // after the block turns it into the exception.
    missingId: {
      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.report_content;
      EditText reportContent = rootView.findViewById(id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_recycler;
      RecyclerView reportRecycler = rootView.findViewById(id);
      if (reportRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the field is a nested binding, not a typed view.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so TitleLayBinding.bind always receives a non-null
      // view.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      // The cast requires the tree's root to be a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, report, reportContent,
          reportRecycler, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
