package com.pelvonex.architecture.ui;

public final class BuildConfig {
}
