/*
 * Binds the phone details layout. inflate builds the view tree from the layout resource and passes
 * it to bind. bind finds three TextViews and the included title layout, stores them in final
 * fields of a new instance, or throws an exception naming the first id not found. The title is
 * kept as its own TitleLayBinding, not as a plain View.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityPhoneDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TitleLayBinding title;

  private ActivityPhoneDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changePhone, @NonNull TextView childTitle, @NonNull TextView phoneCode,
      @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.childTitle = childTitle;
    this.phoneCode = phoneCode;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params. attachToParent set to true requires a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPhoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_phone;
      TextView changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because this id marks an included layout. It is then wrapped by
      // TitleLayBinding.bind, so the title field holds that nested binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      // All four lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityPhoneDetailsBinding((RelativeLayout) rootView, changePhone, childTitle,
          phoneCode, binding_title);
    }
    // Reached only through a break, with id holding the lookup that returned null. The message
    // gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
