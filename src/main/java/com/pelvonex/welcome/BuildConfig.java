package com.pelvonex.welcome;

public final class BuildConfig {
}
