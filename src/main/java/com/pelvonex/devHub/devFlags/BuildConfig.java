package com.pelvonex.devHub.devFlags;

public final class BuildConfig {
}
