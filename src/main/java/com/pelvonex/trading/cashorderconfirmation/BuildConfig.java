package com.pelvonex.trading.cashorderconfirmation;

public final class BuildConfig {
}
