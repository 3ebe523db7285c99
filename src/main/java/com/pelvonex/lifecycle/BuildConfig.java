package com.pelvonex.lifecycle;

public final class BuildConfig {
}
