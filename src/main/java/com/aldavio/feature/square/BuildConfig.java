package com.aldavio.feature.square;

public final class BuildConfig {
}
