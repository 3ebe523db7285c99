package com.pelvonex.realRegistration;

public final class BuildConfig {
}
