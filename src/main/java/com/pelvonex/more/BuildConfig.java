package com.pelvonex.more;

public final class BuildConfig {
}
