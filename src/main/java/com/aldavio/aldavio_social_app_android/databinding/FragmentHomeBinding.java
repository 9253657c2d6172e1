/*
 * Binds the fragment_home layout, a LinearLayout root holding nineteen required children, to
 * public final fields. The children are nine image views, two RecyclerViews, two RelativeLayouts,
 * a nested LinearLayout, a text view, an AlwaysMarqueeTextView, and a SmartRefreshLayout with a
 * MaterialHeader and a BallPulseFooter. inflate creates the tree and passes it to bind, which
 * resolves every child by id in alphabetical order from charets_lay to world_lay. The private
 * constructor runs only after all nineteen are found, so every field of a returned instance is
 * non-null.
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
import com.aldavio.feature.home.view.AlwaysMarqueeTextView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout charetsLay;

  /**
   * footer and header are typed as the refresh library's BallPulseFooter and MaterialHeader. bind
   * finds them by id like any other child, with no lookup through rechargeDetailsSmart.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView homeBox;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView homeWish;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerviewTitle;

  @NonNull
  public final ImageView task;

  @NonNull
  public final RelativeLayout taskLay;

  /**
   * Typed as AlwaysMarqueeTextView, so the view with id tv_notice must be of that class or the
   * assignment after findViewById throws ClassCastException.
   */
  @NonNull
  public final AlwaysMarqueeTextView tvNotice;

  @NonNull
  public final ImageView voiceMatch;

  @NonNull
  public final ImageView voiceRoom;

  @NonNull
  public final ImageView worldLay;

  /**
   * Twenty views arrive in the same order as the fields: the root first, then the children in
   * alphabetical id order. Several neighbouring parameters share a type, such as ivScreen and
   * ivSearch, so swapping two arguments would still compile but store the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout charetsLay, @NonNull BallPulseFooter footer,
      @NonNull MaterialHeader header, @NonNull ImageView homeBox,
      @NonNull RecyclerView homeRecyclerview, @NonNull ImageView homeWish,
      @NonNull ImageView ivScreen, @NonNull ImageView ivSearch, @NonNull LinearLayout llBeauty,
      @NonNull TextView noBg, @NonNull ImageView ranking,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerviewTitle,
      @NonNull ImageView task, @NonNull RelativeLayout taskLay,
      @NonNull AlwaysMarqueeTextView tvNotice, @NonNull ImageView voiceMatch,
      @NonNull ImageView voiceRoom, @NonNull ImageView worldLay) {
    this.rootView = rootView;
    this.charetsLay = charetsLay;
    this.footer = footer;
    this.header = header;
    this.homeBox = homeBox;
    this.homeRecyclerview = homeRecyclerview;
    this.homeWish = homeWish;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.llBeauty = llBeauty;
    this.noBg = noBg;
    this.ranking = ranking;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerviewTitle = recyclerviewTitle;
    this.task = task;
    this.taskLay = taskLay;
    this.tvNotice = tvNotice;
    this.voiceMatch = voiceMatch;
    this.voiceRoom = voiceRoom;
    this.worldLay = worldLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is the separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen checks share one labeled block, and id is overwritten before each lookup, so
    // leaving early keeps the id of the missing view. For example, if task_lay is absent, the
    // fourteen earlier lookups succeed and the fifteenth breaks. The message then names task_lay,
    // and tv_notice through world_lay are never searched.
    missingId: {
      id = R.id.charets_lay;
      RelativeLayout charetsLay = rootView.findViewById(id);
      if (charetsLay == null) {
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

      id = R.id.home_box;
      ImageView homeBox = rootView.findViewById(id);
      if (homeBox == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_wish;
      ImageView homeWish = rootView.findViewById(id);
      if (homeWish == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = rootView.findViewById(id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.no_bg;
      TextView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      // recyclerview_title is a second RecyclerView, separate from home_recyclerview, and both
      // must be present.
      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = rootView.findViewById(id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      id = R.id.task;
      ImageView task = rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      id = R.id.task_lay;
      RelativeLayout taskLay = rootView.findViewById(id);
      if (taskLay == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AlwaysMarqueeTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.voice_match;
      ImageView voiceMatch = rootView.findViewById(id);
      if (voiceMatch == null) {
        break missingId;
      }

      id = R.id.voice_room;
      ImageView voiceRoom = rootView.findViewById(id);
      if (voiceRoom == null) {
        break missingId;
      }

      id = R.id.world_lay;
      ImageView worldLay = rootView.findViewById(id);
      if (worldLay == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is reported only when every child
      // exists. The argument order here must follow the constructor's parameter list exactly.
      return new FragmentHomeBinding((LinearLayout) rootView, charetsLay, footer, header, homeBox,
          homeRecyclerview, homeWish, ivScreen, ivSearch, llBeauty, noBg, ranking,
          rechargeDetailsSmart, recyclerviewTitle, task, taskLay, tvNotice, voiceMatch, voiceRoom,
          worldLay);
    }
    // The message uses the resource name of the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
