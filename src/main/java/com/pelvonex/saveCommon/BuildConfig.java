package com.pelvonex.saveCommon;

public final class BuildConfig {
}
