/*
 * Binds the real-name authentication layout: two EditTexts, four TextViews, an ImageView, a
 * LinearLayout and the included title layout. inflate creates the tree from the layout resource
 * and hands it to bind. bind resolves each id in a fixed order, wraps the title in a nested
 * TitleLayBinding, and builds an instance with final fields, or throws naming the first id it
 * could not find.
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

/**
 * Only bind creates instances, so every field refers to a view in one tree rooted at a
 * RelativeLayout.
 */
public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idCareEdit;

  @NonNull
  public final TextView idCareTitle;

  @NonNull
  public final TextView isAgree;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nextStep;

  /**
   * Holds a nested binding for the included title layout, not a View. Reach its views through this
   * object.
   */
  @NonNull
  public final TitleLayBinding title;

  /**
   * Parameters are positional and several share a type, such as the two EditTexts and the
   * TextViews. Swapping arguments would compile but mix up the fields.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idCareEdit, @NonNull TextView idCareTitle, @NonNull TextView isAgree,
      @NonNull ImageView ivAgree, @NonNull LinearLayout llAgree, @NonNull EditText nameEdit,
      @NonNull TextView nameTitle, @NonNull TextView nextStep, @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.idCareEdit = idCareEdit;
    this.idCareTitle = idCareTitle;
    this.isAgree = isAgree;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.nameEdit = nameEdit;
    this.nameTitle = nameTitle;
    this.nextStep = nextStep;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build layout params for the root. attachToParent
   * set to true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block. Each lookup sets it first, so after a break it names
    // exactly the id whose view was missing.
    missingId: {
      id = R.id.id_care_edit;
      // The variable's type drives the implicit cast. A view with this id that is not an EditText
      // throws ClassCastException before the null check.
      EditText idCareEdit = rootView.findViewById(id);
      if (idCareEdit == null) {
        break missingId;
      }

      id = R.id.id_care_title;
      TextView idCareTitle = rootView.findViewById(id);
      if (idCareTitle == null) {
        break missingId;
      }

      id = R.id.is_agree;
      TextView isAgree = rootView.findViewById(id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because the id marks an included layout. The next step wraps it
      // in its own binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityRealNameAuthenticationBinding((RelativeLayout) rootView, idCareEdit,
          idCareTitle, isAgree, ivAgree, llAgree, nameEdit, nameTitle, nextStep, binding_title);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
