package com.pelvonex.kidConsent;

public final class R {
}
