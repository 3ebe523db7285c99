package com.pelvonex.rate;

public final class BuildConfig {
}
