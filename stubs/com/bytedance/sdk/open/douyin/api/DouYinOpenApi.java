/*
 * Stand-in for the Douyin open SDK (not served here): the calls the app makes to Douyin.
 */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.ShareToContact;

public interface DouYinOpenApi {

    boolean handleIntent(Intent intent, IApiEventHandler handler);

    boolean isAppInstalled();

    boolean isAppSupportShareToContacts();

    boolean shareToContacts(ShareToContact.Request request);

    boolean isShareSupportFileProvider();

    boolean share(Share.Request request);
}
