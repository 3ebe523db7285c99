package com.pelvonex.social;

public final class BuildConfig {
}
