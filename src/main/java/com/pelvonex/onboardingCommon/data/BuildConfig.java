package com.pelvonex.onboardingCommon.data;

public final class BuildConfig {}
