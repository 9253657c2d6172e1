/*
 * Binds the views of a ReleaseTrendsActivity to its fields and sends clicks on five views to its
 * single onViewClick method, using ButterKnife's Utils lookups against a source view. The
 * one-argument constructor uses the activity window's decor view as that source, and the
 * two-argument one does the lookups. Each clickable view is kept in a field so that unbind can
 * detach its listener later. unbind may run only once: it clears the activity's fields and the
 * kept views, and a second call throws IllegalStateException.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;

public class ReleaseTrendsActivity_ViewBinding implements Unbinder {
  private ReleaseTrendsActivity target;

  private View view7f0900cb;

  private View view7f0902e5;

  private View view7f0902e8;

  private View view7f09033b;

  private View view7f0903a2;

  public ReleaseTrendsActivity_ViewBinding(ReleaseTrendsActivity target) {
    // The decor view is the root of the whole window, so every lookup below only succeeds after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseTrendsActivity_ViewBinding(final ReleaseTrendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.releaseContent = Utils.findRequiredViewAsType(source, R.id.release_content, "field 'releaseContent'", EditText.class);
    target.checkImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImgRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish_now_page, "method 'onViewClick'");
    view7f0900cb = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // All five clickable views share one onViewClick, which has to tell them apart by the passed
    // view's id.
    view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClick'");
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClick'");
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release, "method 'onViewClick'");
    view7f09033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visible_mode, "method 'onViewClick'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseTrendsActivity target = this.target;
    // target doubles as the bound flag, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userHeader = null;
    target.ivNotice = null;
    target.releaseContent = null;
    target.checkImgRecyclerview = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the view
    // can no longer call into a torn-down screen.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f09033b.setOnClickListener(null);
    view7f09033b = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
  }
}
