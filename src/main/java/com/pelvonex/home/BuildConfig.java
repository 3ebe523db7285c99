package com.pelvonex.home;

public final class BuildConfig {
}
