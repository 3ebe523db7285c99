package com.pelvonex.savingsportfolio;

public final class BuildConfig {
}
