package com.aldavio.core.ui.util;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {}
