/*
 * Shows a bottom sheet for sharing a room; when a share row is tapped, it fetches the share
 * content from the server and sends it to WeChat or QQ. Each row stores its destination in the
 * static target field, QQ rows also set qqShareType, and then the row calls shareInfo. shareInfo
 * posts the room id and target to /share/info, with the saved token as a header. The response
 * callback reads target and qqShareType again to choose its branch, so these statics carry state
 * between the tap and the asynchronous reply, and the branch follows the most recent tap. WeChat
 * shares first load the cover image as a bitmap, while QQ shares hand its URL to the QQ SDK.
 */
package com.example.applibrary.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.applibrary.R;
import com.aldavio.core.base.bean.ShareInfoBean;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.example.applibrary.mvp.ParameterUtils;
import com.example.applibrary.mvp.mvpUtils.RetrofitUtils;
import com.google.gson.Gson;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ShareUtil {
    /**
     * Rebuilt on every shareInfo call; both maps hold only the current request's values.
     */
    private static Map<String,Object> map;

    private static Map<String,Object> headerMap;

    /**
     * Replaced by a new instance for each QQ share.
     */
    private static Tencent mTencent;

    /**
     * One of wxFriend, wxCycle or qq, set by the row that was tapped and read again when the
     * server responds.
     */
    private static String target;

    private static String qqShareType;


    protected  static String USER_TOKEN ;


    public static void roomShare(Activity context , String roomId){

        // The token is read each time the sheet opens and defaults to an empty string when none
        // has been saved. shareInfo sends whatever value is held at that moment.
        USER_TOKEN = SpUtil.getString(context,"user_token","");

        View view = LayoutInflater.from(context).inflate(R.layout.pop_share_room, null);
        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
        LinearLayout ll_friend = view.findViewById(R.id.ll_friend);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        LinearLayout ll_qq_space = view.findViewById(R.id.ll_qq_space);
        LinearLayout ll_copy = view.findViewById(R.id.ll_copy);

        ImageView iv_close = view.findViewById(R.id.iv_close);

        Dialog dialog = DialogUtils.showBottomDialog(context, view);
        dialog.show();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The WeChat rows start the request before dismissing, while the QQ rows dismiss first.
        // Either way the request outlives the dialog, since its callback holds the activity, not
        // the dialog.
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target = "wxFriend";
                shareInfo(context,roomId);
                dialog.dismiss();
            }
        });
        ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                target = "wxCycle";
                shareInfo(context,roomId);
                dialog.dismiss();
            }
        });

        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                target="qq";
                // qqShareType is only set by the QQ rows, so it is stale for WeChat shares; the
                // WeChat branch never reads it.
                qqShareType = "qqFriend";
                shareInfo(context,roomId);
            }
        });

        ll_qq_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                target="qq";
                qqShareType = "qqSpace";
                shareInfo(context,roomId);
            }
        });

        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("已复制到粘贴板");
            }
        });

    }




    /*
        分享接口
     */
    private static void shareInfo(Activity context , String roomId) {

        headerMap = new HashMap<>();
        headerMap.put("token",USER_TOKEN);

        // The parameters carry the room id and the current target; the same map also feeds
        // ParameterUtils.putParameter for the request body below.
        map = new HashMap<>();
        map.put("bizType",3);
        map.put("bizId",roomId);
        map.put("target",target);

        RetrofitUtils.getInstance().postNews("/share/info", headerMap, map, ParameterUtils.putParameter(map)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String t) throws JSONException {

                Log.e("onSuccess",t);
                // Only code 0 leads to a share; any other code ends without a message to the user.
                ShareInfoBean data = new Gson().fromJson(t, ShareInfoBean.class);

                if (data.getCode() == 0) {

                    if ("wxFriend".equals(target) || "wxCycle".equals(target)) {

                        //微信分享
                        Glide.with(context)
                                .asBitmap()
                                .load(data.getData().getImg())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        // target is read again here, when the bitmap is ready, not
                                        // when the request was sent: wxFriend gives scene 0 and
                                        // wxCycle scene 1 in wechatShare.
                                        if ("wxFriend".equals(target)) {

                                            WxShareUtils.wechatShare(0, data.getData().getUrl(),
                                                    data.getData().getTitle(),
                                                    data.getData().getContent(), context, resource);

                                        } else if ("wxCycle".equals(target)) {

                                            WxShareUtils.wechatShare(1, data.getData().getUrl(),
                                                    data.getData().getTitle(),
                                                    data.getData().getContent(), context, resource);
                                        }
                                    }

                                    // If the cover image cannot be loaded, nothing is shared,
                                    // because only onResourceReady calls wechatShare.
                                    @Override
                                    public void onLoadFailed( Drawable error) {
                                        super.onLoadFailed(error);

                                    }
                                });

                    }else if("qq".equals(target) && "qqFriend".equals(qqShareType)){

                        // A new SDK instance is created for every QQ share, using the activity as
                        // context.
                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.example.demo");

                        final Bundle bundle = new Bundle();
                        // 这条分享消息被好友点击后的跳转URL。
                        bundle.putString("targetUrl",  data.getData().getUrl());

                        // 分享的摘要描述
                        bundle.putString("summary", data.getData().getContent());

                        // 分享的图片URL
                        bundle.putString("imageUrl",data.getData().getImg());

                        // 分享的标题
                        bundle.putString("title", data.getData().getTitle());

                        // 应用名称
                        bundle.putString("appName", "示例应用");

                        // 分享类型
                        bundle.putInt("req_type", 1);

                        // The outcome of the share comes back through qqShareListener, which only
                        // shows toasts.
                        mTencent.shareToQQ(context,bundle, qqShareListener);


                    }else if ("qq".equals(target) && "qqSpace".equals(qqShareType)){

                        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context,  "com.example.demo");

                        // Qzone takes the image as a list of URLs, here holding only the single
                        // cover image.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(data.getData().getImg());

                        final Bundle params = new Bundle();
                        // 这条分享消息被好友点击后的跳转URL。
                        params.putString("targetUrl", data.getData().getUrl());

                        // 分享的标题
                        params.putString("title", data.getData().getTitle());

                        // 分享的摘要描述
                        params.putString("summary", data.getData().getContent());

                        // 应用名称
                        params.putString("appName", "示例应用");

                        // 分享类型
                        params.putInt("req_type", 1);

                        //图片
                        params.putStringArrayList("imageUrl", list);

                        mTencent.shareToQzone(context, params, qqShareListener);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Network failures are only logged; the user sees no message.
                Log.e("zzz","error:"+error);
            }
        });
    }

    /**
     * Shared by the QQ friend and Qzone shares; every outcome is reported as a toast.
     */
    static IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showToast("onCancel: ");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtil.showToast( "onComplete: " + response.toString());
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showToast("onError: " + e.errorMessage);
        }

        @Override
        public void onWarning(int i) {
            // Only warning code -19 shows a message; every other warning code is ignored.
            if (i == -19){
                ToastUtil.showToast("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }

    };
}
