package com.aldavio.core.im;

public final class BuildConfig {
}
