package com.pelvonex.crminfo;

public final class BuildConfig {
}
