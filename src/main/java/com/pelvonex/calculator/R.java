package com.pelvonex.calculator;

public final class R {
}
