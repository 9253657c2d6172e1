/*
 * Connects TestBannerActivity's bannerView and svg fields to the main_banner and svg views under a
 * source view, which defaults to the window's decor view. findRequiredViewAsType fails with the
 * quoted field description when an id is missing or has the wrong type. unbind clears both fields
 * and is allowed only once.
 */
package com.aldavio.aldavio_social_app_android.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldavio.aldavio_social_app_android.R;
import com.youth.banner.Banner;

public class TestBannerActivity_ViewBinding implements Unbinder {
  private TestBannerActivity target;

  @UiThread
  public TestBannerActivity_ViewBinding(TestBannerActivity target) {
    // The decor view is the root of the whole window, so every id in the content view can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestBannerActivity_ViewBinding(TestBannerActivity target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'bannerView'", Banner.class);
    target.svg = Utils.findRequiredViewAsType(source, R.id.svg, "field 'svg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestBannerActivity target = this.target;
    // A second unbind throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.svg = null;
  }
}
