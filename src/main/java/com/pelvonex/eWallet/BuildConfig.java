package com.pelvonex.eWallet;

public final class BuildConfig {
}
