package com.pelvonex.rate;

public final class R {
}
