package com.pelvonex.portfolio.historyCommon;

public final class BuildConfig {
}
