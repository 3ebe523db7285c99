package com.pelvonex.search;

public final class BuildConfig {
}
