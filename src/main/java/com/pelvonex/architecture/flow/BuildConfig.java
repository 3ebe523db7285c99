package com.pelvonex.architecture.flow;

public final class BuildConfig {
}
