package com.pelvonex.navigationBar;

public final class BuildConfig {
}
