package com.aldavio.core.im.api;

/**
 * IM 事件分发接口。
 */
public interface IImEventDispatcher {

}
