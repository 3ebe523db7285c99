package com.pelvonex.onboardingCommon.components;

public final class R {}
