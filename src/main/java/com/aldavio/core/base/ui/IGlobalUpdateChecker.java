package com.aldavio.core.base.ui;

/**
 * 全局版本更新检查器接口
 * 注册到 BaseActivity 实现全局版本检测
 */
public interface IGlobalUpdateChecker {

    /**
     * 触发版本检查
     */
    void checkUpdate();
}
