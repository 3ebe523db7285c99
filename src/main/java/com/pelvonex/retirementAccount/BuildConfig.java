package com.pelvonex.retirementAccount;

public final class BuildConfig {
}
