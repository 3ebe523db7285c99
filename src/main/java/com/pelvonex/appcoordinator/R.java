package com.pelvonex.appcoordinator;

public final class R {
}
