package com.pelvonex.spanishDisclaimer;

public final class BuildConfig {
}
