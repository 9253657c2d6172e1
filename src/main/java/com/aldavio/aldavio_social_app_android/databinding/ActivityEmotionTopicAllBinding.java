/*
 * Gives typed access to the views of the activity_emotion_topic_all layout. inflate builds the
 * tree and delegates to bind. bind finds eight required views by id, among them a
 * SmartRefreshLayout together with its MaterialHeader and BallPulseFooter, and passes them with
 * the root, cast to LinearLayout, to the private constructor. A missing view stops the lookups at
 * once and ends in a NullPointerException naming that view's resource.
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
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEmotionTopicAllBinding implements ViewBinding {
  /**
   * Root view, returned as a LinearLayout by getRoot. The type is guaranteed only by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView hotSubjectOfATalkRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout subjectListLay;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private ActivityEmotionTopicAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull RecyclerView hotSubjectOfATalkRecyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout subjectListLay,
      @NonNull RelativeLayout title, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.hotSubjectOfATalkRecyclerview = hotSubjectOfATalkRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subjectListLay = subjectListLay;
    this.title = title;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionTopicAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionTopicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent requires a non-null parent, or
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_emotion_topic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionTopicAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup decides the reported id. For example, a layout that has
      // finish_now_page but no footer leaves id set to R.id.footer.
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.footer;
      // findViewById is generic, so the found view is cast to BallPulseFooter on assignment. A
      // view of another type with this id throws ClassCastException rather than being treated as
      // missing.
      BallPulseFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hot_subject_of_a_talk_recyclerview;
      RecyclerView hotSubjectOfATalkRecyclerview = rootView.findViewById(id);
      if (hotSubjectOfATalkRecyclerview == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake-case ids around it, and must match the
      // layout exactly.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subject_list_lay;
      RelativeLayout subjectListLay = rootView.findViewById(id);
      if (subjectListLay == null) {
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

      // The root cast comes after every child is found, so a non-LinearLayout root fails with
      // ClassCastException only when all eight children exist.
      return new ActivityEmotionTopicAllBinding((LinearLayout) rootView, finishNowPage, footer,
          header, hotSubjectOfATalkRecyclerview, smartRefreshLayout, subjectListLay, title,
          titleContent);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
