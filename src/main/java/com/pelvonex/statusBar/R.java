package com.pelvonex.statusBar;

public final class R {
}
