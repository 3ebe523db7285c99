package com.pelvonex.tick;

public final class BuildConfig {
}
