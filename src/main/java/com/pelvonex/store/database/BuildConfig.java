package com.pelvonex.store.database;

public final class BuildConfig {
}
