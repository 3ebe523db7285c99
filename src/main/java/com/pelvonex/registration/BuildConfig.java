package com.pelvonex.registration;

public final class BuildConfig {
}
