/*
 * Answers one yes-or-no question: whether the app is currently in the foreground.
 */
package com.aldavio.core.im.api;

/**
 * 前后台检测器接口。
 */
public interface IForegroundDetector {
    boolean isForeground();
}
