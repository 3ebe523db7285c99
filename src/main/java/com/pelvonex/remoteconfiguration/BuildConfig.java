package com.pelvonex.remoteconfiguration;

public final class BuildConfig {
}
