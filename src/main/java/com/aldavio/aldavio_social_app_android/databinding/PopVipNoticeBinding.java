/*
 * Binds the pop_vip_notice layout, keeping five child views (three TextViews, an ImageView and a
 * title TextView) with the root LinearLayout. The flow is inflate, then bind, then the private
 * constructor. bind checks close_pop, go_relaname, iv_send_head, title_second and tv_desc in that
 * order and throws on the first one that is absent. Callers set text and click handling on the
 * fields once they have the binding.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopVipNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close_pop is cast to TextView in this layout, where pop_view_max_img and pop_view_no_max_img
   * cast it to ImageView. Each layout must declare the type its own binding expects.
   */
  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView tvDesc;

  private PopVipNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull ImageView ivSendHead, @NonNull TextView titleSecond,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.ivSendHead = ivSendHead;
    this.titleSecond = titleSecond;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the new root. Setting attachToParent to true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_vip_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one error path serve all five lookups. For example, a tree without
    // tv_desc passes the first four checks, and then id holds R.id.tv_desc when it breaks.
    missingId: {
      id = R.id.close_pop;
      TextView closePop = (TextView) rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = (TextView) rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = (ImageView) rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = (TextView) rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new PopVipNoticeBinding((LinearLayout) rootView, closePop, goRelaname, ivSendHead,
          titleSecond, tvDesc);
    }
    // Builds the message from the resource name of the failed id, so the exception shows which
    // view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
