/*
 * Collects typed references to the sixteen required child views of the activity_emotional_home
 * layout, plus its root, which here is a RelativeLayout. inflate creates the tree from that layout
 * and passes the root to bind. bind checks each id in a fixed order and either builds the object
 * through the private constructor or throws a NullPointerException naming the first absent view.
 * The layout holds two RecyclerViews, a SmartRefreshLayout with MaterialHeader and BallPulseFooter
 * parts, and a TextView for a notice count. Callers must treat every field as present, since none
 * can be null after bind succeeds.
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

public final class ActivityEmotionalHomeBinding implements ViewBinding {
  /**
   * Root of this layout, a RelativeLayout rather than the LinearLayout used by the sibling
   * bindings. getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  /**
   * One of two RecyclerViews here. The other is subjectRecycler, and each is found by its own id.
   */
  @NonNull
  public final RecyclerView hotSubjectOfATalkRecyclerview;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView subject;

  @NonNull
  public final RelativeLayout subjectListLay;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final ImageView subjectTitle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  /**
   * Private, so every instance passes through the null checks in bind before it is created.
   */
  private ActivityEmotionalHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull RecyclerView hotSubjectOfATalkRecyclerview,
      @NonNull LinearLayout llMore, @NonNull TextView noticeCount, @NonNull ImageView release,
      @NonNull ImageView remind, @NonNull ImageView search,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView subject,
      @NonNull RelativeLayout subjectListLay, @NonNull RecyclerView subjectRecycler,
      @NonNull ImageView subjectTitle, @NonNull RelativeLayout title,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.hotSubjectOfATalkRecyclerview = hotSubjectOfATalkRecyclerview;
    this.llMore = llMore;
    this.noticeCount = noticeCount;
    this.release = release;
    this.remind = remind;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subject = subject;
    this.subjectListLay = subjectListLay;
    this.subjectRecycler = subjectRecycler;
    this.subjectTitle = subjectTitle;
    this.title = title;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root for that container
    // without adding it, so addView below attaches it at most once. With attachToParent true and a
    // null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_emotional_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind yields, so inflating a layout that lacks any of the sixteen ids throws
    // the same missing-view error.
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Sixteen lookups follow in this order, and the first null one stops the rest. If, say,
      // notice_count is absent, the lookups for release through title_content never run and id
      // stays R.id.notice_count.
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.footer;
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

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.notice_count;
      // Typed as TextView. A view of an unrelated type under this id throws ClassCastException on
      // assignment, before the null check.
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.release;
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.remind;
      ImageView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Camel-case id, unlike most ids here. It must match the name in the layout exactly for this
      // lookup to find it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      ImageView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_list_lay;
      RelativeLayout subjectListLay = rootView.findViewById(id);
      if (subjectListLay == null) {
        break missingId;
      }

      // Second required RecyclerView. Its absence is reported even when
      // hot_subject_of_a_talk_recyclerview was found.
      id = R.id.subject_recycler;
      RecyclerView subjectRecycler = rootView.findViewById(id);
      if (subjectRecycler == null) {
        break missingId;
      }

      id = R.id.subject_title;
      ImageView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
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

      // The cast to RelativeLayout is checked only here, after all children are found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityEmotionalHomeBinding((RelativeLayout) rootView, finishNowPage, footer,
          header, hotSubjectOfATalkRecyclerview, llMore, noticeCount, release, remind, search,
          smartRefreshLayout, subject, subjectListLay, subjectRecycler, subjectTitle, title,
          titleContent);
    }
    // Converts the stored id into its full resource name, so the message reads like one ending in
    // id/notice_count rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
