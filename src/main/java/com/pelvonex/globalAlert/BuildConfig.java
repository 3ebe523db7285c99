package com.pelvonex.globalAlert;

public final class BuildConfig {
}
