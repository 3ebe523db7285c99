package com.pelvonex.neworder.common;

public final class R {
}
