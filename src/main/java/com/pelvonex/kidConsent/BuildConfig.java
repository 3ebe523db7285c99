package com.pelvonex.kidConsent;

public final class BuildConfig {
}
