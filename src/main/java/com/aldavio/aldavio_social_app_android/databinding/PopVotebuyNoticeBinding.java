/*
 * Wraps the view tree of the pop_votebuy_notice layout in an object holding typed references to
 * its root LinearLayout and seven child views. Both inflate overloads end in bind, which looks
 * each id up once and either passes every view to the private constructor or throws, so a binding
 * that exists always has all its fields set.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopVotebuyNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  private PopVotebuyNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNum,
      @NonNull ImageView ivSendHead, @NonNull ImageView tvAdd, @NonNull ImageView tvMinus,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtNum = edtNum;
    this.ivSendHead = ivSendHead;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVotebuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to resolve the root's layout parameters; attaching is
   * done by hand below, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static PopVotebuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_votebuy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVotebuyNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Views found here are scoped to this block, so the constructor call must stay inside it.
    // Example: if tv_price is absent, edt_num through tv_name pass, id still holds R.id.tv_price
    // at the break, and tv_send is never looked up.
    missingId: {
      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      ImageView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new PopVotebuyNoticeBinding((LinearLayout) rootView, edtNum, ivSendHead, tvAdd,
          tvMinus, tvName, tvPrice, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
