package com.pelvonex.backend.firebase.info;

public final class BuildConfig {
}
