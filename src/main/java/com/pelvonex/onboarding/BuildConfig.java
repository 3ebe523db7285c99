package com.pelvonex.onboarding;

public final class BuildConfig {
}
