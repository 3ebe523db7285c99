package com.pelvonex.authenticationCommon;

public final class R {
}
