package com.pelvonex.retirement;

public final class BuildConfig {
}
