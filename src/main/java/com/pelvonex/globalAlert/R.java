package com.pelvonex.globalAlert;

public final class R {
}
