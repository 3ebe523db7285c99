package com.pelvonex.authenticationCommon;

public final class BuildConfig {
}
