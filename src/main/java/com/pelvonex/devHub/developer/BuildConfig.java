package com.pelvonex.devHub.developer;

public final class BuildConfig {}
