package com.pelvonex.camera;

public final class BuildConfig {
}
