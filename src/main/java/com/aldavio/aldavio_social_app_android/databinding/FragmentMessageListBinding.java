/*
 * Gives typed access to the fragment_message_list layout: a refresh container, its MaterialHeader,
 * and a RecyclerviewAtViewPager2 list. Unlike the other bindings here, the root is a LinearLayout.
 * Inflation goes through inflate, which passes the root to bind. bind resolves the three IDs in
 * order and builds the holder, or throws on the first one that is missing. getRoot returns that
 * LinearLayout for the caller to install.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate field, so the refresh header is reachable directly instead of through
   * smartRefreshLayout.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerviewAtViewPager2 messageList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull RecyclerviewAtViewPager2 messageList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.messageList = messageList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no container-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the control of the flag below; the parent is used only
    // for layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out with id set to the ID being sought; for example, a
    // missing message_list reports message_list and drops the header already found.
    missingId: {
      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerviewAtViewPager2 messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // The ID is the camel-case name smartRefreshLayout, not snake case, so it matches the field
      // name exactly.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentMessageListBinding((LinearLayout) rootView, header, messageList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
