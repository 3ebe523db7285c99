package com.pelvonex.navigationCenter;

public final class BuildConfig {
}
