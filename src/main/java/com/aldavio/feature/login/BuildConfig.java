package com.aldavio.feature.login;

public final class BuildConfig {
}
