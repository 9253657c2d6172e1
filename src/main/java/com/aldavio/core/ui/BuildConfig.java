package com.aldavio.core.ui;

public final class BuildConfig {
}
