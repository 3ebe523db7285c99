package com.pelvonex.fourthline;

public final class BuildConfig {
}
