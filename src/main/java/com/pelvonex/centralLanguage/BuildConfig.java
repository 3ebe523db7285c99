package com.pelvonex.centralLanguage;

public final class BuildConfig {
}
