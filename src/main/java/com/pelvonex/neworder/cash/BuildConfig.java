package com.pelvonex.neworder.cash;

public final class BuildConfig {
}
