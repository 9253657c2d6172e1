/*
 * Gives typed access to the nine child views of the activity_lmprove_information layout under a
 * LinearLayout root. inflate creates the view tree from the resource and passes it to bind. bind
 * finds each child by id in order, from check_birth through woman. The first one it cannot find
 * ends the search with a NullPointerException carrying that id's resource name. Only when all nine
 * are present does the private constructor store them in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityLmproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBirth;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final EditText invitationCode;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView man;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout nextStepLay;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final ImageView woman;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every view has been
   * found.
   */
  private ActivityLmproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBirth, @NonNull ImageView finishNowPage,
      @NonNull EditText invitationCode, @NonNull ImageView ivHead, @NonNull ImageView man,
      @NonNull TextView nextStep, @NonNull RelativeLayout nextStepLay, @NonNull EditText nickName,
      @NonNull ImageView woman) {
    this.rootView = rootView;
    this.checkBirth = checkBirth;
    this.finishNowPage = finishNowPage;
    this.invitationCode = invitationCode;
    this.ivHead = ivHead;
    this.man = man;
    this.nextStep = nextStep;
    this.nextStepLay = nextStepLay;
    this.nickName = nickName;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing supplies layout parameters and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lmprove_information, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each lookup, so after a break it identifies the missing
    // view. For example, if a layout has the first seven ids but lacks nick_name, the block breaks
    // with id equal to R.id.nick_name, and woman is never looked up.
    missingId: {
      id = R.id.check_birth;
      TextView checkBirth = rootView.findViewById(id);
      if (checkBirth == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      EditText invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.man;
      ImageView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.next_step_lay;
      RelativeLayout nextStepLay = rootView.findViewById(id);
      if (nextStepLay == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.woman;
      ImageView woman = rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLmproveInformationBinding((LinearLayout) rootView, checkBirth,
          finishNowPage, invitationCode, ivHead, man, nextStep, nextStepLay, nickName, woman);
    }
    // Only reachable via a break out of the block above; the resource name makes the message name
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
