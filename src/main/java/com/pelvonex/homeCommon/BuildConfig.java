package com.pelvonex.homeCommon;

public final class BuildConfig {
}
