package com.welrora.sdk.vision;

public final class R {
    public static final class string {
    }
}
