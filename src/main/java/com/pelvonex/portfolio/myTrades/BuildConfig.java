package com.pelvonex.portfolio.myTrades;

public final class BuildConfig {
}
