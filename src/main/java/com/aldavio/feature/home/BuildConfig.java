package com.aldavio.feature.home;

public final class BuildConfig {
}
