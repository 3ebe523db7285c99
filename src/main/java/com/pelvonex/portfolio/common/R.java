package com.pelvonex.portfolio.common;

public final class R {
}
