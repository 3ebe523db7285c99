package com.pelvonex.legacyChart;

public final class BuildConfig {
}
