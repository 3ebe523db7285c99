package com.pelvonex.dialogs;

public final class BuildConfig {
}
