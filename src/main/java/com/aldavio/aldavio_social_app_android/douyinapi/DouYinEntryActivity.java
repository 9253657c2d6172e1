/*
 * Receives results that the Douyin open SDK hands back to the app. initView creates the SDK's API
 * object and gives it the launching intent, with this activity as the event handler. A
 * share-to-contact response is shown in a toast and then closes the activity, while a malformed
 * intent only shows a toast. The request callbacks and the remaining hooks are left empty.
 */
package com.aldavio.aldavio_social_app_android.douyinapi;

import android.content.Intent;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;

public class DouYinEntryActivity extends BaseActivity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;


    @Override
    protected int initLayout() {
        return R.layout.activity_dou_yin_entry;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        // The API object must exist before handleIntent, which reads this activity's own intent
        // and reports back through the handler methods below.
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onErrorIntent(Intent intent) {

        //Intent 错误
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof ShareToContact.Response) {
            //分享结果的回调
            ShareToContact.Response response = (ShareToContact.Response)resp;
            // Shows the code and message for every share response, success included, because
            // errorCode is not checked before finishing.
            Toast.makeText(this, "error code:"+resp.errorCode+" error Msg:"+resp.errorMsg, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object msg, String mUrl) {


    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {

    }
}
