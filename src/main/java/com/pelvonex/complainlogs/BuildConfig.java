package com.pelvonex.complainlogs;

public final class BuildConfig {
}
