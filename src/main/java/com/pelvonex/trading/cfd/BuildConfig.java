package com.pelvonex.trading.cfd;

public final class BuildConfig {
}
