package com.aldavio.feature.setting;

public final class BuildConfig {
}
