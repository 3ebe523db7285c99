package com.pelvonex.spanishDisclaimerCommon;

public final class R {
}
