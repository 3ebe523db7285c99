package com.pelvonex.calendar;

public final class BuildConfig {
}
