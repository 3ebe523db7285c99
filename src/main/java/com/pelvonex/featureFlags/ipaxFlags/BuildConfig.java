package com.pelvonex.featureFlags.ipaxFlags;

public final class BuildConfig {
}
