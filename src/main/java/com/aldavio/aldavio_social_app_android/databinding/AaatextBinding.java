/*
 * Holds typed references to the views of the aaatext layout so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and hands the root to bind, which
 * can also be called on a view inflated elsewhere. bind finds every required child by id and fills
 * the private constructor in one step. An instance therefore exists only when all children were
 * found with the expected types; otherwise bind throws. The fields are final and set once, and
 * getRoot returns the same root on every call.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the aaatext.xml layout.
 */
public final class AaatextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEffect;

  @NonNull
  public final AppCompatImageButton btnGif;

  @NonNull
  public final AppCompatImageButton btnLeaveSeat;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatImageButton btnMic;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final AppCompatImageButton btnMsg;

  @NonNull
  public final AppCompatImageButton btnNotice;

  @NonNull
  public final AppCompatImageButton btnPushRoom;

  @NonNull
  public final AppCompatImageButton btnRank;

  @NonNull
  public final AppCompatImageButton btnReport;

  @NonNull
  public final AppCompatImageButton exitRoom;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final Guideline glV;

  @NonNull
  public final CircleImageView ivAnchorHead;

  @NonNull
  public final TextView ivAudienceMove;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final LinearLayout llAudience;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressGroup;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Declared as plain View, so the lookup for tool_bar_view accepts whatever view class carries
   * that id and checks only for non-null.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and checks
   * nothing, relying on bind to have rejected every null lookup.
   */
  private AaatextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnEffect,
      @NonNull AppCompatImageButton btnGif, @NonNull AppCompatImageButton btnLeaveSeat,
      @NonNull AppCompatImageButton btnMenu, @NonNull AppCompatImageButton btnMic,
      @NonNull AppCompatImageButton btnMore, @NonNull AppCompatImageButton btnMsg,
      @NonNull AppCompatImageButton btnNotice, @NonNull AppCompatImageButton btnPushRoom,
      @NonNull AppCompatImageButton btnRank, @NonNull AppCompatImageButton btnReport,
      @NonNull AppCompatImageButton exitRoom, @NonNull SVGAImageView giftSvga,
      @NonNull Guideline glV, @NonNull CircleImageView ivAnchorHead,
      @NonNull TextView ivAudienceMove, @NonNull LinearLayout llAnchorInfo,
      @NonNull LinearLayout llAudience, @NonNull LinearLayout llRank,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressGroup,
      @NonNull ImageView rootBg, @NonNull RecyclerView rvAudience, @NonNull RecyclerView rvImMsg,
      @NonNull RecyclerView rvSeat, @NonNull View toolBarView, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnEffect = btnEffect;
    this.btnGif = btnGif;
    this.btnLeaveSeat = btnLeaveSeat;
    this.btnMenu = btnMenu;
    this.btnMic = btnMic;
    this.btnMore = btnMore;
    this.btnMsg = btnMsg;
    this.btnNotice = btnNotice;
    this.btnPushRoom = btnPushRoom;
    this.btnRank = btnRank;
    this.btnReport = btnReport;
    this.exitRoom = exitRoom;
    this.giftSvga = giftSvga;
    this.glV = glV;
    this.ivAnchorHead = ivAnchorHead;
    this.ivAudienceMove = ivAudienceMove;
    this.llAnchorInfo = llAnchorInfo;
    this.llAudience = llAudience;
    this.llRank = llRank;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.rootBg = rootBg;
    this.rvAudience = rvAudience;
    this.rvImMsg = rvImMsg;
    this.rvSeat = rvSeat;
    this.toolBarView = toolBarView;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, the same object on each call; after
    // inflate(inflater) it has no parent until the caller attaches it.
    return rootView;
  }

  @NonNull
  public static AaatextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not turned into layout
    // params and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaatextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent
    // without attaching; attaching happens just below, so bind still receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.aaatext, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the inflated root itself, so the same checks apply whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static AaatextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it; a
    // successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before every lookup so that, on a break, it still holds the id that was not
      // found; lookups run in this order, so if btn_gif and rv_seat are both absent, btn_gif is
      // the one reported.
      id = R.id.btn_effect;
      // findViewById searches the root and its descendants; its generic result is cast to the
      // declared type at this assignment, so a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      AppCompatImageButton btnEffect = rootView.findViewById(id);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btn_gif;
      AppCompatImageButton btnGif = rootView.findViewById(id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.btn_leave_seat;
      AppCompatImageButton btnLeaveSeat = rootView.findViewById(id);
      if (btnLeaveSeat == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      AppCompatImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      AppCompatImageButton btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      AppCompatImageButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      AppCompatImageButton btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_push_room;
      AppCompatImageButton btnPushRoom = rootView.findViewById(id);
      if (btnPushRoom == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      AppCompatImageButton btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatImageButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.exit_room;
      AppCompatImageButton exitRoom = rootView.findViewById(id);
      if (exitRoom == null) {
        break missingId;
      }

      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(id);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.gl_v;
      Guideline glV = rootView.findViewById(id);
      if (glV == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = rootView.findViewById(id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.iv_audience_move;
      TextView ivAudienceMove = rootView.findViewById(id);
      if (ivAudienceMove == null) {
        break missingId;
      }

      id = R.id.ll_anchor_info;
      LinearLayout llAnchorInfo = rootView.findViewById(id);
      if (llAnchorInfo == null) {
        break missingId;
      }

      id = R.id.ll_audience;
      LinearLayout llAudience = rootView.findViewById(id);
      if (llAudience == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      RelativeLayout progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv_audience;
      RecyclerView rvAudience = rootView.findViewById(id);
      if (rvAudience == null) {
        break missingId;
      }

      id = R.id.rv_im_msg;
      RecyclerView rvImMsg = rootView.findViewById(id);
      if (rvImMsg == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      RecyclerView rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      View toolBarView = rootView.findViewById(id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new AaatextBinding((ConstraintLayout) rootView, btnEffect, btnGif, btnLeaveSeat,
          btnMenu, btnMic, btnMore, btnMsg, btnNotice, btnPushRoom, btnRank, btnReport, exitRoom,
          giftSvga, glV, ivAnchorHead, ivAudienceMove, llAnchorInfo, llAudience, llRank,
          progressBar, progressGroup, rootBg, rvAudience, rvImMsg, rvSeat, toolBarView, tvRoomId,
          tvRoomName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resolved name; bind never
    // returns null, so callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
