package com.pelvonex.statusBarCommon;

public final class R {
}
