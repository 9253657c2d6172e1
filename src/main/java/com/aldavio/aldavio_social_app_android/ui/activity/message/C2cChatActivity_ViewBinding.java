/*
 * Connects a C2cChatActivity to its layout with ButterKnife. It looks up twenty-eight views by id
 * into the activity's fields and sends clicks on twenty views to the one onViewClick method. The
 * constructor that takes a root view does every lookup in a fixed order. The single-argument form
 * uses the window's decor view as that root, so the content view must already be set. Click
 * targets are also stored in private fields, which are the only link kept to click-only views.
 * unbind reverses both steps once and throws if it is called again.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class C2cChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it first, and its null value is how a repeated unbind is
   * detected.
   */
  private C2cChatActivity target;

  /**
   * One private reference per click target, used only to remove its listener in unbind. Each is
   * named after the layout id rather than the activity field.
   */
  private View sayEditView;

  private View ivSendVipView;

  private View leftUserIconView;

  private View nickNameView;

  private View followView;

  private View chatVxView;

  private View ivSayView;

  private View ivInputView;

  private View ivExplogoView;

  private View rightUserIconView;

  private View finishNowPageView;

  private View sendFaceView;

  private View cardViewView;

  private View sendGiftView;

  private View sendImgView;

  private View locImgView;

  private View sendView;

  private View editMessageView;

  private View callHeView;

  private View tvRechargeView;

  public C2cChatActivity_ViewBinding(C2cChatActivity target) {
    // Searches from the decor view, which only works after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public C2cChatActivity_ViewBinding(final C2cChatActivity target, View source) {
    this.target = target;

    View view;
    // Plain field lookups throw if the id is missing or the view has a different class. A layout
    // change that drops or retypes one of these views therefore fails at bind time rather than
    // later.
    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecycler'", RecyclerView.class);
    target.chatSmart = Utils.findRequiredViewAsType(source, R.id.chat_smart, "field 'chatSmart'", SmartRefreshLayout.class);
    target.faceLay = Utils.findRequiredViewAsType(source, R.id.face_lay, "field 'faceLay'", RelativeLayout.class);
    target.faceRecyclerview = Utils.findRequiredViewAsType(source, R.id.face_recyclerview, "field 'faceRecyclerview'", RecyclerView.class);
    // The text input is also a click target, so taps on it reach onViewClick along with the
    // buttons. The handler has to tell callers apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.say_edit, "field 'sayEdit' and method 'onViewClick'");
    target.sayEdit = Utils.castView(view, R.id.say_edit, "field 'sayEdit'", EditText.class);
    sayEditView = view;
    // Every listener is debounced: a click that arrives while another is still being dispatched is
    // ignored, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_vip, "field 'ivSendVip' and method 'onViewClick'");
    target.ivSendVip = Utils.castView(view, R.id.iv_send_vip, "field 'ivSendVip'", ImageView.class);
    ivSendVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_user_icon, "field 'leftUserIcon' and method 'onViewClick'");
    target.leftUserIcon = Utils.castView(view, R.id.left_user_icon, "field 'leftUserIcon'", ImageView.class);
    leftUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This SVGAImageView is bound only as a field and gets no click handling here.
    target.iv_gif_all = Utils.findRequiredViewAsType(source, R.id.iv_gif_all, "field 'iv_gif_all'", SVGAImageView.class);
    // The layout id nick_name fills the field nickNameText, and the saved reference is
    // nickNameView. A rename must keep the id, the field and both unbind lines in step.
    view = Utils.findRequiredView(source, R.id.nick_name, "field 'nickNameText' and method 'onViewClick'");
    target.nickNameText = Utils.castView(view, R.id.nick_name, "field 'nickNameText'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // starBg is requested as RoundRelativeLayout. The layout must use that class for this id, or
    // the lookup throws on the class mismatch.
    target.starBg = Utils.findRequiredViewAsType(source, R.id.star_bg, "field 'starBg'", RoundRelativeLayout.class);
    target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_vx, "field 'chatVx' and method 'onViewClick'");
    target.chatVx = Utils.castView(view, R.id.chat_vx, "field 'chatVx'", ImageView.class);
    chatVxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The record button is bound without any listener from this class.
    target.bt_say = Utils.findRequiredViewAsType(source, R.id.bt_say, "field 'bt_say'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.iv_say, "field 'iv_say' and method 'onViewClick'");
    target.iv_say = Utils.castView(view, R.id.iv_say, "field 'iv_say'", ImageView.class);
    ivSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_input, "field 'iv_input' and method 'onViewClick'");
    target.iv_input = Utils.castView(view, R.id.iv_input, "field 'iv_input'", ImageView.class);
    ivInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The id header is bound to the field classicsHeader with type MaterialHeader. The names
    // differ, so search by id when changing either side.
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", MaterialHeader.class);
    view = Utils.findRequiredView(source, R.id.iv_explogo, "field 'ivExplogo' and method 'onViewClick'");
    target.ivExplogo = Utils.castView(view, R.id.iv_explogo, "field 'ivExplogo'", ImageView.class);
    ivExplogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvExplevel = Utils.findRequiredViewAsType(source, R.id.tv_explevel, "field 'tvExplevel'", TextView.class);
    target.tvExppercent = Utils.findRequiredViewAsType(source, R.id.tv_exppercent, "field 'tvExppercent'", TextView.class);
    target.nick_name_left = Utils.findRequiredViewAsType(source, R.id.nick_name_left, "field 'nick_name_left'", TextView.class);
    target.nick_name_right = Utils.findRequiredViewAsType(source, R.id.nick_name_right, "field 'nick_name_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_user_icon, "field 'rightUserIcon' and method 'onViewClick'");
    target.rightUserIcon = Utils.castView(view, R.id.right_user_icon, "field 'rightUserIcon'", ImageView.class);
    rightUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_message_money = Utils.findRequiredViewAsType(source, R.id.ll_message_money, "field 'll_message_money'", LinearLayout.class);
    target.svg_head = Utils.findRequiredViewAsType(source, R.id.svg_head, "field 'svg_head'", SVGAImageView.class);
    target.svg_head_me = Utils.findRequiredViewAsType(source, R.id.svg_head_me, "field 'svg_head_me'", SVGAImageView.class);
    // From here on, views only get listeners and the activity has no field for them. Only these
    // private references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // send_face and send are click-only here, unlike in C2cActivity, which also stores them as
    // fields. onViewClick in this activity cannot reach them through fields.
    view = Utils.findRequiredView(source, R.id.send_face, "method 'onViewClick'");
    sendFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onViewClick'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_gift, "method 'onViewClick'");
    sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_img, "method 'onViewClick'");
    sendImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loc_img, "method 'onViewClick'");
    locImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_message, "method 'onViewClick'");
    editMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_he, "method 'onViewClick'");
    callHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any other work means a second call
    // throws IllegalStateException.
    C2cChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in bind order, and every field assigned in the constructor is reset here.
    // A field added to the constructor needs a matching line in this method.
    target.chatRecycler = null;
    target.chatSmart = null;
    target.faceLay = null;
    target.faceRecyclerview = null;
    target.sayEdit = null;
    target.ivSendVip = null;
    target.leftUserIcon = null;
    target.iv_gif_all = null;
    target.nickNameText = null;
    target.follow = null;
    target.starBg = null;
    target.startImg = null;
    target.chatVx = null;
    target.starName = null;
    target.tv_time = null;
    target.bt_say = null;
    target.iv_say = null;
    target.iv_input = null;
    target.classicsHeader = null;
    target.ivExplogo = null;
    target.tvExplevel = null;
    target.tvExppercent = null;
    target.nick_name_left = null;
    target.nick_name_right = null;
    target.rightUserIcon = null;
    target.ll_message_money = null;
    target.svg_head = null;
    target.svg_head_me = null;

    // Each listener captures target, so leaving one attached would keep the activity reachable
    // through its view after unbind.
    sayEditView.setOnClickListener(null);
    sayEditView = null;
    ivSendVipView.setOnClickListener(null);
    ivSendVipView = null;
    leftUserIconView.setOnClickListener(null);
    leftUserIconView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    followView.setOnClickListener(null);
    followView = null;
    chatVxView.setOnClickListener(null);
    chatVxView = null;
    ivSayView.setOnClickListener(null);
    ivSayView = null;
    ivInputView.setOnClickListener(null);
    ivInputView = null;
    ivExplogoView.setOnClickListener(null);
    ivExplogoView = null;
    rightUserIconView.setOnClickListener(null);
    rightUserIconView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    sendFaceView.setOnClickListener(null);
    sendFaceView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    sendImgView.setOnClickListener(null);
    sendImgView = null;
    locImgView.setOnClickListener(null);
    locImgView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    editMessageView.setOnClickListener(null);
    editMessageView = null;
    callHeView.setOnClickListener(null);
    callHeView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
