package com.pelvonex.activation;

public final class BuildConfig {
}
