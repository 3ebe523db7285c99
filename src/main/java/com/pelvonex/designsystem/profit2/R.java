package com.pelvonex.designsystem.profit2;

public final class R {
}
