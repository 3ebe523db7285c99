package com.pelvonex.intercom;

public final class BuildConfig {
}
