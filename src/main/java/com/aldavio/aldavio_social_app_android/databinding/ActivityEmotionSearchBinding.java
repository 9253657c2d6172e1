/*
 * Keeps typed references to the views of the activity_emotion_search layout so callers can reach
 * them without repeated lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up eleven required child views by id, in a fixed order, and
 * hands them to the private constructor together with the root cast to LinearLayout. Every field
 * is final and set only there, so an instance exists only when all lookups succeeded; otherwise
 * bind throws before any object is made.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEmotionSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and returned by getRoot, and bind's cast is what
   * fixes its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView finishNowPage;

  @NonNull
  public final RelativeLayout goCreate;

  @NonNull
  public final RecyclerView hotSubjectOfATalkRecyclerview;

  @NonNull
  public final ImageView noBg;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final ImageView searchGo;

  @NonNull
  public final EditText searchSubject;

  @NonNull
  public final SmartRefreshLayout subjectSmartRefreshLay;

  @NonNull
  public final ImageView titleChildContent;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEmotionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearText, @NonNull TextView finishNowPage,
      @NonNull RelativeLayout goCreate, @NonNull RecyclerView hotSubjectOfATalkRecyclerview,
      @NonNull ImageView noBg, @NonNull RelativeLayout rlList, @NonNull ImageView searchGo,
      @NonNull EditText searchSubject, @NonNull SmartRefreshLayout subjectSmartRefreshLay,
      @NonNull ImageView titleChildContent, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.finishNowPage = finishNowPage;
    this.goCreate = goCreate;
    this.hotSubjectOfATalkRecyclerview = hotSubjectOfATalkRecyclerview;
    this.noBg = noBg;
    this.rlList = rlList;
    this.searchGo = searchGo;
    this.searchSubject = searchSubject;
    this.subjectSmartRefreshLay = subjectSmartRefreshLay;
    this.titleChildContent = titleChildContent;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_emotion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating goes through bind, so a layout that lacks a required id fails here in the same way
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first id in this list that is absent.
      // For example, if clear_text is found but finish_now_page is not, id still holds
      // R.id.finish_now_page when the block is left.
      id = R.id.clear_text;
      ImageView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      TextView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.go_create;
      RelativeLayout goCreate = rootView.findViewById(id);
      if (goCreate == null) {
        break missingId;
      }

      id = R.id.hot_subject_of_a_talk_recyclerview;
      RecyclerView hotSubjectOfATalkRecyclerview = rootView.findViewById(id);
      if (hotSubjectOfATalkRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_bg;
      ImageView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.search_go;
      ImageView searchGo = rootView.findViewById(id);
      if (searchGo == null) {
        break missingId;
      }

      // Typed as EditText, so a view with this id of an incompatible type fails the implicit cast
      // on assignment instead of reaching the null check.
      id = R.id.search_subject;
      EditText searchSubject = rootView.findViewById(id);
      if (searchSubject == null) {
        break missingId;
      }

      id = R.id.subject_smart_refresh_lay;
      SmartRefreshLayout subjectSmartRefreshLay = rootView.findViewById(id);
      if (subjectSmartRefreshLay == null) {
        break missingId;
      }

      id = R.id.title_child_content;
      ImageView titleChildContent = rootView.findViewById(id);
      if (titleChildContent == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEmotionSearchBinding((LinearLayout) rootView, clearText, finishNowPage,
          goCreate, hotSubjectOfATalkRecyclerview, noBg, rlList, searchGo, searchSubject,
          subjectSmartRefreshLay, titleChildContent, titleLay);
    }
    // getResourceName turns the int id into its full resource name, so the message ends with
    // something like id/finish_now_page rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
