package com.pelvonex.calculator;

public final class BuildConfig {
}
