package com.pelvonex.paymentsCommon.paymentsUi;

public final class R {
}
