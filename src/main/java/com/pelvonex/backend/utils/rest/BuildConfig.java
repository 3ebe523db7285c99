package com.pelvonex.backend.utils.rest;

public final class BuildConfig {
}
