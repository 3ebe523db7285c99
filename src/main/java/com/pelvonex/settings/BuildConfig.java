package com.pelvonex.settings;

public final class BuildConfig {
}
