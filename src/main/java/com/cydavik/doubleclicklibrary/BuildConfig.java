package com.cydavik.doubleclicklibrary;

public final class BuildConfig {
}
