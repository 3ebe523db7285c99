package com.pelvonex.synchronization;

public final class BuildConfig {
}
