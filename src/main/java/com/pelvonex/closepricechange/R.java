package com.pelvonex.closepricechange;

public final class R {
}
