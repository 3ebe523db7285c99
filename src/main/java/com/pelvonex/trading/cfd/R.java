package com.pelvonex.trading.cfd;

public final class R {
}
