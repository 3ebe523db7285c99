package com.pelvonex.accountDialogs;

public final class BuildConfig {
}
