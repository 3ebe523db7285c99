package com.pelvonex.save;

public final class BuildConfig {
}
