package com.pelvonex.inapp;

public final class R {
}
