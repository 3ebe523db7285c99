package com.pelvonex.paymentsCommon.paymentsNetwork;

public final class R {
}
