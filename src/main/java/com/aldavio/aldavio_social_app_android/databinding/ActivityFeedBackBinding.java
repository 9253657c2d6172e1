/*
 * Gives typed access to the activity_feed_back layout: a TextView, an EditText, a RecyclerView and
 * an included title section. inflate creates the tree and passes its root to bind. bind checks
 * three direct views and the title view by id, then wraps the title view in a TitleLayBinding
 * built by that class's own bind. Only when all four are found does the private constructor run,
 * with the root cast to RelativeLayout.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView report;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final RecyclerView reportRecycler;

  /**
   * Not a view but a nested binding for the included title section, created from the view with id
   * title.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView report,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next line, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if report_content is absent the error names it even when
      // report_recycler is also missing.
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
      // Found as a plain View because its children are reached through TitleLayBinding rather than
      // through this class.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above. Anything TitleLayBinding.bind throws propagates out
      // of this method uncaught, instead of producing the missing-view message below.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      return new ActivityFeedBackBinding((RelativeLayout) rootView, report, reportContent,
          reportRecycler, binding_title);
    }
    // Resolves the failed id to its resource name for the message, for example one ending in
    // id/report_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
