package com.pelvonex.instrumentinfo;

public final class BuildConfig {
}
