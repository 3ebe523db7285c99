package com.pelvonex.localizations;

public final class BuildConfig {
}
