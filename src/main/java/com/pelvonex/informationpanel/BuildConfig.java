package com.pelvonex.informationpanel;

public final class BuildConfig {
}
