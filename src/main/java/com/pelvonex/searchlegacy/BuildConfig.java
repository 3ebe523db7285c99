package com.pelvonex.searchlegacy;

public final class BuildConfig {
}
