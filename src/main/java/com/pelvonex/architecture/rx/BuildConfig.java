package com.pelvonex.architecture.rx;

public final class BuildConfig {
}
