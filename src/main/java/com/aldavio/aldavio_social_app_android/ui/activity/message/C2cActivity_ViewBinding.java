/*
 * Binds views from a C2cActivity layout to the activity's fields with ButterKnife helpers, and
 * sends clicks on eleven views to the activity's single onViewClick method. The two-argument
 * constructor does every lookup against a root view. The one-argument form uses the window's decor
 * view as that root. Each clickable view is also kept in a private field so that unbind can detach
 * its listener later. unbind clears all seventeen bound fields and every listener, and it throws
 * if it is called a second time.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class C2cActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private C2cActivity target;

  /**
   * Click targets are held here, apart from the activity's fields, so unbind can remove their
   * listeners. This includes views the activity has no field for, such as finishNowPageView.
   */
  private View sayView;

  private View sendView;

  private View sendFaceView;

  private View followView;

  private View finishNowPageView;

  private View cardViewView;

  private View editMessageView;

  private View sendGiftView;

  private View sendImgView;

  private View sendPositionView;

  private View callHeView;

  public C2cActivity_ViewBinding(C2cActivity target) {
    // Searches the whole window from the decor view. The activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public C2cActivity_ViewBinding(final C2cActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text is used only to name the field in that error.
    target.sayEdit = Utils.findRequiredViewAsType(source, R.id.say_edit, "field 'sayEdit'", EditText.class);
    // A view that is both a field and a click target is fetched once as a plain View. It is then
    // cast for the field and stored again for unbinding.
    view = Utils.findRequiredView(source, R.id.say, "field 'say' and method 'onViewClick'");
    target.say = Utils.castView(view, R.id.say, "field 'say'", ImageView.class);
    sayView = view;
    // The debounced listener ignores a click that arrives while another is still being dispatched,
    // so a quick double tap runs onViewClick once. Every handler shares onViewClick, which must
    // tell callers apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.downSay = Utils.findRequiredViewAsType(source, R.id.down_say, "field 'downSay'", Button.class);
    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecycler'", RecyclerView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.leftUserIcon = Utils.findRequiredViewAsType(source, R.id.left_user_icon, "field 'leftUserIcon'", ImageView.class);
    target.rightUserIcon = Utils.findRequiredViewAsType(source, R.id.right_user_icon, "field 'rightUserIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_face, "field 'sendFace' and method 'onViewClick'");
    target.sendFace = Utils.castView(view, R.id.send_face, "field 'sendFace'", ImageView.class);
    sendFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.faceLay = Utils.findRequiredViewAsType(source, R.id.face_lay, "field 'faceLay'", RelativeLayout.class);
    target.faceRecyclerview = Utils.findRequiredViewAsType(source, R.id.face_recyclerview, "field 'faceRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.starBg = Utils.findRequiredViewAsType(source, R.id.star_bg, "field 'starBg'", RelativeLayout.class);
    target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    target.starName = Utils.findRequiredViewAsType(source, R.id.star_name, "field 'starName'", TextView.class);
    target.chatSmart = Utils.findRequiredViewAsType(source, R.id.chat_smart, "field 'chatSmart'", SmartRefreshLayout.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    // From here on, views only get listeners and the activity has no field for them. The private
    // reference is the only thing unbind can use to reach them.
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    finishNowPageView = view;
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
    view = Utils.findRequiredView(source, R.id.edit_message, "method 'onViewClick'");
    editMessageView = view;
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
    view = Utils.findRequiredView(source, R.id.send_position, "method 'onViewClick'");
    sendPositionView = view;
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
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before anything else. A second call
    // therefore fails fast on the null check instead of clearing twice.
    C2cActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree. Activity code that
    // reads them after unbind will see null.
    target.sayEdit = null;
    target.say = null;
    target.send = null;
    target.downSay = null;
    target.chatRecycler = null;
    target.nickName = null;
    target.leftUserIcon = null;
    target.rightUserIcon = null;
    target.sendFace = null;
    target.faceLay = null;
    target.faceRecyclerview = null;
    target.follow = null;
    target.starBg = null;
    target.startImg = null;
    target.starName = null;
    target.chatSmart = null;
    target.messageCount = null;

    // Each anonymous listener captures target, so a view left with its listener would keep the
    // activity reachable after unbind.
    sayView.setOnClickListener(null);
    sayView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    sendFaceView.setOnClickListener(null);
    sendFaceView = null;
    followView.setOnClickListener(null);
    followView = null;
    finishNowPageView.setOnClickListener(null);
    finishNowPageView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    editMessageView.setOnClickListener(null);
    editMessageView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    sendImgView.setOnClickListener(null);
    sendImgView = null;
    sendPositionView.setOnClickListener(null);
    sendPositionView = null;
    callHeView.setOnClickListener(null);
    callHeView = null;
  }
}
