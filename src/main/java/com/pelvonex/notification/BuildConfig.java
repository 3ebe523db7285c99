package com.pelvonex.notification;

public final class BuildConfig {
}
