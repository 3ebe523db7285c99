package com.pelvonex.spanishDisclaimerCommon;

public final class BuildConfig {
}
