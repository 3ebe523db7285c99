package com.pelvonex.ratecommon;

public final class BuildConfig {
}
