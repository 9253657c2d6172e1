/*
 * Stand-in for the Douyin open SDK (not served here): the Douyin app cannot be reached from this build, so it counts as not installed: no share
 * is supported, every request is refused (returns false) and no intent carries a Douyin answer.
 * Nothing is shared and nothing is granted.
 */
package com.bytedance.sdk.open.douyin.impl;

import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiImpl implements DouYinOpenApi {

    private static final String TAG = "DouYinOpenApi";

    private final DouYinOpenConfig config;

    public DouYinOpenApiImpl(DouYinOpenConfig config) {
        this.config = config;
    }

    @Override
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        // Only the Douyin app writes answers into the intent; without it none can be there.
        handler.onErrorIntent(intent);
        return false;
    }

    @Override
    public boolean isAppInstalled() {
        return false;
    }

    @Override
    public boolean isAppSupportShareToContacts() {
        return isAppInstalled();
    }

    @Override
    public boolean shareToContacts(ShareToContact.Request request) {
        return refuse("shareToContacts");
    }

    @Override
    public boolean isShareSupportFileProvider() {
        return isAppInstalled();
    }

    @Override
    public boolean share(Share.Request request) {
        return refuse("share");
    }

    private boolean refuse(String call) {
        Log.w(TAG, call + " failed: Douyin is not installed"
                + (config == null ? " (DouYinOpenApiFactory.init not called)" : ""));
        return false;
    }
}
