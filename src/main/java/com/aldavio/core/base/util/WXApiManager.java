/*
 * Keeps one static IWXAPI reference for other code to assign and read.
 */
package com.aldavio.core.base.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Holds the shared WeChat API instance.
 */
public class WXApiManager {
    
    public static IWXAPI api;

}
