package com.pelvonex.login.ui;

public final class BuildConfig {
}
