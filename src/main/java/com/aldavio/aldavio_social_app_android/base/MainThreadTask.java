package com.aldavio.aldavio_social_app_android.base;

/**
 * A piece of work handed to OpenImManager.postToMain, which runs it on the main looper.
 */
public interface MainThreadTask extends Runnable {
}
