package com.example.applibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The library's Application: keeps the application context for the library's utilities
 * (ToastUtil, RetrofitUtils). The app's Application extends it.
 */
public class LibApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getmContext() {
        return mContext;
    }
}
