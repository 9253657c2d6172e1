package com.aldavio.core.network;

public final class BuildConfig {
}
