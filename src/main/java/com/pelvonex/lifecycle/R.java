package com.pelvonex.lifecycle;

public final class R {
}
