package com.aldavio.feature.login.api;

/**
 * Login API 常量类
 */
public class LoginApiConstants {
}
