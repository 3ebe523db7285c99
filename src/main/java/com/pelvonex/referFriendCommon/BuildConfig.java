package com.pelvonex.referFriendCommon;

public final class BuildConfig {
}
