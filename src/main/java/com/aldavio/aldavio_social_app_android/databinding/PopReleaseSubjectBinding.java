/*
 * Binds the pop_release_subject layout, whose root is a RelativeLayout, to nine typed fields,
 * among them a RecyclerView, an EditText and a SmartRefreshLayout from the SmartRefresh library.
 * inflate creates the tree from the layout resource without attaching it, optionally adds it to a
 * parent, then calls bind. bind looks up each id in a fixed order and returns a binding only when
 * every lookup succeeds, otherwise it throws with the name of the first missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopReleaseSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot as the RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final RelativeLayout goCreate;

  @NonNull
  public final RecyclerView hotSubjectOfATalkRecyclerview;

  @NonNull
  public final ImageView noBg;

  @NonNull
  public final ImageView searchGo;

  @NonNull
  public final EditText searchSubject;

  @NonNull
  public final SmartRefreshLayout subjectSmartRefreshLay;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView titleSubject;

  private PopReleaseSubjectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closePop,
      @NonNull RelativeLayout goCreate, @NonNull RecyclerView hotSubjectOfATalkRecyclerview,
      @NonNull ImageView noBg, @NonNull ImageView searchGo, @NonNull EditText searchSubject,
      @NonNull SmartRefreshLayout subjectSmartRefreshLay, @NonNull RelativeLayout titleLay,
      @NonNull TextView titleSubject) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goCreate = goCreate;
    this.hotSubjectOfATalkRecyclerview = hotSubjectOfATalkRecyclerview;
    this.noBg = noBg;
    this.searchGo = searchGo;
    this.searchSubject = searchSubject;
    this.subjectSmartRefreshLay = subjectSmartRefreshLay;
    this.titleLay = titleLay;
    this.titleSubject = titleSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReleaseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReleaseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while the false flag keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.pop_release_subject, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReleaseSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_create;
      RelativeLayout goCreate = rootView.findViewById(id);
      if (goCreate == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts implicitly: a view with this id but of a
      // different class throws ClassCastException rather than being treated as missing.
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

      id = R.id.search_go;
      ImageView searchGo = rootView.findViewById(id);
      if (searchGo == null) {
        break missingId;
      }

      id = R.id.search_subject;
      EditText searchSubject = rootView.findViewById(id);
      if (searchSubject == null) {
        break missingId;
      }

      // The same implicit cast applies to the library type here; the view with this id must be a
      // SmartRefreshLayout or a subclass of it.
      id = R.id.subject_smart_refresh_lay;
      SmartRefreshLayout subjectSmartRefreshLay = rootView.findViewById(id);
      if (subjectSmartRefreshLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_subject;
      TextView titleSubject = rootView.findViewById(id);
      if (titleSubject == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast needs a
      // RelativeLayout.
      return new PopReleaseSubjectBinding((RelativeLayout) rootView, closePop, goCreate,
          hotSubjectOfATalkRecyclerview, noBg, searchGo, searchSubject, subjectSmartRefreshLay,
          titleLay, titleSubject);
    }
    // Reached only through a break, with id left at the failed lookup; the full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
