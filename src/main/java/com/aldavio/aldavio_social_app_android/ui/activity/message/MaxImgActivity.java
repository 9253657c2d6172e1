/*
 * An activity that only inflates activity_max_img. Its setup hooks and request callbacks are all
 * empty, so it loads no data and handles no results.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.message;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;

public class MaxImgActivity extends BaseActivity {

  @Override
  protected int initLayout() {
    return R.layout.activity_max_img;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {

  }

  @Override
  protected void presenter() {

  }

  @Override
  public void RequestError(String errorMsg, String mUrl) {

  }

  @Override
  public void RequestErrorBean(Object errorBean, String mUrl) {

  }

  @Override
  public void RequestSuccess(Object result, String mUrl) {

  }
}
