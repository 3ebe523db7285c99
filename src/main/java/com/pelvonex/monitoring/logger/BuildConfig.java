package com.pelvonex.monitoring.logger;

public final class BuildConfig {
}
