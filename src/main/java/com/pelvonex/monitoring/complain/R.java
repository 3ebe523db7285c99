package com.pelvonex.monitoring.complain;

public final class R {
}
