/*
 * Binds the fragment_person_info layout, a LinearLayout root, to eight child views: six TextViews,
 * a LinearLayout and one ImageView. The three-argument inflate builds the tree from
 * R.layout.fragment_person_info, optionally adds it to a parent, and hands it to bind. bind looks
 * up each id in a fixed order and constructs the binding only when all eight resolve. Otherwise it
 * throws a NullPointerException that carries the resource name of the first id it could not find.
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

/**
 * Every field is final and set once by the private constructor; a caller holding an instance can
 * rely on all eight views being non-null.
 */
public final class FragmentPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final TextView constellationTitle;

  @NonNull
  public final LinearLayout descLay;

  /**
   * Declared as ImageView, so the element under is_rela_name must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView isRelaName;

  @NonNull
  public final TextView personalDesc;

  @NonNull
  public final TextView personalDescTitle;

  @NonNull
  public final TextView placeOfResidence;

  @NonNull
  public final TextView placeOfResidenceTitle;

  /**
   * Private so that the only path to an instance is bind, which has already null-checked every
   * argument.
   */
  private FragmentPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView constellation, @NonNull TextView constellationTitle,
      @NonNull LinearLayout descLay, @NonNull ImageView isRelaName,
      @NonNull TextView personalDesc, @NonNull TextView personalDescTitle,
      @NonNull TextView placeOfResidence, @NonNull TextView placeOfResidenceTitle) {
    this.rootView = rootView;
    this.constellation = constellation;
    this.constellationTitle = constellationTitle;
    this.descLay = descLay;
    this.isRelaName = isRelaName;
    this.personalDesc = personalDesc;
    this.personalDescTitle = personalDescTitle;
    this.placeOfResidence = placeOfResidence;
    this.placeOfResidenceTitle = placeOfResidenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by its id.
    int id;
    // Each step stores the id it is about to try before the lookup, so a break leaves id naming
    // exactly the view that failed.
    missingId: {
      id = R.id.constellation;
      TextView constellation = rootView.findViewById(id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.constellation_title;
      TextView constellationTitle = rootView.findViewById(id);
      if (constellationTitle == null) {
        break missingId;
      }

      id = R.id.desc_lay;
      LinearLayout descLay = rootView.findViewById(id);
      if (descLay == null) {
        break missingId;
      }

      // Example: if the first three ids resolve but is_rela_name does not, id is R.id.is_rela_name
      // when the block is left, and the four later ids are never searched.
      id = R.id.is_rela_name;
      ImageView isRelaName = rootView.findViewById(id);
      if (isRelaName == null) {
        break missingId;
      }

      id = R.id.personal_desc;
      TextView personalDesc = rootView.findViewById(id);
      if (personalDesc == null) {
        break missingId;
      }

      id = R.id.personal_desc_title;
      TextView personalDescTitle = rootView.findViewById(id);
      if (personalDescTitle == null) {
        break missingId;
      }

      id = R.id.place_of_residence;
      TextView placeOfResidence = rootView.findViewById(id);
      if (placeOfResidence == null) {
        break missingId;
      }

      id = R.id.place_of_residence_title;
      TextView placeOfResidenceTitle = rootView.findViewById(id);
      if (placeOfResidenceTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new FragmentPersonInfoBinding((LinearLayout) rootView, constellation,
          constellationTitle, descLay, isRelaName, personalDesc, personalDescTitle,
          placeOfResidence, placeOfResidenceTitle);
    }
    // getResourceName converts the stored id into its package:type/entry form, so the error names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
