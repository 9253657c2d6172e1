/*
 * Registers the router path /chat/max_img for an image viewer screen that only supplies its
 * layout; view setup, data loading and every request result hook do nothing.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.base.ChatBaseActivity;

/**
 * 查看原图
 */
@Route(path = "/chat/max_img")
public class MaxImgActivity extends ChatBaseActivity {
    @Override
    public int initLayout() {
        return R.layout.maximg_layout;
    }
    @Override
    public void initView() {

    }
    @Override
    public void initData() {

    }
    @Override
    public void presenter() {

    }
    @Override
    public void RequestSuccess(Object data, String msg) {

    }
    @Override
    public void RequestError(String error, String input) {

}
    @Override
    public void RequestErrorBean(Object data, String msg) {

}
}
