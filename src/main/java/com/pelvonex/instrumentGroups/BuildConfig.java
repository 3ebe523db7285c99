package com.pelvonex.instrumentGroups;

public final class BuildConfig {
}
