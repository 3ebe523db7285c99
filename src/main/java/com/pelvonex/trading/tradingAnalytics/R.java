package com.pelvonex.trading.tradingAnalytics;

public final class R {
}
