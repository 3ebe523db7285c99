package com.pelvonex.sentiment;

public final class R {
}
