package com.pelvonex.designsystem.profit;

public final class BuildConfig {
}
