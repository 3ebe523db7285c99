package com.pelvonex.trading.orderconfirmation;

public final class BuildConfig {
}
