package com.pelvonex.welcomevideo;

public final class BuildConfig {
}
