package com.pelvonex.backend.ipax;

public final class BuildConfig {
}
