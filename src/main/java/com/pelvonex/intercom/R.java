package com.pelvonex.intercom;

public final class R {
}
