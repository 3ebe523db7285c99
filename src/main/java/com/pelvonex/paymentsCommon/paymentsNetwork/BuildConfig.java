package com.pelvonex.paymentsCommon.paymentsNetwork;

public final class BuildConfig {
}
