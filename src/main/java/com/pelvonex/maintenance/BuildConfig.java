package com.pelvonex.maintenance;

public final class BuildConfig {
}
