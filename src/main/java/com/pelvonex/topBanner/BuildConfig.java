package com.pelvonex.topBanner;

public final class BuildConfig {
}
