package com.pelvonex.help;

public final class BuildConfig {
}
