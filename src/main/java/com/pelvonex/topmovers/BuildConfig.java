package com.pelvonex.topmovers;

public final class BuildConfig {
}
