/*
 * Binds the download_dlg layout, giving typed access to its progress bar and message text. inflate
 * creates the tree and passes its root to bind. bind looks up both views and either returns a
 * fully populated binding or throws a NullPointerException naming the missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class DownloadDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtMsg;

  private DownloadDlgBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.progress = progress;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.download_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDlgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // progress is looked up before txtMsg, so when both are missing the error names progress.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new DownloadDlgBinding((LinearLayout) rootView, progress, txtMsg);
    }
    // Converts the id left from the failed lookup into its resource name, so the message reads
    // like "Missing required view with ID: " followed by a package:id/progress style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
