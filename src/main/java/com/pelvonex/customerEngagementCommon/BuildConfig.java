package com.pelvonex.customerEngagementCommon;

public final class BuildConfig {
}
