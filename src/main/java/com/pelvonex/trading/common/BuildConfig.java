package com.pelvonex.trading.common;

public final class BuildConfig {
}
