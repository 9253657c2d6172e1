/*
 * Provides the IM core's config-provider interface; its only member is a constructor that takes a
 * Context.
 */
package com.aldavio.aldavio_social_app_android.openim.adapter;

import android.content.Context;

import com.aldavio.core.im.api.IImConfigProvider;

public class AppImConfigProvider implements IImConfigProvider {

    public AppImConfigProvider(Context ctx) {
        ctx.getApplicationContext();
    }
}
