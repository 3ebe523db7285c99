package com.pelvonex.education;

public final class BuildConfig {
}
