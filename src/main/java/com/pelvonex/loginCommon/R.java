package com.pelvonex.loginCommon;

public final class R {
}
