package com.aldavio.core.base.ui;

/**
 * 加载对话框接口
 * 用于解耦 base/ui 与具体对话框实现
 */
public interface ILoadingDialog {

    /**
     * 关闭/隐藏对话框
     */
    void dismiss();

    /**
     * 取消对话框
     */
    void cancel();

    /**
     * 判断对话框是否正在显示
     *
     * @return true 表示正在显示
     */
    boolean isShowing();

}
