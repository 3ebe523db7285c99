package com.pelvonex.withdrawals;

public final class BuildConfig {
}
