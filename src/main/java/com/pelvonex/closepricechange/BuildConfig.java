package com.pelvonex.closepricechange;

public final class BuildConfig {
}
