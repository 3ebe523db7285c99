package com.pelvonex.backend.xsmb;

public final class BuildConfig {
}
