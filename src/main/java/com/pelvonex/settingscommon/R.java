package com.pelvonex.settingscommon;

public final class R {
}
