/*
 * Supplies the network layer's Context and lets the host refresh, initialize and release the
 * environment behind it.
 */
package com.aldavio.core.network;

import android.content.Context;

/**
 * 网络环境上下文。
 */
public interface NetworkEnv {
    Context context();
    /** 刷新环境配置。 */
    void refresh();
    void init();
    void release();
}
