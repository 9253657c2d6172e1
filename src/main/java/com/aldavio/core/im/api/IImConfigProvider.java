package com.aldavio.core.im.api;

/**
 * IM 运行时环境配置提供接口。
 */
public interface IImConfigProvider {

}
