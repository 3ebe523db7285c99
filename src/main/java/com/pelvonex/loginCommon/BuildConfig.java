package com.pelvonex.loginCommon;

public final class BuildConfig {
}
