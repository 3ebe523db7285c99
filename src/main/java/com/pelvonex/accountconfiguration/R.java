package com.pelvonex.accountconfiguration;

public final class R {
}
