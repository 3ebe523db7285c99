package com.pelvonex.unlock;

public final class BuildConfig {
}
