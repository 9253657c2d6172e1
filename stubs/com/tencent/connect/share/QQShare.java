/*
 * Stand-in for the QQ open SDK (not served here): the Bundle keys and type value of a share to QQ.
 */
package com.tencent.connect.share;

public class QQShare {

    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    /** Link share: title, summary, image and target URL. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
}
