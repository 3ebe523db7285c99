package com.pelvonex.appupdate;

public final class R {
}
