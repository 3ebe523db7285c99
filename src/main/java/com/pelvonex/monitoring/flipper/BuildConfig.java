package com.pelvonex.monitoring.flipper;

public final class BuildConfig {
}
