package com.pelvonex.news;

public final class BuildConfig {
}
