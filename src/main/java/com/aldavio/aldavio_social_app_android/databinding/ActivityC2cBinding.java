/*
 * Gives typed access to the views of the activity_c2c layout. Callers use inflate to build the
 * layout, or bind to wrap a view tree that already exists. bind looks up 31 child views by ID and
 * treats the root as a RelativeLayout, then stores them all in final fields through the private
 * constructor. If any required view is absent, no binding is returned and an exception names the
 * first missing ID. After construction nothing changes, so the same view references are valid for
 * the life of the binding.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; every field is final and is set exactly once.
 */
public final class ActivityC2cBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root object here and to the public rootView field, so both
   * name one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout btLay;

  @NonNull
  public final ImageView callHe;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final SmartRefreshLayout chatSmart;

  @NonNull
  public final Button downSay;

  @NonNull
  public final ImageView editMessage;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final RecyclerView faceRecyclerview;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final RelativeLayout imTitleLay;

  @NonNull
  public final TextView isOnLine;

  @NonNull
  public final ImageView leftUserIcon;

  @NonNull
  public final RelativeLayout leftUserIconLay;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView rightUserIcon;

  @NonNull
  public final RelativeLayout rightUserIconLay;

  /**
   * Not a lookup result: it is the layout root itself, cast to RelativeLayout in bind. It is
   * identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView say;

  @NonNull
  public final EditText sayEdit;

  @NonNull
  public final TextView seeHer;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView sendFace;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final ImageView sendPosition;

  @NonNull
  public final RelativeLayout starBg;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView tabText;

  /**
   * Stores the references exactly as given, with no checks. It relies on bind having already
   * confirmed that each one is non-null.
   */
  private ActivityC2cBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btLay,
      @NonNull ImageView callHe, @NonNull RelativeLayout cardView,
      @NonNull RecyclerView chatRecycler, @NonNull SmartRefreshLayout chatSmart,
      @NonNull Button downSay, @NonNull ImageView editMessage, @NonNull RelativeLayout faceLay,
      @NonNull RecyclerView faceRecyclerview, @NonNull ImageView finishNowPage,
      @NonNull TextView follow, @NonNull RelativeLayout imTitleLay, @NonNull TextView isOnLine,
      @NonNull ImageView leftUserIcon, @NonNull RelativeLayout leftUserIconLay,
      @NonNull TextView messageCount, @NonNull TextView nickName, @NonNull ImageView rightUserIcon,
      @NonNull RelativeLayout rightUserIconLay, @NonNull RelativeLayout rootView2,
      @NonNull ImageView say, @NonNull EditText sayEdit, @NonNull TextView seeHer,
      @NonNull TextView send, @NonNull ImageView sendFace, @NonNull ImageView sendGift,
      @NonNull ImageView sendImg, @NonNull ImageView sendPosition, @NonNull RelativeLayout starBg,
      @NonNull TextView starName, @NonNull ImageView startImg, @NonNull TextView tabText) {
    // The first parameter fills the private root used by getRoot, while rootView2 fills the public
    // rootView field further down; bind supplies the same object for both.
    this.rootView_ = rootView;
    this.btLay = btLay;
    this.callHe = callHe;
    this.cardView = cardView;
    this.chatRecycler = chatRecycler;
    this.chatSmart = chatSmart;
    this.downSay = downSay;
    this.editMessage = editMessage;
    this.faceLay = faceLay;
    this.faceRecyclerview = faceRecyclerview;
    this.finishNowPage = finishNowPage;
    this.follow = follow;
    this.imTitleLay = imTitleLay;
    this.isOnLine = isOnLine;
    this.leftUserIcon = leftUserIcon;
    this.leftUserIconLay = leftUserIconLay;
    this.messageCount = messageCount;
    this.nickName = nickName;
    this.rightUserIcon = rightUserIcon;
    this.rightUserIconLay = rightUserIconLay;
    this.rootView = rootView2;
    this.say = say;
    this.sayEdit = sayEdit;
    this.seeHer = seeHer;
    this.send = send;
    this.sendFace = sendFace;
    this.sendGift = sendGift;
    this.sendImg = sendImg;
    this.sendPosition = sendPosition;
    this.starBg = starBg;
    this.starName = starName;
    this.startImg = startImg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top view of the layout, which the caller sets as content or adds to a hierarchy;
    // the ViewBinding interface requires this method.
    return rootView_;
  }

  @NonNull
  public static ActivityC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams; the
    // caller must give it params itself or add it to a parent that supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent is
    // used only to build the root's LayoutParams. Attachment is then done explicitly so that root
    // stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_c2c, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check for the child views; bind performs the lookups and either returns a
    // complete binding or throws.
    return bind(root);
  }

  @NonNull
  public static ActivityC2cBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID that failed,
    // which is what the error message reports.
    int id;
    // A labeled block rather than an early return: any null result breaks out, skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.bt_lay;
      // findViewById searches rootView and its descendants for the first match. The checks run in
      // field order and stop at the first miss, so if both bt_lay and send are absent, only bt_lay
      // is reported.
      LinearLayout btLay = rootView.findViewById(id);
      if (btLay == null) {
        break missingId;
      }

      id = R.id.call_he;
      ImageView callHe = rootView.findViewById(id);
      if (callHe == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_smart;
      SmartRefreshLayout chatSmart = rootView.findViewById(id);
      if (chatSmart == null) {
        break missingId;
      }

      id = R.id.down_say;
      Button downSay = rootView.findViewById(id);
      if (downSay == null) {
        break missingId;
      }

      id = R.id.edit_message;
      ImageView editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.face_lay;
      RelativeLayout faceLay = rootView.findViewById(id);
      if (faceLay == null) {
        break missingId;
      }

      id = R.id.face_recyclerview;
      RecyclerView faceRecyclerview = rootView.findViewById(id);
      if (faceRecyclerview == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.im_title_lay;
      RelativeLayout imTitleLay = rootView.findViewById(id);
      if (imTitleLay == null) {
        break missingId;
      }

      id = R.id.is_on_line;
      TextView isOnLine = rootView.findViewById(id);
      if (isOnLine == null) {
        break missingId;
      }

      id = R.id.left_user_icon;
      ImageView leftUserIcon = rootView.findViewById(id);
      if (leftUserIcon == null) {
        break missingId;
      }

      id = R.id.left_user_icon_lay;
      RelativeLayout leftUserIconLay = rootView.findViewById(id);
      if (leftUserIconLay == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.right_user_icon;
      ImageView rightUserIcon = rootView.findViewById(id);
      if (rightUserIcon == null) {
        break missingId;
      }

      id = R.id.right_user_icon_lay;
      RelativeLayout rightUserIconLay = rootView.findViewById(id);
      if (rightUserIconLay == null) {
        break missingId;
      }

      // The root itself needs no lookup, so id is not updated here. A root that is not a
      // RelativeLayout fails this cast with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.say;
      ImageView say = rootView.findViewById(id);
      if (say == null) {
        break missingId;
      }

      id = R.id.say_edit;
      EditText sayEdit = rootView.findViewById(id);
      if (sayEdit == null) {
        break missingId;
      }

      id = R.id.see_her;
      TextView seeHer = rootView.findViewById(id);
      if (seeHer == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_face;
      ImageView sendFace = rootView.findViewById(id);
      if (sendFace == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = rootView.findViewById(id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.send_img;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.send_position;
      ImageView sendPosition = rootView.findViewById(id);
      if (sendPosition == null) {
        break missingId;
      }

      id = R.id.star_bg;
      RelativeLayout starBg = rootView.findViewById(id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // This point is reached only when all 31 lookups succeeded. The root is cast again for the
      // first argument and also passed as rootView2, so both root fields get the same view.
      return new ActivityC2cBinding((RelativeLayout) rootView, btLay, callHe, cardView,
          chatRecycler, chatSmart, downSay, editMessage, faceLay, faceRecyclerview, finishNowPage,
          follow, imTitleLay, isOnLine, leftUserIcon, leftUserIconLay, messageCount, nickName,
          rightUserIcon, rightUserIconLay, rootView2, say, sayEdit, seeHer, send, sendFace, sendGift,
          sendImg, sendPosition, starBg, starName, startImg, tabText);
    }
    // Converts the failing numeric ID back to its full resource name, which has the
    // package:type/entry form, for example ending in id/bt_lay, so the message shows which layout
    // ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding; the
    // unchecked exception needs no throws clause on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
