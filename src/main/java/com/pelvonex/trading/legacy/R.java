package com.pelvonex.trading.legacy;

public final class R {
}
