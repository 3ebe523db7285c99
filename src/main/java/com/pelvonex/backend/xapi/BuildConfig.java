package com.pelvonex.backend.xapi;

public final class BuildConfig {
}
