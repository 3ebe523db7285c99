package com.pelvonex.monitoring.analytics;

public final class R {
}
